/*
 * Full-screen alarm. onCreate raises the music stream to its maximum volume, starts the bundled
 * alarm sound and starts a timer that flashes the window background red and blue. The timer's
 * thread passes each tick to the UI thread through TimerMethod, and Timer_Tick uses the counter
 * sayac to pick the colour. The password button opens a managed dialog. Its OK handler compares
 * the input with the password stored under "sifre". On a match it stops and releases the player
 * and finishes the activity.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import java.util.Timer;
import java.util.TimerTask;

public class AlarmCal extends Activity {
	private static final String TAG = "MainActivity"; 
	    
	private static final int TEXT_ID = 0;
	/**
	 * Dialog id for showDialog. Dialog ids are separate from the view id TEXT_ID, so both being 0
	 * does not clash.
	 */
	private static final int SifreMesajiGöster = 0; 
	ImageButton sifredegistir;

	MediaPlayer cal;Timer myTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmcal);
		sifredegistir = (ImageButton)findViewById(R.id.alarmcal_sifre);
		sifredegistir.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				showDialog(SifreMesajiGöster);
				
			}
		});
		
		AudioManager audioManager  = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Flag 0 sets the volume without showing the system volume panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
		
		cal = MediaPlayer.create(this, R.raw.alarm);
		cal.start();
		myTimer = new Timer();
		// Delay 0 and period 900 ms: the first tick runs at once, then about every 0.9 s, on the
		// Timer's own thread.
		myTimer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				TimerMethod();
			}
		}, 0,900);
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks, so Timer_Tick no longer touches this window after
		// destruction.
		myTimer.cancel();
		super.onDestroy();
	}
	private void TimerMethod()
    {  
         // Views may only be changed on the UI thread, so the tick from the timer thread is posted
         // there.
         runOnUiThread(Timer_Tick);  
    }  
	//arka plan rengi 
	int sayac = 0;
    private Runnable Timer_Tick = new Runnable() {  
        
       public void run() {
            sayac++;
            // Trace: the first tick makes sayac 1 and gives blue, the second makes it 2 and gives
            // red, so the colour alternates every 900 ms.
            if(sayac % 2 == 0)
            	setActivityBackgroundColor(Color.RED);
            else
            	setActivityBackgroundColor(Color.BLUE);
       }  
    }; 
    public void setActivityBackgroundColor(int color) {
        View view = this.getWindow().getDecorView();
        view.setBackgroundColor(color);
    }
    //events
	@Override
	 protected Dialog onCreateDialog(int id) {
	  Dialog dialog;
	  switch(id) {
	  case SifreMesajiGöster:
		  dialog = createExampleDialog();
	   break;
	  default:
	   dialog = null;
	   break;
	  }
	  return dialog;
	 }
	 
	 @Override
	 protected void onPrepareDialog(int id, Dialog dialog) {
	  // onCreateDialog builds the dialog once and it is reused, so this runs before each showing
	  // and clears the previous attempt. The field is found by the id TEXT_ID that
	  // createExampleDialog gives it.
	  switch(id) {
	  case SifreMesajiGöster:
	   ((EditText)dialog.findViewById(TEXT_ID)).setText("");
	   break;
	  }
	  
	 }
	 
	 private Dialog createExampleDialog() {
	  android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
	  builder.setIcon(R.drawable.info); 
	  builder.setTitle("Şifre Giriniz...");
	  builder.setMessage("Alarmı Kapatmak İçin Şifre Giriniz..."); 

	  final EditText input = new EditText(this);
	  input.setId(TEXT_ID);
	  builder.setView(input);

	  builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() { 
	    public void onClick(DialogInterface dialog, int whichButton) {
	    	
	    	// Plain string equality with the stored password, which reads as "0" when none was
	    	// saved. On a mismatch the dialog closes, an error is shown and the alarm keeps
	    	// playing.
	    	if(AyarOku().equals(input.getText().toString())){
				cal.stop();
				// After release the player must not be used again. finish then ends the activity,
				// and onDestroy cancels the timer.
				cal.release();
				finish();
			}else
				DataLayer.HataMesaj(AlarmCal.this, "Hatalı Şifre...");				
	    	
	    }
	  });
	  builder.setNegativeButton("İptal", new DialogInterface.OnClickListener() { 
	    public void onClick(DialogInterface dialog, int which) {
	    	return;
	    }
	  });
	  return builder.create();
	 }
	 
	 /**
	  * Returns the stored password and, as a side effect, also copies it into DataLayer.sifre.
	  */
	 public String AyarOku() {
			// Varsayılan Ayarlar nesnesini al
			SharedPreferences ayarlar = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			// Kayıtlı şifreyi DataLayer'a da aktar
			DataLayer.sifre = ayarlar.getString("sifre", "0");
			// Kaydedilmiş ayarları yükle
			return ayarlar.getString("sifre", "0");
		}
}
