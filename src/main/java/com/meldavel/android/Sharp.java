/*
 * Shows seven image buttons that each play their own raw sound clip, plus a banner ad and a back
 * control. Every click builds a fresh MediaPlayer, starts it and schedules its release six seconds
 * later, so clips from quick successive taps can overlap. Leaving the screen by either the
 * on-screen back button or the device back key opens MeldaVelActivity and finishes this activity,
 * instead of only popping back.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Sharp extends Activity {
	/**
	 * Kept as a field so onDestroy can destroy the ad view.
	 */
	private AdView adView;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sharp);
		// Create an ad.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Add the ad to the layout defined in our XML file.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		// The ad is placed inside the linearLayout20 container from the sharp layout, so that
		// container must exist in the XML.
		layout.addView(adView);

		// Start loading the ad.
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		ImageButton bn1 = (ImageButton) findViewById (R.id.imageButton1);
		bn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// create returns null when the clip cannot be prepared; the guard below then skips
				// playback with no message.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps1);
				if (mp1 == null) return;
				mp1.start();
				// The Handler binds to the thread running onClick, which is the main thread, so
				// release runs there after 6000 ms. A clip longer than six seconds is cut off, and
				// each tap's player is freed on its own timer.
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn2 = (ImageButton) findViewById (R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Buttons 2 to 7 repeat the first button's play-then-release pattern and differ
				// only in the raw clip. A change to the timing or cleanup has to be made in all
				// seven listeners.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps2);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn3 = (ImageButton) findViewById (R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps3);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn4 = (ImageButton) findViewById (R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps4);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn5 = (ImageButton) findViewById (R.id.imageButton5);
		bn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps5);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn6 = (ImageButton) findViewById (R.id.imageButton6);
		bn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps6);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		ImageButton bn7 = (ImageButton) findViewById (R.id.imageButton7);
		bn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ps7);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable(){
				public void run(){
										mp1.release();
				}}, 6000);

			}
		});
		
		// The on-screen back button and onBackPressed do the same thing: start MeldaVelActivity,
		// then finish this screen. Keep the two in step.
		ImageButton back = (ImageButton) findViewById (R.id.imageBack);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// getApplicationContext is enough here because the intent only names the target
				// class.
				Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);				
				startActivity(goLearn);
				finish();
			}
		});
	}
	
	/**
	 * Replaces the default back behaviour; the newly started MeldaVelActivity opens on its first
	 * tab.
	 */
	public void onBackPressed() {
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);				
		startActivity(goLearn);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the ad view before the activity goes away.
		adView.destroy();
		super.onDestroy();
	}
}
