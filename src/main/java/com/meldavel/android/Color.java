/*
 * Builds a screen of ten sound buttons using the same pattern as the letters screen. onCreate
 * inflates the color layout, attaches and loads a banner ad, then wires imageButton1 through
 * imageButton10 to raw clips sc1 through sc10 and adds a Quit button. Each tap creates its own
 * MediaPlayer, starts it and schedules its release 6000 ms later, so no player is shared between
 * taps. Quit and the Back key both open MeldaVelActivity and finish this activity, and onDestroy
 * destroys the ad view made in onCreate.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Color extends Activity {
	/**
	 * Assigned in onCreate and destroyed in onDestroy.
	 */
	private AdView adView;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.color);

		// ** AdMob **
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The color layout must also define linearLayout20 as a LinearLayout. The banner is added
		// as its last child.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		// ** AdMob **

		/**  ประโยคตอนกดปุ่ม และ ตอนกดปุ่มกลับ  */

		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Button N plays clip scN: button 1 plays sc1, button 7 plays sc7, up to button 10 playing
		// sc10.
		bn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc1);
				// A null from create means the clip could not be prepared. The tap then does
				// nothing, and no release runnable is posted.
				if (mp1 == null) return;
				mp1.start();
				// Created on the UI thread during onClick, so the release runs on the main looper
				// 6000 ms after start.
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc2);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						// Release stops playback if the clip is still running, so a clip longer
						// than six seconds ends at that point.
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc3);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc4);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);
		bn5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc5);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn6 = (ImageButton) findViewById(R.id.imageButton6);
		bn6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc6);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
		bn7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc7);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);
		bn8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc8);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn9 = (ImageButton) findViewById(R.id.imageButton9);
		bn9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc9);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				// Two taps 1000 ms apart create two players. They are released 6000 ms and 7000 ms
				// after the first tap, and each release frees only its own instance.
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});

		ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);
		bn10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
						R.raw.sc10);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				}, 6000);
			}
		});
	

		//	ปุ่ม Quit
		ImageButton back = (ImageButton) findViewById(R.id.imageBack);
		// Has the same effect as the Back key below: open MeldaVelActivity, then close this
		// screen.
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Intent + สั่งปิด
				Intent goLearn = new Intent(getApplicationContext(),
						MeldaVelActivity.class);
				// The intent goes out before finish() closes this activity.
				startActivity(goLearn);
				finish();
			}

		});

	}
	
	// ปุ่ม Back
	public void onBackPressed() {
		// Intent + สั่งปิด
		Intent goLearn = new Intent(getApplicationContext(),
				MeldaVelActivity.class);
		// Replaces the default back behaviour. super is not called, so MeldaVelActivity is
		// started before this activity finishes.
		startActivity(goLearn);
		finish();
	}

	@Override
	protected void onDestroy() {
		// This is the only place in the class where the banner is torn down, and it runs before
		// super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
