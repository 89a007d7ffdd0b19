/*
 * One screen of a four-choice quiz. A random number from 1 to 4 is drawn once in onCreate; it
 * picks the clip the large button plays and which of the four answer buttons plays ok2, while the
 * other three play no1. The side buttons and horizontal flings lead to Qabc5s (back) or Qabc7s
 * (next), and the back key leads to MeldaVelQ; each starts the other activity and then calls
 * System.exit(0). A banner AdView is built and loaded in onCreate and destroyed in onDestroy, and
 * onTouchEvent relies on the GestureDetector that onCreate stores.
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

public class Qabc6s extends Activity {
	
	/**
	 * Set near the end of onCreate and read only by onTouchEvent, which forwards every touch it
	 * receives to it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Horizontal distance a fling must exceed to change screens, in the same pixel units that
	 * MotionEvent.getX reports; fling velocity is never checked.
	 */
	private static final int L_Move = 60;
	/**
	 * Kept in a field so onDestroy can destroy the same banner that onCreate added to the layout.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
				
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qabc6s);
		
	    // Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    
	  // findViewById only finds linearLayout20 after setContentView has inflated R.layout.qabc6s;
	  // the banner is appended as its last child.
	  LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
	  // Add the adView to it
	  layout.addView(adView);

	  // Initiate a generic request to load it with an ad
	  AdRequest request = new AdRequest();
	  
	  // A plain AdRequest with no options set is passed to the banner.
	  adView.loadAd(request);

		// val is drawn once per onCreate and captured by all five sound listeners, so the correct
		// button stays the same while this instance lives; a newly created instance draws again.
		// Example: nextInt(4) returning 2 gives val 3, so the large button plays w and only
		// imageButton3 plays ok2.
		final Random rand = new Random();
		
		//Show randomly ok and no (always have 1 ok and 3 nos):
		final int val = rand.nextInt(4)+1;  //1, 2, 3, 4
		
		// The large button plays one of u, v, w or x, chosen by val; it gives no right-or-wrong
		// sound.
		final ImageButton bns = (ImageButton)findViewById(R.id.big);
		
		bns.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
            	
            	if (val==1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.u);
                	// Each click builds a new MediaPlayer that releases itself when playback
                	// completes, so no player is kept in a field and quick repeated taps play
                	// overlapping copies.
                	mp1.setOnCompletionListener(MediaPlayer::release);
                	mp1.start();
                	}else if (val==2){
                		MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.v);
                		mp2.setOnCompletionListener(MediaPlayer::release);
                		mp2.start();
                	} else if (val==3){
                		MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.w);
                		mp3.setOnCompletionListener(MediaPlayer::release);
                		mp3.start();
                	} else if (val==4){
                		MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.x);
                		mp4.setOnCompletionListener(MediaPlayer::release);
                		mp4.start();
                	}
            }
		});
		
		// Answer button 1 plays ok2 only when val is 1, and no1 for 2, 3 or 4; buttons 2 to 4
		// follow the same pattern with their own number, so exactly one button gives ok2.
		final ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		
		bn1.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
            	if (val==1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
                	mp1.setOnCompletionListener(MediaPlayer::release);
                	mp1.start();
                	}else if (val==2){
                		MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                		mp2.setOnCompletionListener(MediaPlayer::release);
                		mp2.start();
                	} else if (val==3){
                		MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                		mp3.setOnCompletionListener(MediaPlayer::release);
                		mp3.start();
                	} else if (val==4){
                		MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw. no1);
                		mp4.setOnCompletionListener(MediaPlayer::release);
                		mp4.start();
                	}
            }
		});
		
        // ok2 only when val is 2, no1 otherwise.
        final ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		
		bn2.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
            	if (val==1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                	mp1.setOnCompletionListener(MediaPlayer::release);
                	mp1.start();
                	}else if (val==2){
                		MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
                		mp2.setOnCompletionListener(MediaPlayer::release);
                		mp2.start();
                	} else if (val==3){
                		MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw. no1);
                		mp3.setOnCompletionListener(MediaPlayer::release);
                		mp3.start();
                	} else if (val==4){
                		MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw. no1);
                		mp4.setOnCompletionListener(MediaPlayer::release);
                		mp4.start();
                	}
            }
		});
        
        // ok2 only when val is 3, no1 otherwise.
        final ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		
		bn3.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
            	if (val==1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                	mp1.setOnCompletionListener(MediaPlayer::release);
                	mp1.start();
                	}else if (val==2){
                		MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                		mp2.setOnCompletionListener(MediaPlayer::release);
                		mp2.start();
                	} else if (val==3){
                		MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
                		mp3.setOnCompletionListener(MediaPlayer::release);
                		mp3.start();
                	} else if (val==4){
                		MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw. no1);
                		mp4.setOnCompletionListener(MediaPlayer::release);
                		mp4.start();
                	}
            }
		});
		
		// ok2 only when val is 4, no1 otherwise.
		final ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		
		bn4.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
            	if (val==1) {
                	MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                	mp1.setOnCompletionListener(MediaPlayer::release);
                	mp1.start();
                	}else if (val==2){
                		MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                		mp2.setOnCompletionListener(MediaPlayer::release);
                		mp2.start();
                	} else if (val==3){
                		MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
                		mp3.setOnCompletionListener(MediaPlayer::release);
                		mp3.start();
                	} else if (val==4){
                		MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
                		mp4.setOnCompletionListener(MediaPlayer::release);
                		mp4.start();
                	}
            }
		});
		
//		Back to the previous page
		final ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
 
         // The three left-side buttons (imageButtonl1 to l3) share one action: open Qabc5s, the
         // same target as a left-to-right fling, then end the process with System.exit(0).
         back1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});
         
         final ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		 
         back2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});
         
         final ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		 
         back3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc5s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});
         
//      Go To Next Page

		final ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);

		// The right-side buttons mirror the left ones but open Qabc7s, matching a right-to-left
		// fling.
		next1.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc7s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});
		
		final ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);

		next2.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc7s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});
		
		final ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);

		next3.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc7s.class);
				startActivity(goSecond);
				System.exit(0);
    		}
    	});

//    	swipe left to right for the previous page, right to left for the next page
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
			
			// Only the X positions of the down and up events decide. Example: x from 100 to 180
			// (80 > 60) opens Qabc5s, and 180 to 100 opens Qabc7s. A 60-pixel move, or a purely
			// vertical fling, does nothing and returns false.
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				boolean result = false;
				if(e2.getX()-e1.getX() > L_Move){
					result = true;
					Intent goBack = new Intent(getApplicationContext(), Qabc5s.class);
					startActivity(goBack);
					System.exit(0);
					} else if (e1.getX()-e2.getX() > L_Move){
						result = true;
						Intent goNext = new Intent(getApplicationContext(), Qabc7s.class);
						startActivity(goNext);
						System.exit(0);
					}
				// true marks the fling as consumed; the detector passes that back through
				// onTouchEvent.
				return result;
			}
		});
		

    }
	/**
	 * Activity.onTouchEvent only receives touches that no child view consumed, so flings are seen
	 * only on areas not taken by the buttons; the detector's answer is returned unchanged.
	 */
	public boolean onTouchEvent(MotionEvent event){
		return gestureDetector.onTouchEvent(event);
	}
    
	/**
	 * Back does not close this screen: super is not called, and MeldaVelQ is opened instead.
	 */
	@Override
	public void onBackPressed() {
		
		//back to meldavelQ page
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
	}

	/**
	 * Destroys the banner stored by onCreate before the activity's own teardown in
	 * super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
