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
 * One quiz screen. A random sound is chosen once and played by the big button, and only the small
 * button in the matching position answers with ok2.
 */
public class Qabc7s extends Activity {
	/**
	 * Minimum horizontal travel for a fling, in the pixel units of MotionEvent.getX(). The test is
	 * strict, so a move of exactly 60 does not count.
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
		// The no-title request above must stay ahead of this call, because Android rejects window
		// feature requests once content has been set.
		setContentView(R.layout.qabc7s);// main layout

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
		// nextInt(4) yields 0..3, so val is 1..4. It is drawn once per onCreate, so every press on
		// this screen replays the same sound until the activity is created again.
		int val = rand.nextInt(4) + 1;

		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Replays the sound chosen for val: 1 plays w, 2 x, 3 y and 4 z.
		bns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.w);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.x);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.y);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.z);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		/** Judge the small buttons */
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Small button N plays ok2 only when val == N and no1 otherwise. Keep this order matched
		// to the big button's branches. The listeners read val from the enclosing method, so val
		// must never be reassigned.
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
		// All three left-side buttons lead back to Qabc6s.
		back1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		// All three right-side buttons lead to MeldaVelQ.
		next1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
				startActivity(goSecond); // start activity
				System.exit(0);
			}
		});
		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// send intent to next view
				Intent goSecond = new Intent(getApplicationContext(),
						MeldaVelQ.class);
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
						// Only horizontal distance decides, and speed and vertical travel are
						// ignored. For example, a fling from x=100 to x=170 moves 70 > 60 and
						// opens Qabc6s, and a fling from x=170 to x=100 opens MeldaVelActivity. A
						// move of 60 or less in either direction returns false.
						boolean result = false;
						// right fling
						if (e2.getX() - e1.getX() > L_Move) {
							// send intent to next view
							Intent goBack = new Intent(getApplicationContext(),
									Qabc6s.class);
							startActivity(goBack); // start activity
							System.exit(0);
							result = true;
						}
						// left fling
						else if (e1.getX() - e2.getX() > L_Move) {
							// send intent to next view
							Intent goNext = new Intent(getApplicationContext(),
									MeldaVelActivity.class);
							startActivity(goNext); // start activity
							System.exit(0);
							result = true;
						}
						return result;
					}
				});
	}

	/**
	 * Only touches that reach the activity itself come here, because touches on the buttons are
	 * handled by their own listeners.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Feed this event to gesture detector to
		// trigger flings.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * super is not called, so Back opens MeldaVelQ instead of simply finishing this screen.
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
