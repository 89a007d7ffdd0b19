/*
 * Runs the last four-choice listening question with the same pieces as Qsharp3. These are a banner
 * ad, a random answer index from 1 to 4 that is fixed for the life of the activity, a big button
 * that plays the prompt for that index, and four answer buttons that play ok2 on a match and no1
 * otherwise. The prompt clips are shifted one step against Qsharp3, so index 1 now plays ps6 and
 * index 4 plays ps2. Backward moves, by button or rightward fling, open Qsharp3, and each move
 * starts its target before ending the process with System.exit(0).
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
 * Fourth and last quiz page, with the same answer scheme as Qsharp3. Going forward from here
 * returns to MeldaVelQ instead of another quiz page.
 */
public class Qsharp4 extends Activity {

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
		setContentView(R.layout.qsharp4);

		// ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// The qsharp4 layout must contain a LinearLayout with this id, the same one Qsharp3 uses;
		// the banner is appended after its existing children.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// The request carries no targeting, and loading does not hold up the rest of onCreate.
		adView.loadAd(request);

		// index of the correct answer, 1..4
		Random rand = new Random();
		// nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4. For example, a draw of 0 makes val
		// 1, so the big button plays ps6 and only imageButton1 answers ok2. Declaring it final
		// lets the listeners capture it.
		final int val = rand.nextInt(4) + 1;

		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Plays the prompt for val: 1 gives ps6, 2 gives ps7, 3 gives ps1 and 4 gives ps2. Each
		// press creates a new player without stopping earlier ones, so repeated presses can
		// overlap.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.ps6);
					// No field keeps the player, so releasing it when its clip ends is the only
					// point where it is freed.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.ps7);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.ps1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.ps2);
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

		// Correct only when val is 4, the case the big button signals with ps2.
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

		// All back buttons lead to Qsharp3. The next buttons below lead to MeldaVelQ, which is
		// also where the back key goes.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Qsharp3 draws its own new index in onCreate, so going back shows a freshly
				// picked question rather than the earlier one.
				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp3.class);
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
						Qsharp3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						Qsharp3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		// The three next controls behave identically, and each of them ends the quiz sequence.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		// Flings repeat the button navigation, with rightward going back to Qsharp3 and leftward
		// going forward to MeldaVelQ.
		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {

						boolean result = false;
						// Pixel distance must exceed 60. Moving from x=300 to x=200 gives e1 minus
						// e2 = 100, which leaves for MeldaVelQ, while a 60-pixel move does
						// nothing. Vertical motion and velocity play no part.
						if ((e2.getX() - e1.getX()) > L_Move) {

							// A rightward fling goes back one page, like the back buttons.
							Intent goBack = new Intent(getApplicationContext(),
									Qsharp3.class);
							startActivity(goBack);
							System.exit(0);
							result = true;

						} else if ((e1.getX() - e2.getX()) > L_Move) {

							Intent goNext = new Intent(getApplicationContext(),
									MeldaVelQ.class);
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
	 * Leaves for MeldaVelQ instead of the default finish.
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
