/*
 * Runs one round of a four-choice listening quiz. onCreate draws a number from 1 to 4 that every
 * click listener captures. The large button plays one of four clips chosen by that number. Each of
 * the four answer buttons plays ok2 only when its own index equals the number, and no1 otherwise.
 * Three left buttons or a rightward fling open Qabc2s, three right buttons or a leftward fling
 * open Qabc4s, and Back opens MeldaVelQ; each of these starts the target and then calls
 * System.exit(0).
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

public class Qabc3s extends Activity {
	
	/**
	 * Created in onCreate and destroyed in onDestroy; onDestroy uses it without a null check, so
	 * it relies on onCreate having reached the assignment.
	 */
	private AdView adView;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView or the platform throws, so
            // this call has to stay ahead of the layout inflation.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            setContentView(R.layout.qabc3s);
            
            adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    		// The qabc3s layout must hold a LinearLayout with this id; if the view is missing,
    		// addView throws a NullPointerException, and if it is another view type, the cast
    		// fails.
    		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
    		layout.addView(adView);
    		AdRequest request = new AdRequest();
    		adView.loadAd(request);
            
    		Random rand = new Random();
    		// nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4; a draw of 2 becomes 3, making
    		// imageButton3 the right answer and k the prompt clip. The value is final so the
    		// anonymous listeners can capture it, and it changes only when onCreate runs again.
    		final int val = rand.nextInt(4) + 1;
    		
    		ImageButton bns;
    		ImageButton bn1;
    		ImageButton bn2;
    		ImageButton bn3;
    		ImageButton bn4;
    		bns = (ImageButton)findViewById(R.id.big);
    		// Plays this round's prompt: clip i, j, k or l for val 1 to 4. Each tap builds a fresh
    		// player, so repeated taps overlap rather than restart the clip.
    		bns.setOnClickListener(new OnClickListener() {
    				
    				public void onClick(View arg0) {
    					
    					if ( val == 1 ) {
    						
    			    		MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.i);
    			    		// The local reference is dropped right after start, so releasing in
    			    		// the completion callback is what frees the player once the clip ends.
    			    		mp1.setOnCompletionListener(MediaPlayer::release);
    			    		mp1.start();
    			    		
    					}
    					else if ( val == 2 ) {
    						
    						MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.j);
    			    		mp2.setOnCompletionListener(MediaPlayer::release);
    			    		mp2.start();
    			    		
    					}
    					else if ( val == 3 ) {
    						
    						MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.k);
    			    		mp3.setOnCompletionListener(MediaPlayer::release);
    			    		mp3.start();
    			    		
    					}
    					else if ( val == 4 ) {
    						
    						MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.l);
    			    		mp4.setOnCompletionListener(MediaPlayer::release);
    			    		mp4.start();
    			    		
    					}
    					
    			}
    		});
    		
    		bn1 = (ImageButton)findViewById(R.id.imageButton1);
    		bn1.setOnClickListener(new OnClickListener() {
    			
    			public void onClick(View arg0) {
    					
    					// Answer buttons share one pattern: button n plays ok2 when val equals n
    					// and no1 otherwise. Here val 1 gives ok2, and val 2, 3 or 4 give no1. No
    					// answer handler navigates, so the user can keep trying within the same
    					// round.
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
    					
    					// Correct only when val is 2.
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
    					
    					// Correct only when val is 3, the case where nextInt returned 2.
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
    					
    					// Correct only when val is 4, the case where nextInt returned 3.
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
					// The launch of Qabc2s is requested first, and then System.exit(0) ends the
					// Java process, so lifecycle callbacks such as onDestroy are not delivered for
					// this screen on this path.
					Intent goSecond = new Intent(getApplicationContext(), Qabc2s.class);
					startActivity(goSecond);
					System.exit(0);
					
			}

		});
			
			// Second of three left buttons, with the same behaviour as back1.
			ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
			back2.setOnClickListener(new OnClickListener() {
 			
				public void onClick(View arg0) {
					Intent goSecond = new Intent(getApplicationContext(), Qabc2s.class);
					startActivity(goSecond);
					System.exit(0);
					
			}

		});
			
			// Third left button, identical to back1.
			ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
			back3.setOnClickListener(new OnClickListener() {
 			
				public void onClick(View arg0) {
					Intent goSecond = new Intent(getApplicationContext(), Qabc2s.class);
					startActivity(goSecond);
					System.exit(0);
					
			}

		});
			
			
    		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
			next1.setOnClickListener(new OnClickListener() {
 			
				public void onClick(View arg0) {
					// All three right buttons open Qabc4s, the same target as a leftward fling,
					// and then end the process like the left buttons do.
					Intent goSecond = new Intent(getApplicationContext(), Qabc4s.class);
					startActivity(goSecond);
					System.exit(0);
					
			}

		});
			   ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
				next2.setOnClickListener(new OnClickListener() {
	 			
					public void onClick(View arg0) {
						Intent goSecond = new Intent(getApplicationContext(), Qabc4s.class);
						startActivity(goSecond);
						System.exit(0);
						
				}

			});
			   ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
				next3.setOnClickListener(new OnClickListener() {
	 			
					public void onClick(View arg0) {
						Intent goSecond = new Intent(getApplicationContext(), Qabc4s.class);
						startActivity(goSecond);
						System.exit(0);
						
				}

			});
			
			// ---create the gesture detector---
			gestureDetector = new GestureDetector(this, new MyGestureDetector());

	}
	
	// ---detect the touch gesture---
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reach this method only when no view in the layout consumed them. The detector's
		// answer is returned unchanged, and onFling in MyGestureDetector performs any navigation.
		if (gestureDetector.onTouchEvent(event))
			return true;
		else
			return false;
	}

	// ---gesture detector for swipe navigation---
	private GestureDetector gestureDetector;
	
	/**
	 * Minimum horizontal travel, in the pixel units returned by MotionEvent.getX, for a fling to
	 * navigate. Vertical travel and fling velocity are never checked.
	 */
	private static final int L_Move = 60;
	 
	// ---custom class for detecting gestures---
	class MyGestureDetector extends SimpleOnGestureListener {
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
	boolean result = false;
	 
	// Positive when the finger moved right and negative when it moved left; for example, down at
	// x=100 and up at x=170 gives 70.
	final float xDistance = e2.getX() - e1.getX();
	 
	// 70 exceeds 60, so that swipe goes back to Qabc2s. Travel of exactly 60 or less in either
	// direction matches neither branch, and the method returns false.
	if (xDistance > L_Move) {
		Intent goBack = new Intent(getApplicationContext(), Qabc2s.class);
		startActivity(goBack);
		System.exit(0);
        result = true;
			 }
	else if (-xDistance > L_Move){
		// Leftward case: down at 200 and up at 120 gives -80, and -(-80) = 80 > 60, so Qabc4s
		// opens.
		Intent goNext = new Intent(getApplicationContext(), Qabc4s.class);
		startActivity(goNext);
		System.exit(0);
		result = true;
	}
		 
		 return result;
		 }
		 }
	// ** go back when the phone go back button is pressed**//
    public void onBackPressed(){
    	
 		// Back leaves the quiz sequence and opens MeldaVelQ. super is not called, so the default
 		// finish-on-back does not happen.
 		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
 		// MeldaVelQ is started and then the process is ended, matching every other exit from this
 		// screen.
 		startActivity(goLearn);
 		System.exit(0);
    }

	@Override
	protected void onDestroy() {
		// Frees the banner created in onCreate; this runs only on a normal destroy, not after the
		// System.exit(0) paths above.
		adView.destroy();
		super.onDestroy();
	}
}
