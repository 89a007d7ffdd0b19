/*
 * Runs one round of a four-choice sound quiz screen with a banner ad. onCreate draws a number from
 * 1 to 4 once, and every click handler reads that same captured value. The big button plays the
 * prompt sound matching it. Of the four answer buttons, only the one whose index equals it plays
 * R.raw.ok2, and the rest play R.raw.no1. Three left buttons, a rightward fling and the back key
 * open MeldaVelQ, while three right buttons and a leftward fling open Qsharp2; each of these moves
 * starts its target and then ends the process with System.exit(0).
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

public class Qsharp1 extends Activity {
	
	/**
	 * Assigned only at the end of onCreate; onTouchEvent forwards every unconsumed touch to it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel, in the pixel units of MotionEvent.getX, for a fling to count as a
	 * swipe; the test is strict, so travel of exactly 60 does nothing.
	 */
	private static final int L_Move = 60;
	
	/**
	 * Held as a field so onDestroy can destroy the same banner that onCreate added.
	 */
	private AdView adView;
	

	
   public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    // Must come before setContentView, because Android rejects window feature requests once
	    // content has been set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        setContentView(R.layout.qsharp1);
        
        // The banner is built in code and only appears after it is added to the container below.
        this.adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        // The lookup has to follow setContentView, since findViewById searches the layout inflated
        // there.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
         layout.addView(this.adView);
         AdRequest adRequest = new AdRequest(); 
         this.adView.loadAd(adRequest);
        
        
        // val is drawn once per onCreate, so all clicks on this screen agree on the answer, and a
        // new instance of the activity gets a fresh draw.
        final Random rand = new Random();
		// nextInt(4) yields 0 to 3, so val is 1 to 4 and each click chain below has a branch for
		// every value; e.g. nextInt returning 2 gives val 3, so the big button plays ps3 and only
		// imageButton3 plays ok2.
		final int val = rand.nextInt(4)+1;
		
		
	    //  Button big word
		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Each click builds a new player, so rapid clicks can play overlapping copies of the
		// prompt.
		bns.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
		    MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ps1);
			// The completion listener is the only place these players are released, so each one
			// frees itself once playback ends.
			mp1.setOnCompletionListener(MediaPlayer::release);
			mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ps2);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ps3);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.ps4);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});

		//  Button imageButton1
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Answer button 1 plays ok2 only when val is 1, otherwise no1; the next three buttons
		// repeat this with their own index.
		bn1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
				MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		
		//  Button imageButton2
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		// Plays ok2 only for val 2.
		bn2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
				MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		//  Button imageButton3
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		// Plays ok2 only for val 3.
		bn3.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
				MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		//  Button imageButton4
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		// Plays ok2 only for val 4.
		bn4.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
				MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});

		//  Button go back
        ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
        // Each left control opens MeldaVelQ and then ends the whole process, so the new screen
        // starts in a fresh process.
        back1.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		
        // Same action as the first left control.
        ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
        back2.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		 
        // Same action as the first left control.
        ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
        back3.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		
        //  Button go next
        ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
        // Each right control opens Qsharp2 the same way, ending the process after starting it.
        next1.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp2.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});

        ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
        next2.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp2.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
        ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
        next3.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp2.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
	
		// Create a new SimpleOnGestureListener
		gestureDetector = new GestureDetector( this, new
		GestureDetector.SimpleOnGestureListener() {
		// Only the horizontal distance from the down event e1 to the final move e2 is tested;
		// velocity and vertical travel are ignored. E.g. down at x=200 and up at x=300 gives 100 >
		// 60, a rightward swipe to MeldaVelQ; down at 300 and up at 200 goes to Qsharp2; a
		// 40-pixel move returns false.
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float
		velocityX, float velocityY) {
			boolean result = false;
			if ((e2.getX() - e1.getX()) > L_Move){
				result=true;
				Intent goBack = new Intent(getApplicationContext(), MeldaVelQ.class);
				startActivity(goBack);
				System.exit(0);
			}
			
			else if ((e1.getX() - e2.getX()) > L_Move){
				result=true;
				Intent goNext = new Intent(getApplicationContext(), Qsharp2.class);
				startActivity(goNext);
				System.exit(0);
			}
			// false tells the detector that the fling was not handled.
			return result;
		}
		});
	 
	}

		 
		/**
		 * Activity.onTouchEvent receives only touches that no view consumed, so a swipe that
		 * starts on a clickable button is not seen here.
		 */
		public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
		}


	/**
	 * super.onBackPressed is not called, so the default finish is replaced by starting the target
	 * and exiting the process.
	 */
	@Override
	public void onBackPressed() {
		
		// Goes to MeldaVelQ, the same target as the left controls and the right swipe.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
   
	}	
	
	@Override
	protected void onDestroy() {
		// Releases the banner created in onCreate before the activity's own teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
