/*
 * Runs one page of a four-choice listening quiz: onCreate draws a hidden answer from 1 to 4, the
 * large button plays the clip tied to that answer, and each of the four numbered buttons plays ok2
 * when its number matches the answer and no1 otherwise. onCreate also places a banner ad, wires
 * three back buttons to Qcolor1 and three next buttons to Qcolor3, and builds a gesture detector
 * that onTouchEvent feeds so horizontal flings move between the same two pages. Every exit from
 * the page, including Back to MeldaVelQ, starts the target activity and then calls System.exit(0).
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

public class Qcolor2 extends Activity{

	/**
	 * Built at the end of onCreate with the fling listener below; onTouchEvent hands every touch
	 * the activity receives to it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel in pixels, compared with a strict greater-than, between the down
	 * and up points of a fling; vertical travel and both velocities are ignored.
	 */
	private static final int L_Move = 60;
	/**
	 * Held as a field so onDestroy can destroy the same banner that onCreate created.
	 */
	private AdView adView; // AdMob Connection !!!
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qcolor2);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The banner is added in code into linearLayout20 of the qcolor2 layout, so that layout
		// must contain a LinearLayout with this id.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
	
		// --- sound + quiz
		Random rand = new Random();		
		// nextInt(4) gives 0..3, so val is 1..4; it is final so the listeners can capture it, and
		// it stays fixed for this activity instance. Example: nextInt returns 2, val is 3, the big
		// button plays sc5 and only imageButton3 answers with ok2.
		final int val = rand.nextInt(4) + 1; //1-4
		
		// ------------------------- ระบบสุ่มเสียง + ระบบถาม
		final ImageButton bns=(ImageButton)findViewById(R.id.big);
		// Each click creates a new MediaPlayer and releases it in its completion listener, so
		// repeated clicks start overlapping players rather than restarting one; val 1, 2, 3, 4
		// selects sc3, sc4, sc5, sc6.
		bns.setOnClickListener(new Button.OnClickListener() 
		{
		public void onClick(View v1)
		{if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.sc3);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
		}else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.sc4);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
		}else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.sc5);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
		}else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.sc6);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();		
		}}});
		// Button n is the right answer exactly when val equals n: it then plays ok2, and for the
		// other three values it plays no1, so each draw has one ok2 button among the four.
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v1)
			{if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.ok2);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 

		ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v1)
			{if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.ok2);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 		

		ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v1)
			{if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.ok2);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}}); 
		
		ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v1)
			{if(val==1){MediaPlayer mp1 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp1.setOnCompletionListener(MediaPlayer::release);mp1.start();
			 }else if(val==2){MediaPlayer mp2 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp2.setOnCompletionListener(MediaPlayer::release);mp2.start();
			 }else if(val==3){MediaPlayer mp3 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.no1);mp3.setOnCompletionListener(MediaPlayer::release);mp3.start();
			 }else if(val==4){MediaPlayer mp4 = MediaPlayer.create(Qcolor2.this.getBaseContext(), R.raw.ok2);mp4.setOnCompletionListener(MediaPlayer::release);mp4.start();
			 }}});
		// ---------------- จบระบบ Quiz + Sound
		
		// ---------- ระบบเชื่อม XML
		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		
		// All three back buttons open Qcolor1 and all three next buttons open Qcolor3; each
		// handler requests the launch and then System.exit(0) ends the whole process, not only
		// this activity.
		back1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor1.class);startActivity(goSecond);System.exit(0);}});
		back2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor1.class);startActivity(goSecond);System.exit(0);}});
		back3.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor1.class);startActivity(goSecond);System.exit(0);}});
		next1.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor3.class);startActivity(goSecond);System.exit(0);}});
		next2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor3.class);startActivity(goSecond);System.exit(0);}});
		next3.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent goSecond = new Intent(Qcolor2.this.getApplicationContext(),Qcolor3.class);startActivity(goSecond);System.exit(0);}});
		
		// -----------ระบบเลื่อน
		gestureDetector = new GestureDetector(this,new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				// A positive difference means the finger moved right: down at x=100 and up at
				// x=200 gives 100 > 60, so the previous page Qcolor1 opens. A travel of exactly 60
				// in either direction reaches return false.
				if (e2.getX() - e1.getX() > L_Move) {
					Intent goBack = new Intent(Qcolor2.this.getApplicationContext(),
							Qcolor1.class);
					startActivity(goBack);
					System.exit(0);
					return true;
				} else if (e1.getX() - e2.getX() > L_Move) {
					Intent goNext = new Intent(Qcolor2.this.getApplicationContext(),
							Qcolor3.class);
					startActivity(goNext);
					System.exit(0);
					return true;
				}
				// Short or mostly vertical flings are left unconsumed and change nothing.
				return false;
			};
		});
	}

	/**
	 * Activity.onTouchEvent receives only touches no view consumed, so a swipe that starts on a
	 * clickable button goes to that button rather than to the detector.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
    /**
     * Back leads to MeldaVelQ rather than to the previous quiz page.
     */
    @Override
    public void onBackPressed() {
    	// The launch is followed by System.exit as on the page buttons, and super.onBackPressed is
    	// never called, so the default back behaviour does not run.
    	Intent goLearn = new Intent(this.getApplicationContext(),MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
    }
	
	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass finishes tearing the activity down.
		adView.destroy();
		super.onDestroy();
	}
}
