/*
 * Runs one quiz screen: on creation it shows a banner ad, draws a random answer index from 1 to 4,
 * and wires every button to that single index. The large button plays one of four prompt sounds
 * picked by the index, and each of the four answer buttons plays ok2 when its own number equals
 * the index and no1 otherwise. Three left buttons and a rightward fling open Qabc4s, while three
 * right buttons and a leftward fling open Qabc6s. Flings reach their listener only through
 * onTouchEvent, which relies on gestureDetector having been built in onCreate.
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

public class Qabc5s extends Activity {

	/**
	 * Held as a field so that onDestroy can destroy the same banner that onCreate attached.
	 */
	private AdView adView; // Ads
    private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel, in pixels, that onFling needs before it treats a fling as a page
	 * turn.
	 */
	private static final int L_Move = 60;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qabc5s);
		
		// Ads
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        // The banner is appended as the last child of this layout from qabc5s, so it appears after
        // whatever that layout already holds.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
        layout.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);

		Random rand = new Random();
		// nextInt(4) yields 0 to 3, so val is 1 to 4; for example, a draw of 2 gives val 3, so the
		// big button plays s and only bn3 plays ok2. The value is fixed for the life of this
		// activity instance and is final so that the listeners below can capture it.
		final int val = rand.nextInt(4) + 1;
		
		final ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Each tap builds a fresh MediaPlayer for the prompt, so repeated taps can play
		// overlapping copies of the same sound.
		bns.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),
							R.raw.q);
					// No reference to the player outlives onClick, so releasing it on completion
					// is what frees its resources.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),
							R.raw.r);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),
							R.raw.s);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),
							R.raw.t);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});

		final ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// Answer button 1 is the correct one only when val is 1; the other three values all play
		// no1.
		bn1.setOnClickListener(new OnClickListener() {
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
		// Same pattern as bn1, with ok2 reserved for val 2.
		final ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {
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
		// Same pattern, with ok2 reserved for val 3.
		final ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {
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
		// Same pattern, with ok2 reserved for val 4.
		final ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {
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

		// The three left-side buttons behave identically and all open Qabc4s, matching a rightward
		// fling.
		ImageButton back1 = (ImageButton) findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc4s.class);
				startActivity(goSecond);
				// Ends the whole process straight after asking for the next screen, so no state
				// from this screen, including val, carries over, and nothing after this call runs.
				System.exit(0);
				
			}
		});
		
		ImageButton back2 = (ImageButton) findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc4s.class);
				startActivity(goSecond);
				System.exit(0);
				
			}
		});
		
		ImageButton back3 = (ImageButton) findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc4s.class);
				startActivity(goSecond);
				System.exit(0);
				
			}
		});
		
		// The three right-side buttons behave identically and all open Qabc6s, matching a leftward
		// fling.
		ImageButton next1 = (ImageButton) findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond);
				System.exit(0);
				
			}
		});

		ImageButton next2 = (ImageButton) findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond);
				System.exit(0);
				
			}
		});

		ImageButton next3 = (ImageButton) findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qabc6s.class);
				startActivity(goSecond);
				System.exit(0);
				
			}
		});
		
		// Gesture detection
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

			// Only the horizontal distance between the down event and the up event decides the
			// outcome; velocity and vertical movement are ignored.
			@Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Finger moved right by more than L_Move: for example, down at x 100 and up at x
                // 170 gives 70, which is greater than 60, so the previous screen opens.
                if (e2.getX() - e1.getX() > L_Move) {

					Intent goBack = new Intent(getApplicationContext(),
							Qabc4s.class);
					startActivity(goBack);
					System.exit(0);
					return true;
                
                } else if (e1.getX() - e2.getX() > L_Move) {

                    Intent goNext = new Intent(getApplicationContext(),
							Qabc6s.class);
					startActivity(goNext);
					System.exit(0);
					return true;
				
                }
                // Reached when neither direction exceeds 60 pixels, such as a 40-pixel swipe or a
                // mostly vertical fling, so the fling is reported as unhandled.
                return false;
            }
			
        });

	}
	/**
	 * Passes each touch that reaches the activity to the detector. Touches consumed by a view,
	 * such as the buttons, never get here, so a fling that starts on a button does not turn the
	 * page.
	 */
	@Override 
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
	
	  /**
	   * super.onBackPressed is not called, so the default finish never runs; the process is ended
	   * after the start request instead.
	   */
	  @Override
      public void onBackPressed() {
	        // Back always jumps to MeldaVelQ, not to the previous quiz screen.
	        Intent goLearn = new Intent(getApplicationContext(),
	                           MeldaVelQ.class);
	                  startActivity(goLearn);
	                  System.exit(0);
	   } 

	@Override
	protected void onDestroy() {
		// Destroys the banner before the activity itself is torn down; this depends on onCreate
		// having assigned adView.
		adView.destroy();
		super.onDestroy();
	}
}
