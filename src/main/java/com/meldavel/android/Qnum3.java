/*
 * Shows one randomly chosen picture question with four answer buttons, plays sounds for the
 * picture and the answers, and moves to the neighbouring screens by button, horizontal fling or
 * the Back key. All wiring happens in onCreate: it builds the banner ad and draws a number from 1
 * to 4. Every click listener and the fling handler read that same number, so the picture, its
 * sound and the correct answer stay matched for the life of the screen. onTouchEvent hands touches
 * to the gesture detector created at the end of onCreate, and onDestroy tears down the ad view.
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

public class Qnum3 extends Activity {
	/**
	 * Minimum horizontal travel, in the pixel units MotionEvent.getX reports, that a fling must
	 * exceed to change screens; vertical travel and speed are not checked.
	 */
	private static final int L_Move =60;
	private AdView adView;
    private GestureDetector gestureDetector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qnum3);
		// The banner is built in code rather than in the layout, then appended to the
		// linearLayout20 container of the qnum3 layout.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();	
		adView.loadAd(request);
		// nextInt(4) gives 0 to 3, so adding 1 makes val 1 to 4, one value per picture and per
		// answer button. val is never reassigned, which lets the anonymous listeners below capture
		// it.
		Random rand = new Random();
        int val = rand.nextInt(4)+1;
        ImageButton imageq = (ImageButton) findViewById(R.id.big);
        if (val==1){
        	imageq.setImageResource(R.raw.qfive);
        }else if (val==2){
        	imageq.setImageResource(R.raw.qsix);
        }else if (val==3){
        	imageq.setImageResource(R.raw.qseven);
        }else if (val==4){
        	imageq.setImageResource(R.raw.qeight);
        }
        // Tapping the picture plays the sound paired with it; for example, val 2 shows qsix and
        // plays sn6.
        imageq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// MediaPlayer.create returns a player ready to start, and the completion listener
				// releases it when the clip ends. Each tap therefore gets its own player, so quick
				// repeated taps play overlapping sounds.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn5);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sn6);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sn7);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sn8);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // Answer button K plays ok2 only when val equals K and no1 otherwise; for example, with
        // val 3 only imageButton3 plays ok2, while imageButton1, 2 and 4 play no1.
        ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
        bn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // Same pattern, with ok2 reserved for val 2.
        ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
        bn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // Same pattern, with ok2 reserved for val 3.
        ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
        bn3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // Same pattern, with ok2 reserved for val 4.
        ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
        bn4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // The three left buttons share one action, opening Qnum2, the previous question screen.
        ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
        back1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum2.class);
				 startActivity(goSecond);
				 // System.exit(0) ends the whole process right after the start request, so nothing
				 // after it in this handler runs.
				 System.exit(0);
			}
		});
        ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
        back2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum2.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        
        ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
        back3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum2.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        // The three right buttons open Qnum4, the next question screen, in the same way.
        ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
        next1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum4.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
        next2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum4.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
       
        ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
        next3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum4.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        // The direction of a horizontal fling picks the target: left to right goes back to Qnum2,
        // right to left goes on to Qnum4.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 is where the finger went down and e2 where it lifted, so a positive
                // difference means a left-to-right fling; for example, 40 to 120 travels 80, which
                // is over 60, and opens Qnum2.
                if(e2.getX() - e1.getX() > L_Move)
                {
                	Intent goBack = new Intent(getApplicationContext(),Qnum2.class);
                    startActivity(goBack);
                    System.exit(0);
                }else if(e1.getX() - e2.getX() > L_Move) {
                	Intent goNext = new Intent(getApplicationContext(),Qnum4.class);
                    startActivity(goNext);
                    System.exit(0);
                }else{
                    // Returning false tells the detector the fling was not used, as for a move of
                    // 50 pixels in either direction.
                    return false;
                }
                return true;
            }
        });
	}
	/**
	 * Activity.onTouchEvent only receives touches that no child view handled, so a fling that
	 * starts on an image button is taken by the button and never reaches the detector.
	 */
	@Override
    public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
    }
	@Override
	public void onBackPressed() {
		// Back leaves the question series for MeldaVelQ instead of returning to the previous
		// question.
		Intent goLearn = new Intent(getApplicationContext(),MeldaVelQ.class);
		 startActivity(goLearn);
		 System.exit(0);
	}

	/**
	 * Frees the banner created in onCreate. The sound players need nothing here because each one
	 * releases itself on completion.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
