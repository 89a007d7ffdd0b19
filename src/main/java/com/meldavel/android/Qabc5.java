/*
 * A quiz-page activity with a banner ad. onCreate draws a random answer index from 1 to 4 that all
 * five click listeners share. The big button plays the question sound for that index, and each of
 * the four answer buttons plays ok2 or no1 depending on whether its position equals the index.
 * Navigation buttons and horizontal flings open Qabc4 or Qabc6, and Back opens MeldaVelQ. Each of
 * these navigation paths then terminates the process with System.exit(0).
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class Qabc5 extends Activity{
	
	/**
	 * Created in onCreate and torn down in onDestroy.
	 */
	private AdView adView;
	 
	private GestureDetector gestureDetector;
	/**
	 * Flings whose horizontal travel is at most 60 pixels are not treated as page turns.
	 */
	private static final int L_Move = 60;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting the no-title feature has to precede setContentView, or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Every id looked up below must exist in this layout: linearLayout20, big, imageButton1 to
		// 4, imageButtonl1 to l3 and imageButtonr1 to r3.
		setContentView(R.layout.qabc5);
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// Lookup the LinearLayout that hosts the ad
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		// Add the adView to it
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// The ad request goes out immediately, before any of the buttons are wired.
		adView.loadAd(request);
		
		Random rand = new Random();
    	// rand.nextInt(4) returns 0 to 3, and adding 1 gives the range 1 to 4. Because val is a
    	// final local captured by the anonymous listeners, it cannot change while this instance
    	// lives. A new draw happens only when onCreate runs again.
    	final int val = rand.nextInt(4)+1;
		
		// For val 1, 2, 3 and 4, the big button plays q, r, s and t respectively. A new
		// MediaPlayer is created on each tap, so tapping again before a sound ends starts a
		// second, overlapping playback.
		ImageButton bns = (ImageButton) findViewById(R.id.big);
        bns.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                if (val == 1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
		        			R.raw.q);
			        // With no field holding the player, the completion listener is the only place
			        // it gets released.
			        mp1.setOnCompletionListener(MediaPlayer::release);
			        mp1.start();
    			    }
    			    else if (val == 2)
    			   {
    			    	MediaPlayer mp2 = MediaPlayer.create(
    		        			getBaseContext(), R.raw.r);
    			        mp2.setOnCompletionListener(MediaPlayer::release);
    			        mp2.start();
    			   }
    			    else if (val == 3)
    			    {
    			    	MediaPlayer mp3 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.s);
    	    		        mp3.setOnCompletionListener(MediaPlayer::release);
    	    		        mp3.start();
    			    }
    			    else if (val == 4)
    			    {
    			    	MediaPlayer mp4 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.t);
    	    		        mp4.setOnCompletionListener(MediaPlayer::release);
    	    		        mp4.start();
    			    }
            }
        });
        
        // Button k is correct exactly when val == k. For val = 1, this button plays ok2, and
        // imageButton2 to imageButton4 all play no1.
        ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
        bn1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                if (val == 1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
		        			R.raw.ok2);
			        mp1.setOnCompletionListener(MediaPlayer::release);
			        mp1.start();
    			    }
    			    else if (val == 2)
    			   {
    			    	MediaPlayer mp2 = MediaPlayer.create(
    		        			getBaseContext(), R.raw.no1);
    			        mp2.setOnCompletionListener(MediaPlayer::release);
    			        mp2.start();
    			   }
    			    else if (val == 3)
    			    {
    			    	MediaPlayer mp3 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.no1);
    	    		        mp3.setOnCompletionListener(MediaPlayer::release);
    	    		        mp3.start();
    			    }
    			    else if (val == 4)
    			    {
    			    	MediaPlayer mp4 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.no1);
    	    		        mp4.setOnCompletionListener(MediaPlayer::release);
    	    		        mp4.start();
    			    }

    			}
        });
        
        // This one plays ok2 only for val 2, for example when the question sound was r.
        ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
        bn2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                if (val == 1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
		        			R.raw.no1);
			        mp1.setOnCompletionListener(MediaPlayer::release);
			        mp1.start();
    			    }
    			    else if (val == 2)
    			   {
    			    	MediaPlayer mp2 = MediaPlayer.create(
    		        			getBaseContext(), R.raw.ok2);
    			        mp2.setOnCompletionListener(MediaPlayer::release);
    			        mp2.start();
    			   }
    			    else if (val == 3)
    			    {
    			    	MediaPlayer mp3 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.no1);
    	    		        mp3.setOnCompletionListener(MediaPlayer::release);
    	    		        mp3.start();
    			    }
    			    else if (val == 4)
    			    {
    			    	MediaPlayer mp4 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.no1);
    	    		        mp4.setOnCompletionListener(MediaPlayer::release);
    	    		        mp4.start();
    			    }

    			}
        });
        
        // This one plays ok2 only for val 3, and no1 for 1, 2 and 4.
        ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
        bn3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
            	 if (val == 1) {
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
 		        			R.raw.no1);
 			        mp1.setOnCompletionListener(MediaPlayer::release);
 			        mp1.start();
     			    }
     			    else if (val == 2)
     			   {
     			    	MediaPlayer mp2 = MediaPlayer.create(
     		        			getBaseContext(), R.raw.no1);
     			        mp2.setOnCompletionListener(MediaPlayer::release);
     			        mp2.start();
     			   }
     			    else if (val == 3)
     			    {
     			    	MediaPlayer mp3 = MediaPlayer.create(
     	    	        			getBaseContext(), R.raw.ok2);
     	    		        mp3.setOnCompletionListener(MediaPlayer::release);
     	    		        mp3.start();
     			    }
     			    else if (val == 4)
     			    {
     			    	MediaPlayer mp4 = MediaPlayer.create(
     	    	        			getBaseContext(), R.raw.no1);
     	    		        mp4.setOnCompletionListener(MediaPlayer::release);
     	    		        mp4.start();
     			    }

                }
        });
        
        // This one plays ok2 only for val 4, and no1 for any other draw.
        ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
        bn4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
            	 if (val == 1) {
                 	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
 		        			R.raw.no1);
 			        mp1.setOnCompletionListener(MediaPlayer::release);
 			        mp1.start();
     			    }
     			    else if (val == 2)
     			   {
     			    	MediaPlayer mp2 = MediaPlayer.create(
     		        			getBaseContext(), R.raw.no1);
     			        mp2.setOnCompletionListener(MediaPlayer::release);
     			        mp2.start();
     			   }
     			    else if (val == 3)
     			    {
     			    	MediaPlayer mp3 = MediaPlayer.create(
     	    	        			getBaseContext(), R.raw.no1);
     	    		        mp3.setOnCompletionListener(MediaPlayer::release);
     	    		        mp3.start();
     			    }
     			    else if (val == 4)
     			    {
     			    	MediaPlayer mp4 = MediaPlayer.create(
     	    	        			getBaseContext(), R.raw.ok2);
     	    		        mp4.setOnCompletionListener(MediaPlayer::release);
     	    		        mp4.start();
     			    }
 			
             	
                }
        });
        
        // The l1 to l3 buttons share one behaviour: start Qabc4, then call System.exit(0), which
        // terminates the process without returning from onClick.
        ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
    	back1.setOnClickListener(new View.OnClickListener() {			
						public void onClick(View v) {
    					// Jump to the Qabc4.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc4.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
    	back2.setOnClickListener(new View.OnClickListener() {			
    					    public void onClick(View v) {
    	       // Jump to the Qabc4.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc4.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
    	back3.setOnClickListener(new View.OnClickListener() {			
    						    public void onClick(View v) {
    					// Jump to the Qabc4.java page	
    					Intent goSecond = new Intent(getApplicationContext(), Qabc4.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        // The r1 to r3 buttons do the same toward Qabc6.
        ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
    	next1.setOnClickListener(new View.OnClickListener() {			
						public void onClick(View v) {
    					// Jump to the Qabc6.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc6.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
    	next2.setOnClickListener(new View.OnClickListener() {			
    					    public void onClick(View v) {
    	       // Jump to the Qabc6.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc6.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
    	next3.setOnClickListener(new View.OnClickListener() {			
    						    public void onClick(View v) {
    					// Jump to the Qabc6.java page	
    					Intent goSecond = new Intent(getApplicationContext(), Qabc6.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
    	
    	// The listener overrides only onFling, so taps, scrolls and long presses fall through to
    	// the no-op defaults of SimpleOnGestureListener.
    	gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
    	    
    		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    		// The direction comes from the sign of the x difference between the up event e2 and
    		// the down event e1. For example, a down at 300 and an up at 220 gives e1 minus e2 =
    		// 80, which is over 60, so it is a left fling and opens Qabc6. The reverse movement
    		// opens Qabc4.
    		if (e2.getX() - e1.getX() > L_Move){
                Intent goBack = new Intent(getApplicationContext(), Qabc4.class);
                startActivity(goBack);
                System.exit(0);
    		} else if (e1.getX() - e2.getX() > L_Move){
                Intent goNext = new Intent(getApplicationContext(), Qabc6.class);
      			startActivity(goNext);
      			System.exit(0);
              } else{
      			// A move of 60 pixels or less, or one that is purely vertical, reports the fling
      			// as unhandled.
      			return false;
      		}
    		return true;
    	 }
    	 
    });
	
	}
	
	 /**
	  * Touches consumed by a child view, such as one of the image buttons, never get here, so
	  * swipes must start on a part of the screen that does not consume touches.
	  */
	 public boolean onTouchEvent(MotionEvent event){
    			return gestureDetector.onTouchEvent(event);
    	}
    	    	
	    	/**
	    	 * Back goes to MeldaVelQ rather than to the previous quiz page.
	    	 */
	    	@Override public void onBackPressed() {
	    	   // Return to the quiz menu
	    		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
				// Since super.onBackPressed is skipped, the activity is not finished normally.
				// MeldaVelQ is started instead, and the process is ended.
				startActivity(goLearn);
				System.exit(0);
	    	}

	@Override
	protected void onDestroy() {
		// The ad view's resources are released before the framework's own teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
