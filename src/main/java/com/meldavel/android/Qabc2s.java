/*
 * Runs one round of a sound-matching screen: it shows a banner ad, then picks a random number from
 * 1 to 4 that stays fixed for this activity instance and ties every sound button to it. The large
 * button plays one of four clips chosen by that number, and each of the four answer buttons plays
 * ok2 when its position equals the number and no1 otherwise. Three back buttons and a rightward
 * fling open Qabc1s, three next buttons and a leftward fling open Qabc3s, and the back key opens
 * MeldaVelQ; each of these paths starts the target activity and then ends the process with
 * System.exit(0). Touches that no view consumes reach onTouchEvent, which hands them to the
 * gesture detector built at the end of onCreate.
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

public class Qabc2s extends Activity {

	/**
	 * Banner created in onCreate and destroyed in onDestroy before the superclass callback.
	 */
	private AdView adView;
	/**
	 * Built at the end of onCreate and fed only by onTouchEvent; it chooses the back or next
	 * screen from the direction of a fling.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel, in the units returned by MotionEvent.getX, that a fling needs
	 * before it changes screen; a shorter fling in either direction does nothing.
	 */
	private static final int L_Move = 60;

	/**
	 * Order matters here: the no-title feature must be requested before setContentView, and the
	 * layout must be set before any findViewById call, including the one that finds the ad
	 * container.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.qabc2s);

		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		final Random rand = new Random();
		// nextInt(4) returns 0 to 3, so val is 1 to 4; it is final and captured by all five sound
		// listeners, so the clip played and the one correct answer button agree until the activity
		// is created again.
		final int val = rand.nextInt(4) + 1;

		// Plays the clip for val on every tap: 1 plays e, 2 plays f, 3 plays g, 4 plays h, so the
		// same clip can be replayed as often as wanted.
		final ImageButton bns = (ImageButton) findViewById(R.id.big);
		bns.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.e);
					// Each tap builds its own player, which releases itself when playback
					// completes, so quick repeated taps play overlapping copies rather than
					// restarting one player.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.f);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.g);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.h);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}

			}
		});

		// Button n plays ok2 only when val equals n, else no1; for example with val 3,
		// imageButton3 gives ok2 while buttons 1, 2 and 4 give no1. No answer is recorded, so any
		// number of taps is allowed.
		final ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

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

		final ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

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

		final ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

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

		final ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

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

		// The three back buttons behave identically and open the previous screen, Qabc1s.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc1s.class);
				startActivity(goSecond);
				// Ends this process right after the launch is requested; this activity's own
				// lifecycle callbacks, onDestroy included, do not run on this path, and val is
				// lost.
				System.exit(0);
			}
		});
		
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc1s.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc1s.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		// The three next buttons mirror the back buttons but open Qabc3s.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc3s.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc3s.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc3s.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		
		
		//Fling
		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {

					// e1 is the down event and e2 the up event of the fling; only horizontal
					// distance is tested, while velocity and vertical motion are ignored. Example:
					// down at x 100, up at x 200 gives 100 > 60, so Qabc1s opens; down at 200, up
					// at 120 gives 80 > 60 leftward, so Qabc3s opens; a 40-unit move either way
					// returns false.
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						boolean result = true;
						
						
						if (e2.getX() - e1.getX() > L_Move) {
							Intent goBack = new Intent(getApplicationContext(), Qabc1s.class);
							startActivity(goBack);
							System.exit(0);
						}
						
					
						else if (e1.getX() - e2.getX() > L_Move) {
							Intent goNext = new Intent(getApplicationContext(), Qabc3s.class);
							startActivity(goNext);
							System.exit(0);
						}	
						else {
							// False marks the fling as unhandled, and onTouchEvent passes that on
							// as its own result.
							result = false;
						}
						return result;
					}


				});
			
		
	}

	
	
	
	/**
	 * Activity.onTouchEvent only sees touches no view consumed, so flings that start on a button
	 * are not seen here; the detector's return value tells the framework whether the event was
	 * used.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
		
	}
	
	/**
	 * Replaces the default finish with a jump to MeldaVelQ followed by process exit; super is
	 * never called.
	 */
	public void onBackPressed() {
	
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
			startActivity(goLearn);
			System.exit(0);
		}

	@Override
	protected void onDestroy() {
		// Reached only when the framework destroys the activity; the buttons, flings and back key
		// end the process without passing through here.
		adView.destroy();
		super.onDestroy();
	}
}
