package com.bellato.telefonumnerede;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Reads the battery level once, texts it to the number passed as the "tel" extra, then closes.
 */
public class PilDurumu extends Activity {
    ProgressBar progressBar1;
    int PilSeviyesi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pildurumu);
        //batarry receiver olusturduk..
        registerReceiver(batteryInfoReceiver, 
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        
    }
    
    /**
     * ACTION_BATTERY_CHANGED is sticky, so this receiver fires right after registering with the
     * current state.
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver(){
    	//parametre olarakta intent aldık...
        @Override
        public void onReceive(Context context, Intent intent) {
            // Level defaults to 0 if absent. A level of 57 is sent as "BattarySonuc57". The "tel"
            // extra must be present.
            PilSeviyesi = intent.getIntExtra("level", 0);
            progressBar1 = (ProgressBar) findViewById(R.id.pildurumu_p);
            progressBar1.setProgress(PilSeviyesi);
            //intenten telefon numarası tel etiketi ile gelecek...
            String telno=getIntent().getExtras().getString("tel");
            //seviye yerine level yazdırdık.çünkü level dediğimiz pilin yüzde kaç olduğu demek....
    	    DataLayer.LokasyonSmsGönder(telno, "BattarySonuc"+Integer.toString(PilSeviyesi));
            // Unregistering after the first report keeps later battery updates from sending more
            // SMS.
            unregisterReceiver(PilDurumu.this.batteryInfoReceiver);
            //aktiviteyi kapat ki arka plnda çalışmasın
            PilDurumu.this.finish();
        }       
    };
    
}
