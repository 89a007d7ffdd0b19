/*
 * Runs the last question screen with the same single-draw scheme as Qnum3: onCreate sets up the
 * banner, picks a number from 1 to 4, shows the matching picture and binds listeners that all read
 * that number. Picture taps play its sound and answer taps play ok2 or no1. The navigation
 * buttons, flings and the Back key each start another activity and then end the process.
 * onTouchEvent feeds touches to the detector built in onCreate, and onDestroy destroys the ad
 * view.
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
 * Last question screen in the series. It works like Qnum3 with later pictures, and the back
 * buttons and right fling go to Qnum3. The next buttons and left fling leave the series for
 * MeldaVelQ.
 */
public class Qnum4 extends Activity {
	/**
	 * Fling distance threshold in pixels along x; a fling must travel more than this, so a move of
	 * exactly 60 does nothing.
	 */
	private static final int L_Move =60;
	private AdView adView;
	/**
	 * Assigned in onCreate and read by onTouchEvent on every touch that reaches the activity.
	 */
	private GestureDetector gestureDetector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or Android throws when the window feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qnum4);
		// The qnum4 layout must provide a LinearLayout with id linearLayout20 for this code-built
		// banner to be attached.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();	
		adView.loadAd(request);
		Random rand = new Random();
        // Yields 1 to 4 with equal chance. Here it picks qseven, qeight, qnine or qten, while
        // Qnum3 picks from qfive to qeight, so qseven and qeight can appear on both screens.
        int val = rand.nextInt(4)+1;
        ImageButton imageq = (ImageButton) findViewById(R.id.big);
        // For example, val 3 shows qnine; the picture listener then plays sn9, and only
        // imageButton3 answers with ok2.
        if (val==1){
        	imageq.setImageResource(R.raw.qseven);
        }else if (val==2){
        	imageq.setImageResource(R.raw.qeight);
        }else if (val==3){
        	imageq.setImageResource(R.raw.qnine);
        }else if (val==4){
        	imageq.setImageResource(R.raw.qten);
        }
        // Tapping the picture plays the sound paired with the picture shown.
        imageq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Each tap creates a fresh player that releases itself when the clip ends, so
				// repeated taps overlap rather than restart one clip.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sn7);						
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sn8);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sn9);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sn10);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
		        }
			}
		});
        // Answer buttons are keyed by position: imageButton1 plays ok2 only for val 1, and every
        // other value plays no1.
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
        // Same as imageButton1, with ok2 reserved for val 2.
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
        // Same as imageButton1, with ok2 reserved for val 3.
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
        // Same as imageButton1, with ok2 reserved for val 4.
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
        // The left buttons imageButtonl1 to imageButtonl3 share one action. startActivity only
        // requests the launch, and System.exit(0) then ends this process at once.
        ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
        back1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum3.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
        back2.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum3.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        
        ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
        back3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),Qnum3.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        
        // There is no further question screen, so every next action returns to MeldaVelQ.
        ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
        next1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),MeldaVelQ.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        
        ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
        next2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),MeldaVelQ.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        
        ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
        next3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),MeldaVelQ.class);
				 startActivity(goSecond);
				 System.exit(0);
			}
		});
        // Only the sign and size of the x distance decide the outcome; velocityX, velocityY and
        // the y positions are ignored.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // For example, a fling from x 100 to x 170 travels 70, which is over 60, so it
                // goes back to Qnum3. A fling from 170 to 100 goes on to MeldaVelQ, and a shorter
                // one is ignored.
                if(e2.getX() - e1.getX() > L_Move)
                {
                	Intent goBack = new Intent(getApplicationContext(),Qnum3.class);
                    startActivity(goBack);
                    System.exit(0);
                }else if(e1.getX() - e2.getX() > L_Move) {
                	Intent goNext = new Intent(getApplicationContext(),MeldaVelQ.class);
                    startActivity(goNext);
                    System.exit(0);
                }else{
                    // Returning false reports the fling as unused when it moved 60 pixels or less
                    // in either direction.
                    return false;
                }
                return true;
            }
        });
	}
	/**
	 * Touches reach this method only if no child view handled them, so flings that start on an
	 * image button are consumed by the button instead of the detector.
	 */
	@Override
    public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
    }
	@Override
	public void onBackPressed() {
		// Back leads to MeldaVelQ rather than to Qnum3.
		Intent goLearn = new Intent(getApplicationContext(),MeldaVelQ.class);
		 startActivity(goLearn);
		 System.exit(0);
	}

	/**
	 * Releases the banner built in onCreate before the superclass finishes destruction; the sound
	 * players clean themselves up on completion.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
