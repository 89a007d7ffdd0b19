/*
 * Plays a four-way listening quiz. onCreate draws one number from 1 to 4, and all five sound
 * listeners capture that final value, so the prompt and the answer buttons always refer to the
 * same pick. Each sound click makes its own MediaPlayer, which frees itself on completion. Every
 * way off the screen (icon, fling or back key) starts the target activity and then calls
 * System.exit(0), ending the process. Flings follow the icons: rightward to Qabc1, leftward to
 * Qabc3.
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
 * One quiz screen. A random prompt sound from e to h is picked on creation, and only the bottom
 * button matching it plays ok2. The back icons lead to Qabc1, the next icons to Qabc3, and the
 * back key to MeldaVelQ.
 */
public class Qabc2 extends Activity {
	
	/**
	 * A field so that onDestroy can destroy the same banner that onCreate attached.
	 */
	private AdView adView;
	/**
	 * Set at the end of onCreate and fed every activity-level touch by onTouchEvent.
	 */
	private GestureDetector gestureDetector;
	
	/**
	 * Horizontal distance in pixels that a fling must strictly exceed; 60 px exactly is ignored.
	 */
	private static final int L_Move = 60;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; the framework refuses window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.qabc2);
		
		// Can use view id to refer the linearLayout for setAdview
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The qabc2 layout needs a LinearLayout with this id. The banner is added as its last
		// child.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest(); 
		adView.loadAd(request);
		
		final Random rand = new Random();
		// val lies in 1 to 4 because nextInt(4) returns 0 to 3. A draw of 0 gives val 1: the
		// prompt plays raw.e and only imageButton1 plays ok2. A new value is drawn whenever
		// onCreate runs again.
		final int val = rand.nextInt(4)+1;
		
		//Click the big Thai alphabet.
		ImageButton bns = (ImageButton)findViewById(R.id.big);
		// val 1 to 4 selects raw.e, raw.f, raw.g or raw.h. No branch is skipped, since val cannot
		// leave that range.
		View.OnClickListener listener = new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				//Sound
				if(val==1){
					// Every click allocates a fresh player, so repeated taps overlap rather than
					// restart one sound.
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.e);
					// The method reference releases the player that just finished, which is the
					// only place these players are freed.
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();	
				}
				else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.f);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();	
				}
				else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.g);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();	
				}
				else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.h);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();	
				}
			}
		};
		bns.setOnClickListener(listener);
		
		//Click the bottom 1 the Thai alphabet.
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		// Answer rule shared by all four buttons: button n plays ok2 only when val equals n, and
		// no1 in the other three cases. With val 3, this button plays no1.
		bn1.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				//Sound
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();	
				}
				else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();	
				}
				else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();	
				}
				else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();	
				}
			}
		});
		
		//Click the bottom 2 the Thai alphabet.
		ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				//Sound
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();	
				}
				else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();	
				}
				else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();	
				}
				else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();	
				}
			}
		});
		
		//Click the bottom 3 the Thai alphabet.
		ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				//Sound
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();	
				}
				else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();	
				}
				else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();	
				}
				else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();	
				}
			}
		});
		
		//Click the bottom 4 the Thai alphabet.
		ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		// Button 4 applies the same rule, with ok2 only under val==4.
		bn4.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				//Sound
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();	
				}
				else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();	
				}
				else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(),R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();	
				}
				else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(),R.raw.ok2);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();	
				}
			}
		});
		
		
		
		//Back icon left 1.
		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icons return to Qabc1, while the hardware back key goes to MeldaVelQ.
				// startActivity must come before System.exit(0), since nothing after the exit
				// runs.
				Intent goSecond = new Intent(getApplicationContext(), Qabc1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		//Back icon left 2.
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		// Same handler as back1. All three back icons must be changed together if the target
		// moves.
		back2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		//Back icon left 3.
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		//Next icon right 1.
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		// The next icons and a leftward fling all lead to Qabc3, so they need to change together.
		next1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		//Next icon right 2.
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});	
		
		//Next icon right 3.
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qabc3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});	
		
		//Glide left to next page
	    gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				// Only onFling is overridden, so taps and scrolls reaching the detector cause no
				// navigation.
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
				// Worked case: down at x=100 and up at x=180 gives e2-e1 = 80 > 60, so Qabc1
				// opens. Up at x=150 gives 50, so neither branch fires and false is returned.
				boolean result = false;
			if(e2.getX()-e1.getX()>L_Move){
				result = true;
				Intent goPrevious = new Intent(getApplicationContext(), Qabc1.class);
				startActivity(goPrevious);
				System.exit(0);
			}
			else if(e1.getX()-e2.getX()>L_Move){
				result = true;
				Intent goNext = new Intent(getApplicationContext(),Qabc3.class);
				startActivity(goNext);
				System.exit(0);
			}
			// Only reached with false, because each matching branch ends the process first.
			return result;
		}
	});
}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	// Touches consumed by child views, such as clickable image buttons, do not arrive here, so
	// such flings may not be detected.
	return gestureDetector.onTouchEvent(event);
    }

	@Override
	public void onBackPressed() {
		// Replaces the default finish with a jump to MeldaVelQ, not to the Qabc1 screen that the
		// back icons open.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		// Destroys the banner before the superclass finishes tearing down the activity.
		adView.destroy();
		super.onDestroy();
	}
}
