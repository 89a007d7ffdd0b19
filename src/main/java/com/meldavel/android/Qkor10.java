/*
 * Shows one quiz question with a banner ad, a button that plays the question, four answer buttons
 * and buttons for moving between screens. onCreate draws a number from 1 to 4 once, and every
 * click listener captures that value. As a result, the question clip from the big button and the
 * one answer button that plays ok2 stay matched until onCreate runs again. Back buttons and a
 * rightward fling open Qkor9, next buttons and a leftward fling open Qkor11, and the back key
 * opens MeldaVelActivity. Each of these starts its target and then ends the process with
 * System.exit(0), and onTouchEvent hands touches to the gesture detector built at the end of
 * onCreate.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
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

/**
 * No field holds the answer. The chosen answer lives only in the local val captured by the
 * listeners, so it is drawn again whenever onCreate runs, for example after the activity is
 * recreated.
 */
public class Qkor10 extends Activity {
	/**
	 * Minimum horizontal travel, in the pixel units MotionEvent.getX reports, that a fling needs
	 * before it changes screens. A distance of exactly 60 does not count, because both tests use a
	 * strict greater-than.
	 */
	private static final int L_Move = 60; 
	/**
	 * Assigned as the last step of onCreate and read by onTouchEvent, which relies on onCreate
	 * having run first.
	 */
	private GestureDetector gestureDetector; 
	/**
	 * Kept as a field so onDestroy can destroy the same banner that onCreate created and loaded.
	 */
	private AdView adView;
			
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because window features cannot be requested
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qkor10);
        
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // Lookup the LinearLayout that holds the banner
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);

        // Add the adView to it
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest request = new AdRequest();
        adView.loadAd(request);
		
		// Picks which of the four answers is correct for this question
		Random rand = new Random();		
		// nextInt(4) yields 0 to 3, so val is 1 to 4, and it is final so the anonymous listeners
		// below can capture it. Example: with val 3 the big button plays sk39s, only imageButton3
		// plays ok2 and the other answer buttons play no1.
		final int val = rand.nextInt(4)+1;
			 
		// The big button plays the question clip that matches val. Each tap creates a new
		// MediaPlayer, so quick repeated taps play overlapping copies.
		ImageButton bns = (ImageButton) findViewById(R.id.big);

        bns.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
			if(val == 1){
        	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk37s);
 		    // Releasing in the completion callback frees each player once its clip ends, since the
 		    // player is held only in a local and nothing else can release it later.
 		    mp1.setOnCompletionListener(MediaPlayer::release);
 		    mp1.start();	
			}
			else if(val == 2 ){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk38s);
	 		    mp2.setOnCompletionListener(MediaPlayer::release);
	 		    mp2.start();	
				}
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk39s);
		 		mp3.setOnCompletionListener(MediaPlayer::release);
		 		mp3.start();	
				}
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk40s);
		 		mp4.setOnCompletionListener(MediaPlayer::release);
		 		mp4.start();	
				}
          }
        });
        
        // Answer button 1 plays ok2 only when val is 1 and no1 otherwise, and buttons 2 to 4
        // follow the same pattern with their own number.
        ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);

        bn1.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        	if(val == 1){
        	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
 		    mp1.setOnCompletionListener(MediaPlayer::release);
 		    mp1.start();	
        	}
        	else if(val == 2 ){
			MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
 		    mp2.setOnCompletionListener(MediaPlayer::release);
 		    mp2.start();	
			}
			else if(val == 3){
			MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	 		mp3.setOnCompletionListener(MediaPlayer::release);
	 		mp3.start();	
			}
			else if(val == 4){
			MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	 		mp4.setOnCompletionListener(MediaPlayer::release);
	 		mp4.start();	
			}
          }
        });
        
        ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);

        bn2.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        	if(val == 1){
        	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
 		    mp1.setOnCompletionListener(MediaPlayer::release);
 		    mp1.start();	
        	}
        	else if(val == 2 ){
			MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
 		    mp2.setOnCompletionListener(MediaPlayer::release);
 		    mp2.start();	
			}
			else if(val == 3){
			MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	 		mp3.setOnCompletionListener(MediaPlayer::release);
	 		mp3.start();	
			}
			else if(val == 4){
			MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	 		mp4.setOnCompletionListener(MediaPlayer::release);
	 		mp4.start();	
			}
          }
        });        
        
        ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);

        bn3.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
  			if(val == 1){
        	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
 		    mp1.setOnCompletionListener(MediaPlayer::release);
 		    mp1.start();	
        	}
        	else if(val == 2 ){
			MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
 		    mp2.setOnCompletionListener(MediaPlayer::release);
 		    mp2.start();	
			}
			else if(val == 3){
			MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
	 		mp3.setOnCompletionListener(MediaPlayer::release);
	 		mp3.start();	
			}
			else if(val == 4){
			MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	 		mp4.setOnCompletionListener(MediaPlayer::release);
	 		mp4.start();	
			}
          }
        });
        
        
ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);

		        bn4.setOnClickListener(new OnClickListener() 
		        {         
		          public void onClick(View v) {           	
		  			if(val == 1){
		        	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		 		    mp1.setOnCompletionListener(MediaPlayer::release);
		 		    mp1.start();	
		        	}
		        	else if(val == 2 ){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		 		    mp2.setOnCompletionListener(MediaPlayer::release);
		 		    mp2.start();	
					}
					else if(val == 3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
			 		mp3.setOnCompletionListener(MediaPlayer::release);
			 		mp3.start();	
					}
					else if(val == 4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
			 		mp4.setOnCompletionListener(MediaPlayer::release);
			 		mp4.start();	
					}
		          }
		        });
        
        // The three back buttons l1 to l3 have identical handlers, and each opens Qkor9.
        ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);

        back1.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor9.class);    
        		    
        		//Start the previous question's Activity.
        		startActivity(goSecond);
        		// Ends the whole process right after the start request is made, so no code after
        		// it in this handler runs.
        		System.exit(0);
          }
        }); 
        
        ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);

        back2.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor9.class);    
        		    
        		//Start the previous question's Activity.
        		startActivity(goSecond);
        		System.exit(0);
          }
        }); 
        
        ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);

        back3.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor9.class);    
        		    
        		//Start the previous question's Activity.
        		startActivity(goSecond);
        		System.exit(0);
          }
        }); 
        
        // The three next buttons r1 to r3 have identical handlers, and each opens Qkor11.
        ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);

        next1.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor11.class);    
        		    
        		//Start the next question's Activity.
        		startActivity(goSecond);
        		System.exit(0);
          }
        }); 
        
        ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);

        next2.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor11.class);    
        		    
        		//Start the next question's Activity.
        		startActivity(goSecond);
        		System.exit(0);
          }
        }); 
        
        ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);

        next3.setOnClickListener(new OnClickListener() 
        {         
          public void onClick(View v) {           	
        		Intent goSecond = new Intent(getApplicationContext(), Qkor11.class);    
        		    
        		//Start the next question's Activity.
        		startActivity(goSecond);
        		System.exit(0);
          }
        }); 
 		        
		        // Created after every button listener, and until this assignment runs onTouchEvent
		        // would find the field null.
		        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() { 
		    @Override 
		    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { 
		  
		     boolean result = false; 
		     // e1 is the press that began the gesture and e2 is the lift, so a positive difference
		     // means rightward travel. Example: a press at x=100 and a lift at x=170 give 70,
		     // which is over 60, so Qkor9 opens. A press at 200 and a lift at 130 fail this test
		     // but pass the next one, so Qkor11 opens.
		     if(e2.getX() - e1.getX() > L_Move){//e2: R, e1: L 
		     //Left to Right 
		      
		   		Intent goBack = new Intent(getApplicationContext(), Qkor9.class);    
	    		startActivity(goBack);
	    		System.exit(0);
  
		      result = true; 
		     } 
		     else if(e1.getX() - e2.getX() > L_Move){ 
		     //Right to Left 
		      
		    		Intent goNext = new Intent(getApplicationContext(), Qkor11.class);    
		    		    
		    		//Start the next question's Activity.
		    		startActivity(goNext);
		    		System.exit(0);
		    		
		      result = true; 
		     } 
		      
		     // Stays false for flings of 60 pixels or less in either direction, which reports the
		     // gesture as not handled.
		     return result; 
		    } 
		 
		   }); 
    }
    
    @Override 
    public boolean onTouchEvent(MotionEvent event) { 
     // Touches that no child view consumed arrive here. Forwarding each one lets the detector see
     // the full press, move and lift sequence it needs to recognise a fling, and the detector's
     // result is returned as is.
     return gestureDetector.onTouchEvent(event); 
    } 
  
    /**
     * super is not called, so the back key opens MeldaVelActivity instead of just finishing this
     * screen.
     */
    @Override
    public void onBackPressed() {
    		Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);    
    		    
    		//Return to the main Activity.
    		startActivity(goLearn);
    			System.exit(0);
            
    }
      
    
	@Override
	protected void onDestroy() {
		// Destroys the banner created in onCreate before the activity's own teardown in
		// super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
