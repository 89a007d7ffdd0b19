/*
 * Runs the second screen of the same four-choice sound quiz, with a banner ad at the top. A value
 * from 1 to 4 is fixed in onCreate and shared by every click handler. The big button plays ps3 to
 * ps6 according to that value, and the answer button at the same index plays R.raw.ok2 while the
 * other three play R.raw.no1. Leftward moves (the left buttons and a rightward fling) open
 * Qsharp1, and rightward moves open Qsharp3. Every navigation, the back key included, starts its
 * target and then calls System.exit(0).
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

public class Qsharp2 extends Activity {
	
	/**
	 * Set at the end of onCreate; onTouchEvent depends on it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Strict pixel threshold on horizontal fling travel; velocity plays no part.
	 */
	private static final int L_Move = 60;
	
	/**
	 * Field so that onDestroy reaches the banner added in onCreate.
	 */
	private AdView adView;
	
   public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    // Has to precede setContentView, which locks the window features.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        setContentView(R.layout.qsharp2);
        
        this.adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        // Looked up after setContentView so the inflated layout is searched.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
         layout.addView(this.adView);
         AdRequest adRequest = new AdRequest(); 
         this.adView.loadAd(adRequest);
        
         
        final Random rand = new Random();
		// Range 1 to 4 as nextInt(4) gives 0 to 3; e.g. 0 gives val 1, so the big button plays ps3
		// and imageButton1 plays ok2.
		final int val = rand.nextInt(4)+1;
		
	    //  Button big word
		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// The prompt index here is shifted by two from val: val 1 plays ps3 and val 4 plays ps6.
		bns.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {
		
			if(val == 1){
		    MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ps3);
			// Self-release on completion is the only cleanup of each per-click player.
			mp1.setOnCompletionListener(MediaPlayer::release);
			mp1.start();
			}
			
			else if(val == 2){
				MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ps4);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			}
			
			else if(val == 3){
				MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ps5);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}
			
			else if(val == 4){
				MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.ps6);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});

		//  Button imageButton1
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Plays ok2 for val 1 and no1 for any other value.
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
		// Plays ok2 for val 2 only.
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
		// Plays ok2 for val 3 only.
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
		// Plays ok2 for val 4 only.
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
        // The left controls step back to Qsharp1 rather than to MeldaVelQ, then exit the process.
        back1.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp1.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		
        ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
        back2.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp1.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		 
        ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
        back3.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp1.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
		
        //  Button go next
        ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
        // The right controls advance to Qsharp3 and exit the process.
        next1.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp3.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});

        ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
        next2.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp3.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
        ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
        next3.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View view) {
 			Intent goSecond = new Intent(getApplicationContext(), Qsharp3.class);
 			startActivity(goSecond);
 			System.exit(0);
 		}
 		});
	
		// Create a new SimpleOnGestureListener
		gestureDetector = new GestureDetector( this, new
		GestureDetector.SimpleOnGestureListener() {
		// Example: a drag from x=100 to x=180 travels 80 > 60 to the right and opens Qsharp1; from
		// x=180 to x=100 opens Qsharp3; a move of 60 or less leaves result false.
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float
		velocityX, float velocityY) {
			boolean result = false;
			if ((e2.getX() - e1.getX()) > L_Move){
				result=true;
				Intent goBack = new Intent(getApplicationContext(), Qsharp1.class);
				startActivity(goBack);
				System.exit(0);
			}
			
			else if ((e1.getX() - e2.getX()) > L_Move){
				result=true;
				Intent goNext = new Intent(getApplicationContext(), Qsharp3.class);
				startActivity(goNext);
				System.exit(0);
			}
			// Returned to the detector; true only when one of the two swipe branches ran.
			return result;
		}
		});
	 
	}

		 
		/**
		 * Touches that a clickable view consumes never reach this method, so swipes only work when
		 * they start outside such views.
		 */
		public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
		}


	/**
	 * Skips super.onBackPressed, so the activity is not finished the default way; the process is
	 * ended instead.
	 */
	@Override
	public void onBackPressed() {
		
		// The left controls and the right swipe open Qsharp1, but the back key returns to
		// MeldaVelQ.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
   
	}	
	
	@Override
	protected void onDestroy() {
		// Destroys the banner before handing off to the superclass teardown.
		adView.destroy();
		super.onDestroy();
	}
}
