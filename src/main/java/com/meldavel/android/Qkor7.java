/*
 * Runs the next round of the same four-way sound choice. When the screen is created it draws a
 * number from 1 to 4. The large button plays one of four clips chosen by that number. Each
 * numbered button answers with R.raw.ok2 when its number equals the draw, and R.raw.no1 otherwise.
 * Side buttons and horizontal flings move to Qkor6 or Qkor8, and the back key to MeldaVelQ; every
 * such move starts the target activity and then ends the process with System.exit(0).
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

public class Qkor7 extends Activity {
     /**
      * Assigned in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
      * run first.
      */
     private AdView adView;
	 private GestureDetector gestureDetector;
	 /**
	  * Horizontal distance in pixels that a fling must strictly exceed to change page; it is
	  * compared against differences of MotionEvent.getX values.
	  */
	 private static final int L_Move = 60;  
	   
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This request has to come before setContentView, because Android refuses window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qkor7);
        
        this.adView = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID");   
        // Adds the banner at the end of the existing children of linearLayout20 in the qkor7
        // layout.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);  
        layout.addView(adView); 
        AdRequest request = new AdRequest();
        adView.loadAd(request);  
        
        final Random rand = new Random(); 
 		// val ranges from 1 to 4 because nextInt(4) gives 0 to 3. For example, a result of 0 makes
 		// val 1, which selects clip sk25s and makes imageButton1 the matching button. All
 		// listeners capture this one final value, so it holds until a new onCreate draws again.
 		final int val = 1 + rand.nextInt(4);
     

       
        final ImageButton bns = (ImageButton) findViewById(R.id.big);    
        // A new MediaPlayer is created per click, so quick repeated clicks play overlapping copies
        // of the chosen clip.
        bns.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	
            	if (val==1){  
            		final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk25s);
            		// The completion listener releases each player when its clip ends, because
            		// nothing else holds a reference to clean it up.
            		mp1.setOnCompletionListener(MediaPlayer::release);
            		mp1.start();}
            	else if (val==2){
            		final MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk26s);
            		mp2.setOnCompletionListener(MediaPlayer::release);
            		mp2.start();
            	}
            	else if (val==3){   
            		final MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk27s);
            		mp3.setOnCompletionListener(MediaPlayer::release);
            		mp3.start();    
            	}
            	else if (val==4){  
            		final MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk28s);
            		mp4.setOnCompletionListener(MediaPlayer::release);
            		mp4.start();
            	}
            
            }   
        });
        
        final ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1); 
        // Button n answers ok2 only when val is n, so exactly one of the four numbered buttons
        // matches any draw. For example, with val 4 only imageButton4 plays ok2.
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
  				
  				// The three left-hand buttons behave identically: open Qkor6, then end the
  				// process.
  				Intent goSecond = new Intent(getApplicationContext(), Qkor6.class);
  				startActivity(goSecond);
  				
  				// The exit comes after startActivity so the start request is made first; reversing
  				// the order would end the process before any new screen is requested. Exiting also
  				// means onDestroy is not called on this path.
  				System.exit(0); 
  			}
  		}); 
  		
        final ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
  		back2.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor6.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
  		back3.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor6.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        // The three right-hand buttons mirror the left ones but open Qkor8.
        final ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
  		next1.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor8.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
  		next2.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor8.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
        final ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
  		next3.setOnClickListener(new OnClickListener() {
  			public void onClick(View arg0) {
  				
  				Intent goSecond = new Intent(getApplicationContext(), Qkor8.class);
  				startActivity(goSecond);
  				
  				System.exit(0); 
  			}
  		});
  		
  		  	// Flings are detected only from touch events forwarded by onTouchEvent.
  		  	gestureDetector = new GestureDetector(this, new SimpleOnGestureListener()
          {

              @Override
              public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
              {
                 // The decision uses only the x coordinates of the first and last events. For
                 // example, going from x=40 to x=130 gives 90 > 60, so Qkor6 opens. Going from
                 // x=300 to x=220 fails this test, then gives 80 > 60, so Qkor8 opens.
                 if (e2.getX() - e1.getX() > L_Move)
                 {
                    Intent goBack = new Intent(getApplicationContext(), Qkor6.class);
 	  				startActivity(goBack);
 	  				System.exit(0);      
                 } else if (e1.getX() - e2.getX() > L_Move)
                 {
                	 Intent goNext = new Intent(getApplicationContext(), Qkor8.class);
    			     startActivity(goNext);  
                     System.exit(0); 
                 } else
                 {
                     // A fling of 60 pixels or less either way returns false and leaves this
                     // screen in place.
                     return false;
                 }
    				return true;
 	  				
              }


          });
  	  
  		
    } 
	
	@Override
   public boolean onTouchEvent(MotionEvent event)
   {
      // Only touches that no child view consumed arrive here, so a swipe that starts on a button
      // is not seen by the detector.
      return gestureDetector.onTouchEvent(event);
   }
	
	 /**
	  * Back goes to MeldaVelQ instead of the previous page, then the process exits.
	  */
	 public void onBackPressed() { 
		  	Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
			startActivity(goLearn);
			System.exit(0);
	   } 
     
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy runs, while the activity is still being
		// torn down.
		adView.destroy();
		super.onDestroy();
	}
}
