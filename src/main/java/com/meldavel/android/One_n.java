/*
 * Builds a sound-board screen with a banner ad. onCreate first fixes the window style and layout,
 * then appends the banner, and then gives each clip button a listener that plays a new MediaPlayer
 * and releases it on a delayed timer. The clip buttons share no state; the only field is the ad
 * view, which onCreate creates and onDestroy destroys. The back image button and the system back
 * key both start MeldaVelActivity and then finish this activity.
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

/**
 * Sound-board screen: each of twenty image buttons plays its own raw clip, and leaving the screen
 * returns to MeldaVelActivity.
 */
public class One_n extends Activity {

	/**
	 * Created in onCreate and destroyed in onDestroy, so onCreate must have reached the banner
	 * step before onDestroy runs.
	 */
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because the platform rejects window features
		// requested after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.one_n);
		// A banner-sized ad view bound to the given ad unit id; it is built in code rather than
		// declared in the layout.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// The banner is appended as the last child of this container from the one_n layout; if the
		// layout lacks this id, the lookup returns null and addView throws.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		// A request with no targeting; loadAd fetches asynchronously, so onCreate carries on
		// without waiting for the ad.
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tap builds its own player from getBaseContext, so fast repeated taps play
				// overlapping copies of the clip. MediaPlayer.create returns null when the clip
				// cannot be prepared.
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn1);
				// On a failed create the method returns early, so no timer is posted and nothing
				// is released.
				if (mp1 == null) return;
				mp1.start();

				// A Handler built with no arguments uses the current thread's looper; click
				// callbacks run on the main thread, so the release also runs there.
				Handler handlerTimer = new Handler();
				// The player is captured through the final local, so each tap's timer releases
				// only the player that the same tap created.
				handlerTimer.postDelayed(new Runnable() {
					public void run() {

						// Release happens 6000 ms after start whatever the player's state, so a
						// clip longer than six seconds stops at that point.
						mp1.release();
					}
				}, 6000);

			}
		});

		// The same play-then-release pattern as the first button; the blocks differ only in the
		// button id and the raw clip, imageButton2 pairing with sn2.
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn2);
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
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn3);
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

		// The pairing continues by number, imageButton4 with sn4, and uses the same six-second
		// release.
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn4);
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
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn5);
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
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn6);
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
		
		// imageButton7 plays sn7; to change the release delay on every button, each block's 6000
		// must be edited separately.
		ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
		bn7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn7);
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
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn8);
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
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn9);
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
		
		ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);
		bn10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn10);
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
		
		// imageButton11 plays sn11 with the same null check and the same delayed release.
		ImageButton bn11 = (ImageButton) findViewById(R.id.imageButton11);
		bn11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn11);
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
		
		ImageButton bn12 = (ImageButton) findViewById(R.id.imageButton12);
		bn12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn12);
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
		
		ImageButton bn13 = (ImageButton) findViewById(R.id.imageButton13);
		bn13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn13);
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
		
		ImageButton bn14 = (ImageButton) findViewById(R.id.imageButton14);
		bn14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn14);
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
		
		// imageButton15 plays sn15; any new button added here needs its own null check so that it
		// does not call start on a null player.
		ImageButton bn15 = (ImageButton) findViewById(R.id.imageButton15);
		bn15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn15);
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
		
		ImageButton bn16 = (ImageButton) findViewById(R.id.imageButton16);
		bn16.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn16);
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
		
		ImageButton bn17 = (ImageButton) findViewById(R.id.imageButton17);
		bn17.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn17);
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
		
		
		ImageButton bn18 = (ImageButton) findViewById(R.id.imageButton18);
		bn18.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn18);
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
		
		ImageButton bn19 = (ImageButton) findViewById(R.id.imageButton19);
		bn19.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn19);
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
		
		// imageButton20 with sn20 is the last clip button; the back button is wired next.
		ImageButton bn20 = (ImageButton) findViewById(R.id.imageButton20);
		bn20.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(
						getBaseContext(), R.raw.sn20);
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

		ImageButton back = (ImageButton) findViewById(R.id.imageBack);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is an explicit intent that names MeldaVelActivity directly and is built on
				// the application context.
				Intent goLearn = new Intent(getApplicationContext(),
						MeldaVelActivity.class);
				// The new activity is requested before finish closes this screen.
				startActivity(goLearn);
				// finish removes this screen from the back stack, so backing out of
				// MeldaVelActivity does not return here.
				finish();
			}
		});

	}

	/**
	 * The system back key opens MeldaVelActivity explicitly instead of simply finishing this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		// super is not called, so the default back behaviour is replaced by the same
		// start-then-finish pair that the back image button uses.
		Intent goLearn = new Intent(getApplicationContext(),
				MeldaVelActivity.class);
		startActivity(goLearn);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy, while the activity is still being torn
		// down.
		adView.destroy();
		super.onDestroy();
	}
}
