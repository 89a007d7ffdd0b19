/*
 * Runs one four-choice listening question. On creation it shows a banner ad, picks a random answer
 * index from 1 to 4, and sets up every button and a horizontal fling to either play a sound or
 * open another activity. The index val is a local captured by all the click listeners, so it stays
 * fixed while this activity instance lives and is drawn again only when onCreate runs again. The
 * big button plays the clip for the chosen index, and each numbered button plays ok2 if its number
 * equals the index and no1 otherwise. Back controls and a rightward fling lead to Qsharp2, next
 * controls and a leftward fling lead to Qsharp4, and the system back key leads to MeldaVelQ; each
 * of these starts the target and then calls System.exit(0).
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
 * Sits between Qsharp2 and Qsharp4 in the page sequence, as its navigation targets show.
 */
public class Qsharp3 extends Activity {

	/**
	 * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having set
	 * it.
	 */
	private AdView adView;

	/**
	 * Assigned at the end of onCreate and fed only through onTouchEvent, which relies on it being
	 * set.
	 */
	private GestureDetector gestureDetector;

	// minimum horizontal fling distance to change page
	private static final int L_Move = 60;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qsharp3);

		// ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// The qsharp3 layout must contain a LinearLayout with this id; addView appends the banner
		// after its existing children.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		// index of the correct answer, 1..4
		Random rand = new Random();
		// nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4. For example, a draw of 2 makes val
		// 3, so the big button plays ps7 and only imageButton3 answers ok2. Declaring it final
		// lets the anonymous listeners capture it.
		final int val = rand.nextInt(4) + 1;

		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Plays the prompt for val: 1 gives ps5, 2 gives ps6, 3 gives ps7 and 4 gives ps1. Each
		// press creates a new player without stopping earlier ones, so repeated presses can
		// overlap.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.ps5);
					// No field keeps the player, so releasing it when its clip ends is the only
					// point where it is freed.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.ps6);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.ps7);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.ps1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});

		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Answer button 1 plays ok2 only when val is 1 and no1 for 2, 3 or 4. Buttons 2 to 4 below
		// follow the same pattern, each matching its own number.
		bn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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
		bn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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
		bn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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

		// Correct only when val is 4, the case the big button signals with ps1.
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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

		// The three back controls behave identically: each opens Qsharp2, then ends the process.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp2.class);
				startActivity(goSecond);
				// System.exit(0) ends the whole process rather than just this activity, so this
				// page's state, including val, is discarded after the start request.
				System.exit(0);
			}
		});
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		// The three next controls behave identically: each opens Qsharp4, then ends the process.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		// Flings repeat the button navigation, with rightward going back to Qsharp2 and leftward
		// going forward to Qsharp4.
		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {

						boolean result = false;
						// e1 is the down event and e2 the current one, so a positive difference
						// means a rightward move. Going from x=100 to x=200 gives 100, which is
						// over 60, so it goes back. A move of exactly 60 does nothing because the
						// test is strict, and vertical movement and velocity are ignored.
						if ((e2.getX() - e1.getX()) > L_Move) {

							Intent goBack = new Intent(getApplicationContext(),
									Qsharp2.class);
							startActivity(goBack);
							System.exit(0);
							result = true;

						} else if ((e1.getX() - e2.getX()) > L_Move) {

							Intent goNext = new Intent(getApplicationContext(),
									Qsharp4.class);
							startActivity(goNext);
							System.exit(0);
							result = true;
						}
						// True only when a page change was started, which marks the fling as
						// consumed.
						return result;
					}
				});
	}

	public boolean onTouchEvent(MotionEvent event) {
		// The activity only receives touches that no child view consumed, so flings register
		// outside views that handle their own touches; the detector's result is passed back as the
		// consumed flag.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Back goes to MeldaVelQ, not to the previous quiz page, and the default finish is not called.
	 */
	@Override
	public void onBackPressed() {

		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);

	}

	@Override
	protected void onDestroy() {
		// Releases the banner before the superclass teardown, using the adView set in onCreate.
		adView.destroy();
		super.onDestroy();
	}
}
