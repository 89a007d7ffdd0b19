/*
 * An activity that shows one quiz page with a banner ad, a question button and four answer
 * buttons. On creation it draws a number from 1 to 4 and keeps it in a local captured by every
 * click listener. The big button plays one of four raw sounds for that number, and each answer
 * button plays ok2 when its position matches the number and no1 otherwise. Left and right buttons,
 * horizontal flings and Back each start another activity and then end the process with
 * System.exit(0).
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

public class Qabc4s extends Activity{
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal distance, in the pixels reported by MotionEvent.getX, between a fling's
	 * down and up points before onFling treats it as a page change; a move of exactly 60 does not
	 * count.
	 */
	private static final int L_Move = 60;
	
	/**
	 * Assigned in onCreate and released in onDestroy, so onDestroy relies on onCreate having run
	 * first.
	 */
	private AdView adView;
	 
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to come before setContentView, because Android refuses window features
		// requested after the content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must hold every id looked up below: linearLayout20, big, imageButton1 to
		// imageButton4, imageButtonl1 to l3 and imageButtonr1 to r3. findViewById returns null for
		// an id it cannot find.
		setContentView(R.layout.qabc4s);
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// Lookup the LinearLayout that hosts the ad
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		// Add the adView to it
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// The request is sent as soon as the view is attached, so the banner loads while the rest
		// of onCreate wires up the buttons.
		adView.loadAd(request);
		
		Random rand = new Random();
    	// nextInt(4) yields 0 to 3, so val is 1 to 4. It is fixed for this activity instance and
    	// read by all five listeners, so the question sound and the winning answer button stay
    	// paired until the activity is created again.
    	final int val = rand.nextInt(4)+1;
		
		// Each val maps to one question sound: 1 plays m, 2 plays n, 3 plays o and 4 plays p.
		// Every tap builds a new player, so quick repeated taps play overlapping copies.
		ImageButton bns = (ImageButton) findViewById(R.id.big);
        bns.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                if (val == 1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
		        			R.raw.m);
			        // Releasing in the completion callback frees the player after playback,
			        // because nothing keeps the local reference once onClick returns.
			        mp1.setOnCompletionListener(MediaPlayer::release);
			        mp1.start();
    			    }
    			    else if (val == 2)
    			   {
    			    	MediaPlayer mp2 = MediaPlayer.create(
    		        			getBaseContext(), R.raw.n);
    			        mp2.setOnCompletionListener(MediaPlayer::release);
    			        mp2.start();
    			   }
    			    else if (val == 3)
    			    {
    			    	MediaPlayer mp3 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.o);
    	    		        mp3.setOnCompletionListener(MediaPlayer::release);
    	    		        mp3.start();
    			    }
    			    else if (val == 4)
    			    {
    			    	MediaPlayer mp4 = MediaPlayer.create(
    	    	        			getBaseContext(), R.raw.p);
    	    		        mp4.setOnCompletionListener(MediaPlayer::release);
    	    		        mp4.start();
    			    }
            }
        });
        
        // Answer button k plays ok2 only when val equals k and no1 for the other three values. For
        // example, with val = 3 this button plays no1, and imageButton3 is the one that plays ok2.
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
        
        // Second answer: ok2 only when val is 2.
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
        
        // Third answer: ok2 only when val is 3.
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
        
        // Fourth answer: ok2 only when val is 4.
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
        
        // The three left buttons (l1 to l3) run identical handlers. System.exit(0) ends the whole
        // process right after the start request, so nothing else in this activity runs after it.
        ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
    	back1.setOnClickListener(new View.OnClickListener() {			
						public void onClick(View v) {
    					// Jump to the Qabc3s.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
    	back2.setOnClickListener(new View.OnClickListener() {			
    					    public void onClick(View v) {
    	       // Jump to the Qabc3s.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
    	back3.setOnClickListener(new View.OnClickListener() {			
    						    public void onClick(View v) {
    					// Jump to the Qabc3s.java page	
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        // The three right buttons (r1 to r3) mirror the left ones but target Qabc5s.
        ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
    	next1.setOnClickListener(new View.OnClickListener() {			
						public void onClick(View v) {
    					// Jump to the Qabc5s.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
    	next2.setOnClickListener(new View.OnClickListener() {			
    					    public void onClick(View v) {
    	       // Jump to the Qabc5s.java page
    					Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
    	next3.setOnClickListener(new View.OnClickListener() {			
    						    public void onClick(View v) {
    					// Jump to the Qabc5s.java page	
    					Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
    					startActivity(goSecond);
    					System.exit(0);
    				}
    		});
        
        // This detector only sees events that onTouchEvent below passes to it.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
        	
    		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    		// e1 is the down point and e2 the up point. With e1.x = 100 and e2.x = 200, the
    		// difference 100 exceeds 60, so a rightward fling opens Qabc3s. With e1.x = 200 and
    		// e2.x = 100, the fling goes left and opens Qabc5s. Velocity and vertical movement are
    		// never checked.
    		if (e2.getX() - e1.getX() > L_Move){
                Intent goBack = new Intent(getApplicationContext(), Qabc3s.class);
                startActivity(goBack);
                System.exit(0);
    		} else if (e1.getX() - e2.getX() > L_Move){
                Intent goNext = new Intent(getApplicationContext(), Qabc5s.class);
      			startActivity(goNext);
      			System.exit(0);
              } else{
      			// A shorter horizontal move, such as 40 pixels either way, returns false and
      			// leaves the fling unhandled.
      			return false;
      		}
    		return true;
    	 }
    	 
    });
	
	}
	
	 /**
	  * The activity only gets touches that no child view consumed, so a swipe that starts on one
	  * of the buttons is handled by that button instead of reaching the detector.
	  */
	 public boolean onTouchEvent(MotionEvent event){
    			return gestureDetector.onTouchEvent(event);
    	}
    	    	
	    	/**
	    	 * Back skips the previous quiz page and goes straight to MeldaVelQ.
	    	 */
	    	@Override public void onBackPressed() {
	    	   // Return to the quiz menu
	    		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
				// super.onBackPressed is never called, so the default finish does not happen. The
				// menu activity is started instead, and then the process exits.
				startActivity(goLearn);
				System.exit(0);
	    	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the superclass teardown, which releases its resources
		// while the activity still exists.
		adView.destroy();
		super.onDestroy();
	}
}
