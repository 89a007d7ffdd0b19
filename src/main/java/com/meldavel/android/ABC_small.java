/*
 * Builds a screen of 26 sound buttons. onCreate inflates the abc_small layout, attaches and loads
 * a banner ad, then wires imageButton1 through imageButton26 one-to-one to raw clips a through z,
 * plus a Quit button. Each sound tap creates its own MediaPlayer, starts it and schedules its
 * release 6000 ms later on a Handler. Players live only inside the listener closures and are never
 * shared between taps. Quit and the Back key both start MeldaVelActivity and finish this activity,
 * and onDestroy tears down the ad view made in onCreate.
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
 * Screen with 26 image buttons that each play one raw sound clip. It also shows a banner ad and
 * has a Quit button that goes to MeldaVelActivity.
 */
public class ABC_small extends Activity {

	/**
	 * Banner ad assigned in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate
	 * having reached the assignment.
	 */
	private AdView adView;

	/**
	 * Sets up the window, the ad and every click listener. Nothing plays here; sound only starts
	 * when a button is tapped.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, because Android accepts window feature requests only
		// before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflates abc_small. Every findViewById below depends on ids in that layout. A missing id
		// returns null, which then fails on the setOnClickListener call that follows it.
		setContentView(R.layout.abc_small);

		// ** AdMob **
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The layout must hold a LinearLayout with this id, or the cast fails. The banner is
		// appended after whatever children the layout already declares.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		// An AdRequest built with no arguments asks for an ad without any targeting extras.
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		// ** AdMob **

		/**  ประโยคตอนกดปุ่ม และ ตอนกดปุ่มกลับ  */

		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Each of the 26 buttons gets its own anonymous listener with the same body. Only the raw
		// clip differs: imageButton1 plays a, imageButton2 plays b, and so on up to imageButton26
		// playing z.
		bn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A fresh player is built on every tap, so two quick taps play two overlapping
				// copies, each released by its own timer.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.a);
				// MediaPlayer.create returns null when the clip cannot be prepared. The tap is
				// then ignored and no release is scheduled.
				if (mp1 == null) return;
				mp1.start();
				// The Handler is created inside onClick on the UI thread, so the release runnable
				// runs on that thread's looper.
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						// Release frees the player. If the clip is still sounding at 6000 ms,
						// release also stops it, so at most the first six seconds are heard.
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.b);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.c);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});

		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.d);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		// Button five maps to clip e. The Nth button always uses the Nth letter as its raw
		// resource name.
		ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);
		bn5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.e);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn6 = (ImageButton) findViewById(R.id.imageButton6);
		bn6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.f);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
		bn7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.g);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);
		bn8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.h);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn9 = (ImageButton) findViewById(R.id.imageButton9);
		bn9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.i);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);
		bn10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.j);
				if (mp1 == null) return;
				mp1.start();
				// Each tap makes a new Handler, but all of them post to the main looper. Pending
				// releases therefore run in the order their delays expire.
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn11 = (ImageButton) findViewById(R.id.imageButton11);
		bn11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.k);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn12 = (ImageButton) findViewById(R.id.imageButton12);
		bn12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.l);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn13 = (ImageButton) findViewById(R.id.imageButton13);
		bn13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// mp1 is declared final because the anonymous Runnable reads it, and Java lets
				// inner classes capture only final locals.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.m);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn14 = (ImageButton) findViewById(R.id.imageButton14);
		bn14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.n);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn15 = (ImageButton) findViewById(R.id.imageButton15);
		bn15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.o);
				// A null player for one clip affects only that button, because each listener
				// checks and releases its own instance.
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn16 = (ImageButton) findViewById(R.id.imageButton16);
		bn16.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.p);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn17 = (ImageButton) findViewById(R.id.imageButton17);
		bn17.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.q);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn18 = (ImageButton) findViewById(R.id.imageButton18);
		bn18.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.r);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn19 = (ImageButton) findViewById(R.id.imageButton19);
		bn19.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.s);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn20 = (ImageButton) findViewById(R.id.imageButton20);
		bn20.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.t);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn21 = (ImageButton) findViewById(R.id.imageButton21);
		bn21.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.u);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn22 = (ImageButton) findViewById(R.id.imageButton22);
		bn22.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.v);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn23 = (ImageButton) findViewById(R.id.imageButton23);
		bn23.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.w);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn24 = (ImageButton) findViewById(R.id.imageButton24);
		bn24.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.x);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn25 = (ImageButton) findViewById(R.id.imageButton25);
		bn25.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.y);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		ImageButton bn26 = (ImageButton) findViewById(R.id.imageButton26);
		bn26.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.z);
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();
				// Worked timing: a tap at t=0 starts playback at once and the release fires at
				// t=6000 ms, whatever the clip's length. A 2-second clip sits idle for about 4
				// seconds before it is freed.
				handlerTimer.postDelayed(new Runnable() {
					public void run() {
						mp1.release();
					}
				},
						6000);
			}
		});
		
		//	ปุ่ม Quit
		ImageButton back = (ImageButton) findViewById(R.id.imageBack);
		// Quit does not touch any running players. A release runnable already posted stays queued
		// on the main looper and still fires after this activity has finished.
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Intent + สั่งปิด
				Intent goLearn = new Intent(getApplicationContext(),
						MeldaVelActivity.class);
				// The intent is sent first, then finish() closes this activity.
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
			// Same route as the Quit button. super.onBackPressed is not called: MeldaVelActivity
			// is started before this activity finishes.
			startActivity(goLearn);
			finish();
		}

	/**
	 * Pairs with the AdView construction in onCreate. This is the only place in the class where
	 * the banner is destroyed, and it runs before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
