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
 * Color quiz screen. It picks one of four sounds when it is created, and the small button whose
 * position matches that pick answers with ok2 while the others answer with no1.
 */
public class Qcolor1 extends Activity {
	/**
	 * Fling threshold in pixels as reported by getX(). The difference must exceed 60, so a travel
	 * of exactly 60 is ignored.
	 */
	private static final int L_Move = 60;
	private GestureDetector gestureDetector;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hide title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This call must come after the no-title request above, because Android refuses window
		// features once the content view is set.
		setContentView(R.layout.qcolor1);// main layout

		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		// Add the adView to it
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		// get random sound
		Random rand = new Random();
		// Gives a value of 1..4 from nextInt(4) + 1. It is fixed for the life of this activity
		// instance, so the question changes only when the screen is created again.
		int val = rand.nextInt(4) + 1;

		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Plays sc1..sc4 according to val, and each press replays the same choice.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.sc1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.sc2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.sc3);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.sc4);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		/** Judge the small buttons */
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Button position N is the correct answer only when val == N. The four small-button
		// listeners and the big-button branches must keep the same numbering. val is read from
		// onCreate, so it cannot be reassigned.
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

		/** Add functions to small buttons */
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		// The three left-side buttons all return to MeldaVelQ.
		back1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		// The three right-side buttons all advance to Qcolor2.
		next1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qcolor2.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qcolor2.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qcolor2.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		// Grab reference to gesture detector
		// Get generic gesture detector
		gestureDetector = new GestureDetector(this,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2,
							float velocityX, float velocityY) {
						// Only x distance matters here. A fling from x=50 to x=120 moves 70 and
						// returns to MeldaVelQ, and a fling from x=120 to x=50 opens Qcolor2.
						// Anything within 60 returns false.
						boolean result = false;
						// right fling
						if (e2.getX() - e1.getX() > L_Move) {
							// send intent to next view
							Intent goBack = new Intent(getApplicationContext(),
									MeldaVelQ.class);
							startActivity(goBack); // start activity
							System.exit(0);
							result = true;
						}
						// left fling
						else if (e1.getX() - e2.getX() > L_Move) {
							// send intent to next view
							Intent goNext = new Intent(getApplicationContext(),
									Qcolor2.class);
							startActivity(goNext); // start activity
							System.exit(0);
							result = true;
						}
						return result;
					}
				});
	}

	/**
	 * Receives only touches that no button consumed, and passes them to the detector so that
	 * flings are seen.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Feed this event to gesture detector to
		// trigger flings.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * The default Back behaviour is replaced, because super is never called and MeldaVelQ is
	 * opened instead.
	 */
	@Override
	public void onBackPressed() {
		// send intent to next view
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn); // start activity
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
