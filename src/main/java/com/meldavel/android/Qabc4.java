/*
 * Runs the next quiz round after the Qabc3 screen, with the same mechanics: a number from 1 to 4
 * is drawn once in onCreate and captured by every listener. The large button plays clip m, n, o or
 * p for that number. Answer button n plays ok2 when its index matches and no1 otherwise. Left
 * buttons and rightward flings lead to Qabc3, right buttons and leftward flings lead to Qabc5, and
 * Back leads to MeldaVelQ; every one of these starts the target activity and then calls
 * System.exit(0). A banner ad lives in linearLayout20 from onCreate until onDestroy.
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

public class Qabc4 extends Activity {

		/**
		 * Assigned in onCreate and released in onDestroy, which dereferences it directly and so
		 * depends on onCreate having set it.
		 */
		private AdView adView;
		
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	            super.onCreate(savedInstanceState);
	            // Has to precede setContentView; requesting a window feature after the content is
	            // set makes the platform throw.
	            requestWindowFeature(Window.FEATURE_NO_TITLE);
	            
	            setContentView(R.layout.qabc4);
	            
	            adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    		// Requires a LinearLayout with this id inside the qabc4 layout; otherwise the cast
	    		// fails or addView throws a NullPointerException.
	    		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
	    		layout.addView(adView);
	    		AdRequest request = new AdRequest();
	    		adView.loadAd(request);
	    		
	    		Random rand = new Random();
	    		// The range 0 to 3 from nextInt(4) is shifted to 1 to 4. For example, a draw of 0
	    		// gives val 1, so imageButton1 is correct and m is the prompt. Being final lets
	    		// all listeners below share the one value for this activity instance.
	    		final int val = rand.nextInt(4) + 1;
	    		
	    		ImageButton bns;
	    		ImageButton bn1;
	    		ImageButton bn2;
	    		ImageButton bn3;
	    		ImageButton bn4;
	    		bns = (ImageButton)findViewById(R.id.big);
	    		bns.setOnClickListener(new OnClickListener() {
	    				
	    				public void onClick(View arg0) {
	    					
	    					// Picks the prompt clip from val. A new MediaPlayer is built on every
	    					// tap, so quick repeated taps play overlapping copies.
	    					if ( val == 1 ) {
	    						
	    			    		MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.m);
	    			    		// Nothing else keeps a reference to the player, so this completion
	    			    		// callback is the only place its resources are released.
	    			    		mp1.setOnCompletionListener(MediaPlayer::release);
	    			    		mp1.start();
	    			    		
	    					}
	    					else if ( val == 2 ) {
	    						
	    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.n);
	    			    		mp2.setOnCompletionListener(MediaPlayer::release);
	    			    		mp2.start();
	    			    		
	    					}
	    					else if ( val == 3 ) {
	    						
	    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.o);
	    			    		mp3.setOnCompletionListener(MediaPlayer::release);
	    			    		mp3.start();
	    			    		
	    					}
	    					else if ( val == 4 ) {
	    						
	    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.p);
	    			    		mp4.setOnCompletionListener(MediaPlayer::release);
	    			    		mp4.start();
	    			    		
	    					}
	    					
	    			}
	    		});
	    		
	    		bn1 = (ImageButton)findViewById(R.id.imageButton1);
	    		bn1.setOnClickListener(new OnClickListener() {
	    			
	    			public void onClick(View arg0) {
	    					
	    					// Button 1 answers correctly only for val 1. Each answer button
	    					// follows the rule ok2 when val equals its index and no1 otherwise,
	    					// and none of them changes the round or the screen.
	    					if ( val == 1 ) {
	    			    		MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
	    			    		mp1.setOnCompletionListener(MediaPlayer::release);
	    			    		mp1.start();
	    					}
	    					else if ( val == 2 ) {
	    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp2.setOnCompletionListener(MediaPlayer::release);
	    			    		mp2.start();
	    					}
	    					else if ( val == 3 ) {
	    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp3.setOnCompletionListener(MediaPlayer::release);
	    			    		mp3.start();
	    					}
	    					else if ( val == 4 ) {
	    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp4.setOnCompletionListener(MediaPlayer::release);
	    			    		mp4.start();
	    					}
	    					
	    			}
	    		});
	    		
	    		bn2 = (ImageButton)findViewById(R.id.imageButton2);
	    		bn2.setOnClickListener(new OnClickListener() {
	 			
	    			public void onClick(View arg0) {
	    					
	    					// Button 2 answers correctly only for val 2, the case where nextInt
	    					// returned 1.
	    					if ( val == 1 ) {
	    						MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    						mp1.setOnCompletionListener(MediaPlayer::release);
	    						mp1.start();
	    					}
	    					else if ( val == 2 ) {
	    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
	    			    		mp2.setOnCompletionListener(MediaPlayer::release);
	    			    		mp2.start();
	    					}
	    					else if ( val == 3 ) {
	    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp3.setOnCompletionListener(MediaPlayer::release);
	    			    		mp3.start();
	    					}
	    					else if ( val == 4 ) {
	    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp4.setOnCompletionListener(MediaPlayer::release);
	    			    		mp4.start();
	    					}
	    					
	    			}
	    		});
	    		
	    		bn3 = (ImageButton)findViewById(R.id.imageButton3);
	    		bn3.setOnClickListener(new OnClickListener() {
	 			
	    			public void onClick(View arg0) {
	    					
	    					// Button 3 answers correctly only for val 3.
	    					if ( val == 1 ) {
	    						MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    						mp1.setOnCompletionListener(MediaPlayer::release);
	    						mp1.start();
	    					}
	    					else if ( val == 2 ) {
	    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp2.setOnCompletionListener(MediaPlayer::release);
	    			    		mp2.start();
	    					}
	    					else if ( val == 3 ) {
	    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
	    			    		mp3.setOnCompletionListener(MediaPlayer::release);
	    			    		mp3.start();
	    					}
	    					else if ( val == 4 ) {
	    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp4.setOnCompletionListener(MediaPlayer::release);
	    			    		mp4.start();
	    					}
	    					
	    			}
	    		});
	    		
	    		bn4 = (ImageButton)findViewById(R.id.imageButton4);
	    		bn4.setOnClickListener(new OnClickListener() {
	 			
	    			public void onClick(View arg0) {
	    					
	    					// Button 4 answers correctly only for val 4, which needs nextInt to
	    					// return its largest value, 3.
	    					if ( val == 1 ) {
	    						MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    						mp1.setOnCompletionListener(MediaPlayer::release);
	    						mp1.start();
	    					}
	    					else if ( val == 2 ) {
	    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp2.setOnCompletionListener(MediaPlayer::release);
	    			    		mp2.start();
	    					}
	    					else if ( val == 3 ) {
	    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
	    			    		mp3.setOnCompletionListener(MediaPlayer::release);
	    			    		mp3.start();
	    					}
	    					else if ( val == 4 ) {
	    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
	    			    		mp4.setOnCompletionListener(MediaPlayer::release);
	    			    		mp4.start();
	    					}
	    			
	    			}
	    		});
	    		
	    		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
    			back1.setOnClickListener(new OnClickListener() {
	 			
    				public void onClick(View arg0) {
    					// Requests Qabc3 and then ends the whole Java process with System.exit(0);
    					// on this path onDestroy, and so adView.destroy, is not reached for this
    					// screen.
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
    					startActivity(goSecond);
    					System.exit(0);
    					
    			}

    		});
    			
    			ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
    			back2.setOnClickListener(new OnClickListener() {
     			
    				public void onClick(View arg0) {
    					// Same behaviour as back1; all three left buttons go to Qabc3.
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
    					startActivity(goSecond);
    					System.exit(0);
    					
    			}

    		});
    			
    			ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
    			back3.setOnClickListener(new OnClickListener() {
     			
    				public void onClick(View arg0) {
    					// Third left button, also going to Qabc3.
    					Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
    					startActivity(goSecond);
    					System.exit(0);
    					
    			}

    		});
    			
    			
	    		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
    			next1.setOnClickListener(new OnClickListener() {
	 			
    				public void onClick(View arg0) {
    					// Right buttons open Qabc5, which is also the target of a leftward fling,
    					// and then end the process.
    					Intent goSecond = new Intent(getApplicationContext(), Qabc5.class);
    					startActivity(goSecond);
    					System.exit(0);
    					
    			}

    		});
    			   ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
    				next2.setOnClickListener(new OnClickListener() {
    	 			
    					public void onClick(View arg0) {
    						// Same as next1.
    						Intent goSecond = new Intent(getApplicationContext(), Qabc5.class);
    						startActivity(goSecond);
    						System.exit(0);
    						
    				}

    			});
    			   ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
    				next3.setOnClickListener(new OnClickListener() {
    	 			
    					public void onClick(View arg0) {
    						// Same as next1.
    						Intent goSecond = new Intent(getApplicationContext(), Qabc5.class);
    						startActivity(goSecond);
    						System.exit(0);
    						
    				}

    			});
    			
    			// ---create the gesture detector---
    			gestureDetector = new GestureDetector(this, new MyGestureDetector());

	 }
		

	// ---detect the touch gesture---
	public boolean onTouchEvent(MotionEvent event) {
		// Called only for touches that no view in the layout consumed; the value from the detector
		// is passed back as is, and navigation happens inside onFling.
		if (gestureDetector.onTouchEvent(event))
			return true;
		else
			return false;
	}

	// ---gesture detector for swipe navigation---
	private GestureDetector gestureDetector;
	
	/**
	 * Horizontal travel in getX pixel units that a fling must exceed to change screens. Velocity
	 * and vertical movement are ignored.
	 */
	private static final int L_Move = 60;
	 
	// ---custom class for detecting gestures---
	class MyGestureDetector extends SimpleOnGestureListener {
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
	boolean result = false;
	 
	// The sign gives direction: down at x=50 and up at x=140 gives +90 (rightward), and down at
	// x=140 and up at x=50 gives -90 (leftward).
	final float xDistance = e2.getX() - e1.getX();
	 
	// +90 exceeds 60, so a rightward fling returns to Qabc3. A distance of exactly 60 fails this
	// test, because the comparison is strict.
	if (xDistance > L_Move) {
		Intent goBack = new Intent(getApplicationContext(), Qabc3.class);
		startActivity(goBack);
		System.exit(0);
        result = true;
			 }
	else if (-xDistance > L_Move){
		// For -90, negating gives 90 > 60, so Qabc5 opens. Flings within 60 pixels either way fall
		// through, and false is returned.
		Intent goNext = new Intent(getApplicationContext(), Qabc5.class);
		startActivity(goNext);
		System.exit(0);
		result = true;
	}
		 
		 return result;
		 }
		 }
	
	// ** go back when the phone go back button is pressed**//
    public void onBackPressed(){
    	
 		// Back jumps out of the quiz sequence to MeldaVelQ. super is not called, so the default
 		// finish does not run.
 		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
 		// Ends the process after starting MeldaVelQ, in the same way as the navigation buttons and
 		// flings.
 		startActivity(goLearn);
 		System.exit(0);
    }

	@Override
	protected void onDestroy() {
		// Releases the banner's resources; this is reached only through a normal activity destroy,
		// never after one of the System.exit(0) calls in this class.
		adView.destroy();
		super.onDestroy();
	}
}
