/*
 * Runs one listening-quiz screen. onCreate inflates the qkor8 layout, adds a banner ad and draws a
 * random number from 1 to 4. All five sound buttons read that number: the large button plays one
 * of four clips chosen by it, and each of the four answer buttons plays ok2 when its position
 * matches the number and no1 otherwise. Three back buttons and a rightward fling start Qkor7, and
 * three next buttons and a leftward fling start Qkor9; each of these starts its screen and then
 * ends the process. onTouchEvent passes touches to the gesture detector that onCreate builds last.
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

/**
 * One quiz screen in a chain. Back buttons and a rightward fling open Qkor7, next buttons and a
 * leftward fling open Qkor9, and the back key opens MeldaVelQ.
 */
public class Qkor8 extends Activity{
	
	/**
	 * Created and loaded in onCreate and destroyed in onDestroy.
	 */
	private AdView adView;
	/**
	 * Assigned at the end of onCreate and read by every onTouchEvent call.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel, in pixels, between the down and up events of a fling for it to
	 * change screens; vertical travel and fling speed are not checked.
	 */
	private static final int L_Move = 60;	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qkor8);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    // The banner goes into the linearLayout20 container of the qkor8 layout, and addView
	    // places it after that container's existing children.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
	    layout.addView(adView);  
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
	    
	    
		// Picks which of the four answer buttons is correct for this question
		final Random rand = new Random();
	    // nextInt(4) returns 0 to 3, so adding 1 gives a value from 1 to 4. For example, a draw of
	    // 0 gives val 1, so the big button plays sk29s and only imageButton1 plays ok2. The value
	    // is final so the anonymous listeners can capture it, and it stays the same until onCreate
	    // runs again.
	    final int val = rand.nextInt(4)+1;
	    
	    final ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Each tap creates and starts a new MediaPlayer, so quick repeated taps play overlapping
		// copies of the clip.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk29s);
					// The player releases itself when its clip ends, because no field keeps a
					// reference to it.
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk30s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk31s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk32s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}			
			}
		});
		
		
		// Answer button 1 plays ok2 only when val is 1 and plays no1 for 2, 3 or 4; buttons 2 to 4
		// follow the same pattern with their own numbers.
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){	
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}				
			}
		});
		
		// Plays ok2 only when val is 2.
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}				
			}
		});
		
		// Plays ok2 only when val is 3.
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}				
			}
		});
		
		// Plays ok2 only when val is 4, which is the case where the big button plays sk32s.
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}				
			}
		});
		
				
		
		// Back buttons imageButtonl1 to l3 have identical handlers: each starts Qkor7 with an
		// explicit intent and then calls System.exit(0), which ends the process.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1); 
		back1.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor7.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2); 
		back2.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor7.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3); 
		back3.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor7.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		// Next buttons imageButtonr1 to r3 work like the back buttons but start Qkor9.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1); 
		next1.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor9.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2); 
		next2.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor9.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3); 
		next3.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor9.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		
		// Only onFling is overridden; every other gesture keeps the default
		// SimpleOnGestureListener behaviour.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				boolean result = false;
				
				// e1 is the down event and e2 is the up event. For example, a down at x=100 and an
				// up at x=180 is a travel of 80, which is more than 60, so Qkor7 opens. An up at
				// x=150 is a travel of only 50, so neither branch runs and onFling returns false.
				if (e2.getX() - e1.getX() > L_Move ) {
					//move to right
			    	Intent goBack = new Intent(getApplicationContext(),Qkor7.class); 
					startActivity(goBack); 
					System.exit(0); 
					result = true;
				} else if (e1.getX() - e2.getX() > L_Move ) {
					//move to left
					Intent goNext = new Intent(getApplicationContext(),Qkor9.class); 
					startActivity(goNext); 
					System.exit(0); 
					result = true;
				}
				// True only when one of the navigation branches has been taken.
				return result;
			}
		});
		
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		// Receives only the touches that no child view consumed, so taps on the buttons never
		// reach the detector.
		return this.gestureDetector.onTouchEvent(event);
	}
	
	public void onBackPressed() { 
		// This replaces the default back behaviour. The back key always returns to MeldaVelQ,
		// whatever screen came before.
		Intent goLearn = new Intent(getApplicationContext(),MeldaVelQ.class); 
	  startActivity(goLearn); 
	  // Ends the process in the same way as the on-screen navigation handlers.
	  System.exit(0); 
	 } 
	
	
	
	@Override
	protected void onDestroy() {
		// Destroys the banner before the superclass teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
