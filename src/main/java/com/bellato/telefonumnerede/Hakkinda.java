/*
 * About screen that slowly lifts the layout r1 from the bottom centre and opens a web page in a
 * browser when the promotion text or image is tapped. A 100 ms timer ticks on its own thread.
 * TimerMethod posts each tick to the UI thread, where Timer_Tick raises r1's bottom margin by 3
 * pixels. onDestroy cancels the timer.
 */
package com.bellato.telefonumnerede;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Hakkinda extends Activity {
	private Timer myTimer;
	public RelativeLayout rl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hakkinda);	
		rl = (RelativeLayout)findViewById(R.id.r1);
		myTimer = new Timer();
		// Starts at once and repeats every 100 ms, so sayac grows by 30 each second.
		myTimer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				TimerMethod();
			}
		}, 0,100);
		
		TextView Reklam = (TextView)findViewById(R.id.hakkinda_reklam2);
		Reklam.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				//Site açmak için intent yaz
				Intent browserac2 = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("http://www.sample-software.example"));
				startActivity(browserac2);
			}
		});
		// Resme tıklanınca da site açılıyor
		ImageView Reklam2= (ImageView)findViewById(R.id.hakkinda_reklamresim);
		Reklam2.setOnClickListener(new View.OnClickListener() {
			// reklam resmi tıklandığında intent ile site açılacak
			@Override
			public void onClick(View view) {
				Intent browserac2 = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("http://www.sample-software.example"));
				startActivity(browserac2);
			}
		});
		
	}
	@Override
	protected void onDestroy() {
		// Stops the ticks so the layout is not changed after destruction.
		myTimer.cancel();
		super.onDestroy();
	}
	//baba mai tafen arkaplanı hareketlendirmek için
	private void TimerMethod()
    {  
         runOnUiThread(Timer_Tick);  
    }  
	
	int sayac = 0;
    private Runnable Timer_Tick = new Runnable() {  
        
       public void run() {
            // Worked example: after 10 ticks the bottom margin is 30 px, placing r1 30 px above
            // the parent's bottom edge.
            sayac+=3;
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
    			    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlp.setMargins(0, 0, 0, sayac);
            // A new params object carries the same two rules plus the larger margin, and it
            // replaces the previous one on each tick.
            rl.setLayoutParams(rlp);
       }  
    }; 
}
