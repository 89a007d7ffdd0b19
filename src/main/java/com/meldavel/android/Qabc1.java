/*
 * Runs a one-question listening quiz. onCreate draws the answer once, then wires the big button,
 * the four answer buttons, six navigation buttons and a gesture detector; all the listeners read
 * the same captured answer value. Touches that no view consumes reach onTouchEvent, which passes
 * them to the detector so that horizontal flings navigate. Every navigation path starts the target
 * activity and then calls System.exit(0) instead of finish.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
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

/**
 * Quiz screen: one of four answers is chosen at random, the big button speaks it, and the player
 * taps the matching answer button. Swipes and arrow buttons move to MeldaVelQ or Qabc2.
 */
public class Qabc1 extends Activity {

	private AdView adView;
	/**
	 * Assigned at the end of onCreate; onTouchEvent relies on it, and input is only delivered
	 * after onCreate returns.
	 */
	private GestureDetector gestureDetector;
	private static final int L_Move = 60;// only when the finger glides by a
											// distance of over 60 pixels, will
											// the screen shift

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.qabc1);
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		// picks which of the four answer buttons is the correct one
		final Random rand = new Random();
		// nextInt(4) yields 0 to 3, so val is 1 to 4. It is fixed for this activity instance, and
		// a recreated activity draws a new value.
		final int val = rand.nextInt(4) + 1;

		ImageButton bns = (ImageButton) findViewById(R.id.big);
		bns.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// val selects the clip to speak: 1 plays a, 2 plays b, 3 plays c and 4 plays d.
				// Each tap builds a new player.
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.a);
					// The completion listener is attached before start, so the player is released
					// as soon as the clip ends, with no timer.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.b);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.c);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.d);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});

		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Answer button 1 plays ok2 only when val is 1. For example, when val is 3 this
				// button plays no1 and imageButton3 plays ok2.
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.ok2);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Button 2 is correct only when val is 2; every other value gives no1.
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.ok2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Button 3 is correct only when val is 3.
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.ok2);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Button 4 is correct only when val is 4, so exactly one of the four answer
				// buttons plays ok2 for any drawn value.
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.ok2);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});

		// All three l buttons lead back to MeldaVelQ, the same target as a rightward swipe.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				// The process is ended right after the activity is requested, so this path
				// bypasses finish and onDestroy, and adView.destroy does not run.
				System.exit(0);

			}
		});

		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);

			}
		});

		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);

			}
		});

		// All three r buttons open Qabc2, the same target as a leftward swipe.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc2.class);
				startActivity(goSecond);
				System.exit(0);

			}
		});

		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc2.class);
				startActivity(goSecond);
				System.exit(0);

			}
		});

		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc2.class);
				startActivity(goSecond);
				System.exit(0);

			}
		});
		// The detector is fed only through onTouchEvent, so flings that begin on a button, which
		// consumes the touch, are not seen.
		gestureDetector = new GestureDetector(
				this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Only the horizontal distance between the down and up points counts; the
						// velocities and the vertical movement are ignored.
						boolean isSlide = false;
						// finger glides right by over L_Move pixels: go back
						if ((e2.getX() - e1.getX()) > L_Move) {
							isSlide = true;
							Intent goBack = new Intent(
									getApplicationContext(), MeldaVelQ.class);
							startActivity(goBack);
							System.exit(0);
						}
						// finger glides left by over L_Move pixels: go next
						if ((e1.getX() - e2.getX()) > L_Move) {
							isSlide = true;
							Intent goNext = new Intent(getApplicationContext(),
									Qabc2.class);
							startActivity(goNext);
							System.exit(0);
						}

						// true reports the fling as handled only when one of the thresholds was
						// crossed.
						return isSlide;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no child view consumed reach here, and the detector's result becomes
		// the return value.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * The system back key opens MeldaVelQ, matching the l buttons and the rightward swipe.
	 */
	@Override
	public void onBackPressed() {
		// Uses the same target and exit as the l buttons and the rightward swipe; super is not
		// called.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		// This runs only on teardowns other than the System.exit paths above.
		adView.destroy();
		super.onDestroy();
	}
}
