/*
 * Runs one round of a four-way sound choice. When the screen is created it draws a number from 1
 * to 4. The large button plays one of four clips picked by that number. Each numbered button plays
 * R.raw.ok2 only when its own number equals the draw, and R.raw.no1 otherwise. The side buttons
 * and horizontal flings open Qkor5 or Qkor7, and the back key opens MeldaVelQ; each of these moves
 * starts the target activity and then ends the process with System.exit(0).
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class Qkor6 extends Activity {
	
	 /**
	  * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
	  * assigned it.
	  */
	 private AdView adView;
	 private GestureDetector gestureDetector;
	 /**
	  * Minimum horizontal travel, in the pixel units returned by MotionEvent.getX, that a fling
	  * must exceed to turn the page; a travel of exactly 60 does not count.
	  */
	 private static final int L_Move = 60;
	 	   
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android rejects the request,
        // so these two calls cannot swap places.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qkor6);
        
        this.adView = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID");   
        // The banner is appended to the layout with id linearLayout20, after any views the qkor6
        // XML already places in it.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);  
        layout.addView(adView); 
        AdRequest request = new AdRequest();
        adView.loadAd(request);  
    
        final Random rand = new Random(); 
 		// nextInt(4) returns 0 to 3, so val is 1 to 4. For example, a result of 2 gives val 3,
 		// which selects clip sk23s and makes imageButton3 the matching button. Because val is a
 		// final local captured by every listener below, it stays fixed for this activity instance,
 		// and only a new onCreate draws again.
 		final int val = 1 + rand.nextInt(4);
       
        final ImageButton bns = (ImageButton) findViewById(R.id.big);    
        // Every click builds a new MediaPlayer, so repeated clicks before a clip ends play
        // overlapping copies, and each copy is released by its own completion listener.
        bns.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	
            	if (val==1){  
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk21s);
            		// Releasing on completion frees the player as soon as the clip finishes,
            		// because no field keeps a reference to it for later cleanup.
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk22s);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk23s);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();    
            	}
            	else if (val==4){  
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk24s);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            
            }   
        });
        
        final ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1); 
        // Button n plays ok2 exactly when val equals n. For any draw, exactly one of the four
        // numbered buttons gets ok2 and the other three get no1; for example, with val 2 only
        // imageButton2 plays ok2.
        bn1.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) { 
            	
            	if (val==1){     
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}     
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();  
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();   
            	}
            	else if (val==4){ 
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            

            }
        });
      
        final ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2); 
        bn2.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) { 
            	
            	if (val==1){     
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}     
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();  
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();   
            	}
            	else if (val==4){ 
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            

            }
        });
 
        final ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3); 
        bn3.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) { 
            	
            	if (val==1){     
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}     
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();  
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();   
            	}
            	else if (val==4){ 
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            

            }
        });
 
        final ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4); 
        bn4.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) { 
            	
            	if (val==1){     
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}     
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();  
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();   
            	}
            	else if (val==4){ 
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            

            }
        });
  
        final ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
  		back1.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				// The three left-hand buttons all do the same thing: open Qkor5 and end the
  				// process.
  				Intent goSecond = new Intent(getApplicationContext(), Qkor5.class);
  				startActivity(goSecond);
  				
  				// The start request is issued before the exit; if the order were reversed, the
  				// process would end without asking for the next screen. Ending the process this
  				// way skips the normal lifecycle callbacks, including onDestroy below.
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
  		back2.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor5.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
  		back3.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor5.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        // The three right-hand buttons mirror the left ones but open Qkor7.
        final ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
  		next1.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor7.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
  		next2.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor7.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
  		next3.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor7.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
  		  // Flings are recognised only from events that onTouchEvent passes into this detector.
  		  gestureDetector = new GestureDetector(this, new SimpleOnGestureListener()
          {

              @Override
              public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
              {
                 // Only x positions are compared; vertical travel and both velocities are ignored.
                 // For example, a press at x=100 and a release at x=200 give 100 > 60, so Qkor5
                 // opens. A press at 200 and a release at 120 fail this test but give 80 > 60 on
                 // the next one, so Qkor7 opens.
                 if (e2.getX() - e1.getX() > L_Move)
                 {
                    Intent goBack = new Intent(getApplicationContext(), Qkor5.class);
 	  				startActivity(goBack);
 	  				System.exit(0);      
                 } else if (e1.getX() - e2.getX() > L_Move)
                 {
                	 Intent goNext = new Intent(getApplicationContext(), Qkor7.class);
    			     startActivity(goNext);  
                     System.exit(0); 
                 } else
                 {
                     // Travel of 60 pixels or less in either direction reports the fling as
                     // unhandled, and the screen stays put.
                     return false;
                 }
    				return true;
 	  				
              }


          });
  		
    }  
	
	@Override
   public boolean onTouchEvent(MotionEvent event)
   {
      // The activity only receives touches that no child view consumed, so a fling that starts on
      // one of the buttons does not reach the detector.
      return gestureDetector.onTouchEvent(event);
   }
	
	  /**
	   * Replaces the default finish with a jump to MeldaVelQ followed by a process exit.
	   */
	  public void onBackPressed() { 
		  	Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
			startActivity(goLearn);
			System.exit(0);
	   }
     
	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass teardown runs, while the activity is still
		// valid.
		adView.destroy();
		super.onDestroy();
	}
}
