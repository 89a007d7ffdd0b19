/*
 * Builds the counting screen. After hiding the title and loading the layout, it adds an AdMob
 * banner into a layout container, then wires imageButton1 to imageButton10 to the clips sn1 to
 * sn10 and the back button to the main activity. Each tap creates its own MediaPlayer and a
 * Handler timer that releases it 6000 ms later, so no playback state is kept on the activity. The
 * only field is the banner, which is created in onCreate and destroyed in onDestroy.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Counting screen with ten picture buttons, each playing its own clip, and an ad banner at the
 * top. Back, from the button or the system key, always opens MeldaVelActivity.
 */
public class One_c extends Activity {
	/**
	 * Held so that onDestroy can destroy the banner created in onCreate.
	 */
	private AdView adView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      //Hide title--
     		requestWindowFeature(Window.FEATURE_NO_TITLE);
     		// The requestWindowFeature call above has to come before this one, because the
     		// platform rejects window features requested after the content is set.
     		setContentView(R.layout.one_c);
     	//AdMob
     		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
             // addView appends the banner to linearLayout20, so where it shows on screen depends
             // on that container in the one_c layout.
             LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
             layout.addView(adView);
             // A request with no options set is passed to loadAd.
             AdRequest request = new AdRequest();
             // Fetch and display an ad
             adView.loadAd(request);
     		
     		
     		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);         
             bn1.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	// A new player is created on every tap, so quick repeated taps play
                 	// overlapping copies of the clip, each with its own release timer.
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn1);
                 	 // create returns null when the clip cannot be prepared, and the tap then
                 	 // plays nothing.
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 // Created on the UI thread, this Handler runs the release on the main looper.
                   	 final Handler handlerTimer = new Handler();
                   	 // The release comes 6000 ms after start whatever the clip's length, so at
                   	 // most six seconds play. Leaving the screen does not cancel it, so a pending
                   	 // release still frees the player.
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton2 plays sn2 with the same create, null check and 6000 ms release as
             // imageButton1.
             ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);         
             bn2.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn2);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton3 is paired with sn3, and everything else matches the first button.
             ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);         
             bn3.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn3);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton4 plays sn4 and releases its own player after 6000 ms.
             ImageButton bn4= (ImageButton) findViewById(R.id.imageButton4);         
             bn4.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn4);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton5 plays sn5; a failed create leaves this tap silent, as for the others.
             ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);         
             bn5.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn5);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton6 plays sn6 in a player of its own, released after 6000 ms.
             ImageButton bn6= (ImageButton) findViewById(R.id.imageButton6);         
             bn6.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn6);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton7 is paired with sn7 in the same pattern.
             ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);         
             bn7.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn7);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton8 plays sn8, and repeated taps overlap just as they do for the other
             // buttons.
             ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);         
             bn8.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn8);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton9 plays sn9 with its own 6000 ms release timer.
             ImageButton bn9 = (ImageButton) findViewById(R.id.imageButton9);         
             bn9.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn9);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
             
             // imageButton10 closes the series with sn10, so button N always maps to clip snN.
             ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);         
             bn10.setOnClickListener(new View.OnClickListener() { 
                 public void onClick(View v) { 
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn10);
                 	 if (mp1 == null) return;
                 	 mp1.start();
                   	 final Handler handlerTimer = new Handler();
                   	 handlerTimer.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                       	mp1.release();
                       }
                      }, 6000);
                     } 
                 });
            
             // Goes to MeldaVelActivity, not back to the Learn list, and then finishes this screen
             // the same way as the menu does.
             ImageButton back=(ImageButton) findViewById(R.id.imageBack);       
 			back.setOnClickListener(new View.OnClickListener() { 
 				public void onClick(View v) { 
 				Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class); 
 					startActivity(goLearn);
 					// The main activity is started first, and finish then drops this screen from
 					// the back stack.
 					finish();
 				} 
 			});
    }
    
    /**
     * super.onBackPressed is not called, so the default finish-and-return never runs. Instead this
     * method does exactly what the on-screen back button does.
     */
    @Override
    public void onBackPressed() {
    	Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class); 
		startActivity(goLearn);
		finish();
    }
    
	@Override
	protected void onDestroy() {
		// Frees the banner set up in onCreate before the activity's own teardown in
		// super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
