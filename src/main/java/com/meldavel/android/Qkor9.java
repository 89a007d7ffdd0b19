/*
 * Runs the next listening-quiz screen in the same form as its neighbours. onCreate inflates the
 * qkor9 layout, attaches a banner ad and picks a random number from 1 to 4. That number selects
 * the question clip, one of sk33s to sk36s, that the large button plays, and it decides which of
 * the four answer buttons plays ok2; the other three play no1. On-screen back buttons and a
 * rightward fling start Qkor8, and next buttons and a leftward fling start Qkor10; every
 * navigation handler starts its target and then ends the process. onTouchEvent sends touches to
 * the detector built at the end of onCreate.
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
 * One quiz screen in a chain. Back buttons and a rightward fling open Qkor8, next buttons and a
 * leftward fling open Qkor10, and the back key opens MeldaVelQ.
 */
public class Qkor9 extends Activity{
	
	/**
	 * Created in onCreate and destroyed in onDestroy.
	 */
	private AdView adView;
	/**
	 * Set at the end of onCreate and used by onTouchEvent.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal distance, in pixels, from the fling's down event to its up event;
	 * velocity and vertical movement are ignored.
	 */
	private static final int L_Move = 60;	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to be called before setContentView, or the window rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qkor9);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	    // The banner is appended to the linearLayout20 container of the qkor9 layout.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
	    layout.addView(adView);  
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
	      
	   
		// Picks which of the four answer buttons is correct for this question
		final Random rand = new Random();
	    // rand.nextInt(4) returns 0 to 3, so adding 1 shifts the range to 1 to 4. For example, a
	    // draw of 2 gives val 3, so the big button plays sk35s and only imageButton3 plays ok2.
	    // The value is final so all five listeners can capture the same number.
	    final int val = rand.nextInt(4)+1;
		
		final ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Each tap creates and starts a new player, so repeated taps can play overlapping copies
		// of the clip.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if(val==1){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk33s);
					// The completion callback releases the player, because nothing else holds a
					// reference to it.
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==2){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk34s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==3){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk35s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}else if (val==4){
					MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.sk36s);
					mp.setOnCompletionListener(MediaPlayer::release);
					mp.start();
				}			
			}
		});
		
		
		// Answer button 1 plays ok2 only when val is 1; for any other value it plays no1.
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
		
		// Plays ok2 only when val is 4, which is the case where the big button plays sk36s.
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
				
		
		// The three back buttons share one behaviour: each starts Qkor8 through an explicit intent
		// and then calls System.exit(0), which ends the process.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1); 
		back1.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor8.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2); 
		back2.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor8.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3); 
		back3.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor8.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		// The three next buttons do the same as the back buttons but start Qkor10.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1); 
		next1.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor10.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2); 
		next2.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor10.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3); 
		next3.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) { 
			Intent goSecond = new Intent(getApplicationContext(),Qkor10.class); 
			startActivity(goSecond); 
			System.exit(0); 
		}  
		});
		
		
		// Only onFling is overridden, so every other gesture keeps the default no-op behaviour.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				boolean result = false;
				
				// The sign of the up event's x minus the down event's x gives the direction. For
				// example, a down at x=300 and an up at x=220 is a leftward travel of 80, which is
				// more than 60, so Qkor10 opens. A travel of 40 in either direction matches
				// neither branch.
				if (e2.getX() - e1.getX() > L_Move ) {
					//move to right
			    	Intent goBack = new Intent(getApplicationContext(),Qkor8.class); 
					startActivity(goBack); 
					System.exit(0); 
					result = true;
				} else if (e1.getX() - e2.getX() > L_Move ) {
					//move to left
					Intent goNext = new Intent(getApplicationContext(),Qkor10.class); 
					startActivity(goNext); 
					System.exit(0); 
					result = true;
				}
				// True only after one of the navigation branches has run.
				return result;
			}
		});
		
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no button or other child view consumed reach this method; the
		// detector's return value reports whether it handled the event.
		return this.gestureDetector.onTouchEvent(event);
	}
	
	public void onBackPressed() { 
		// The back key goes to MeldaVelQ, not to Qkor8, unlike the on-screen back buttons.
		Intent goLearn = new Intent(getApplicationContext(),MeldaVelQ.class); 
	  startActivity(goLearn); 
	  // Ends the process, as every other navigation handler in this screen does.
	  System.exit(0); 
	 } 
	
	
	
	@Override
	protected void onDestroy() {
		// Destroys the banner before the superclass teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
