/*
 * Runs the next page of the same four-choice listening quiz: onCreate draws a hidden answer from 1
 * to 4 that picks which clip the large button plays and which numbered button plays ok2, while the
 * other three play no1. It also places a banner ad in the qcolor3 layout, sends three back buttons
 * to Qcolor2 and three next buttons to Qcolor4, and builds a gesture detector that onTouchEvent
 * drives so horizontal flings reach the same neighbours. Each way off the page, Back to MeldaVelQ
 * included, starts the target and then calls System.exit(0).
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class Qcolor3 extends Activity{

	/**
	 * Set near the end of onCreate; onTouchEvent forwards every touch the activity gets to it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Horizontal distance in pixels that a fling must exceed, strictly, before the page changes;
	 * velocity and vertical movement are not checked.
	 */
	private static final int L_Move = 60;
	/**
	 * Kept so onDestroy tears down the same banner instance that onCreate built.
	 */
	private AdView adView; // AdMob Connection !!!
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qcolor3);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The qcolor3 layout must provide a LinearLayout named linearLayout20, because the banner
		// is inserted into it in code.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
	
		// --- sound + quiz
		Random rand = new Random();		
		
		// val is nextInt(4) plus 1, so 1..4, and it is drawn once per activity instance; final
		// lets the listeners read it. Example: val 4 makes the big button play sc8 and only
		// imageButton4 play ok2.
		final int val = rand.nextInt(4) + 1; //1-4
		
		// ระบบสุ่มเสียง + ระบบถาม
		final ImageButton bns=(ImageButton)findViewById(R.id.big);
		// Every press makes its own MediaPlayer, released when playback completes, so quick
		// repeated presses play over each other; val 1 to 4 maps to sc5, sc6, sc7, sc8, two clips
		// further on than the previous page.
		bns.setOnClickListener(new Button.OnClickListener() {public void onClick(View v1){
		if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.sc5);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
		}else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.sc6);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
		}else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.sc7);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
		}else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.sc8);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();		
		}}});
		// Button n plays ok2 only when val equals n, and no1 for each other value, so exactly one
		// of the four numbered buttons answers correctly per draw.
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new Button.OnClickListener() {public void onClick(View v1){
			if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.ok2);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 
		
		// With val 2 this listener plays ok2; values 1, 3 and 4 give no1.
		ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new Button.OnClickListener() {public void onClick(View v1){
			if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.ok2);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 		
		
		ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new Button.OnClickListener() {public void onClick(View v1){
			if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.ok2);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 

		
		ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new Button.OnClickListener() {public void onClick(View v1){
			if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor3.this.getBaseContext(), R.raw.ok2);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}});
		// -------- จบระบบ Quiz + Sound
		
		
		// ---------- ระบบเชื่อม XML
		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		
		// Back buttons all open Qcolor2 and next buttons all open Qcolor4; each requests the
		// launch, then System.exit(0) ends the process instead of finishing just this activity.
		back1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor2.class);startActivity(goSecond);System.exit(0);}});
		back2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor2.class);startActivity(goSecond);System.exit(0);}});
		back3.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor2.class);startActivity(goSecond);System.exit(0);}});
		next1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor4.class);startActivity(goSecond);System.exit(0);}});
		next2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor4.class);startActivity(goSecond);System.exit(0);}});
		next3.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor3.this.getApplicationContext(),Qcolor4.class);startActivity(goSecond);System.exit(0);}});
		
		//-------------------ระบบเลื่อน
		gestureDetector = new GestureDetector(this,new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				// Rightward travel opens the previous page: down at x=300 and up at x=220 gives e1
				// minus e2 of 80 > 60, which is the leftward branch below and opens Qcolor4
				// instead.
				if (e2.getX() - e1.getX() > L_Move) {
					Intent goBack = new Intent(Qcolor3.this.getApplicationContext(),
							Qcolor2.class);
					startActivity(goBack);
					System.exit(0);
					return true;
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(Qcolor3.this.getApplicationContext(),
							Qcolor4.class);
					startActivity(goNext);
					System.exit(0);
					return true;
				}
				// A fling of 60 pixels or less horizontally returns false and leaves the page
				// unchanged.
				return false;
			};
		});
	}

	/**
	 * Only touches left unconsumed by the views reach here, so swipes that begin on a clickable
	 * button are taken by that button and not by the detector.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
    /**
     * Back leaves the series for MeldaVelQ instead of returning to Qcolor2.
     */
    @Override
    public void onBackPressed() {
    	// As with the page buttons, the launch is followed by System.exit, and super.onBackPressed
    	// is not called.
    	Intent goLearn = new Intent(this.getApplicationContext(),MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
    }
	
	
	@Override
	protected void onDestroy() {
		// The banner is destroyed first, then the superclass completes its own teardown.
		adView.destroy();
		super.onDestroy();
	}
}
