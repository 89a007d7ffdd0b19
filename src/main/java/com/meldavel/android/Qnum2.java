/*
 * Runs the second quiz page, which works like Qnum1 but uses the pictures qthree to qsix with
 * sounds sn3 to sn6. One value drawn in onCreate picks the picture, the sound and the button that
 * plays ok2, and the listeners capture that value. Left buttons and a right fling lead to Qnum1,
 * while right buttons and a left fling lead to Qnum3. The back key leads to MeldaVelQ, and each of
 * these paths starts the next activity and then ends the process. The banner ad lives from
 * onCreate to onDestroy.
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

public class Qnum2 extends Activity {
	
	/**
	 * Assigned at the end of onCreate and fed by onTouchEvent; onFling only fires through it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Fling threshold in pixels; the move must be strictly greater than this, so a move of exactly
	 * 60 is ignored.
	 */
	private static final int L_Move = 60; //60 pixels
	/**
	 * Held so onDestroy can destroy the banner that onCreate loaded.
	 */
	private AdView adView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Must come before setContentView, because feature requests are rejected once content
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qnum2);
		
		// The banner goes at the end of linearLayout20 and is then loaded with a default request.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		Random rand = new Random();
		// Final so the click listeners can capture it. It stays fixed while this activity lives,
		// and each run of onCreate draws a new value.
		// nextInt(4) returns 0 to 3, so val runs from 1 to 4. Here the pictures and sounds are
		// shifted by two: val 1 shows qthree and plays sn3, and val 4 shows qsix and plays sn6.
		final int val = rand.nextInt(4) + 1;
		
		// With val from 1 to 4, exactly one picture is set. For example, val 3 shows qfive.
		final ImageButton imageq = (ImageButton)findViewById(R.id.big);
		if (val ==1){imageq.setImageResource(R.raw.qthree);
		}else if (val ==2){imageq.setImageResource(R.raw.qfour);
		}else if (val ==3){imageq.setImageResource(R.raw.qfive);
		}else if (val ==4){imageq.setImageResource(R.raw.qsix);
		}
	
		// Plays the sound paired with the shown picture; val 3 plays sn5. Each tap makes a new
		// player, so taps can overlap.
		imageq.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(val==1){
				   MediaPlayer mp1 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.sn3);
				   // Self-release on completion means no player reference has to outlive this
				   // call.
				   mp1.setOnCompletionListener(MediaPlayer::release);
				   mp1.start();
				}else if(val==2){
				   MediaPlayer mp2 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.sn4);
				   mp2.setOnCompletionListener(MediaPlayer::release);
				   mp2.start();
				}else if(val==3){
				   MediaPlayer mp3 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.sn5);
				   mp3.setOnCompletionListener(MediaPlayer::release);
				   mp3.start();
				}else if(val==4){
				   MediaPlayer mp4 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.sn6);
				   mp4.setOnCompletionListener(MediaPlayer::release);
				   mp4.start();
				}
			}	
	 	});
	
		// The answer buttons keep Qnum1's pattern: button n plays ok2 only when val equals n. This
		// one is right for val 1, which shows qthree.
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(val==1){
				   MediaPlayer mp1 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.ok2);
				   mp1.setOnCompletionListener(MediaPlayer::release);
				   mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(Qnum2.this.getBaseContext(),R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
				   MediaPlayer mp3 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
				   mp3.setOnCompletionListener(MediaPlayer::release);
				   mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(Qnum2.this.getBaseContext(),R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
		 	}	
	 	});
	
		// Right only for val 2, the qfour picture.
		ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(val==1){
				   MediaPlayer mp1 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
				   mp1.setOnCompletionListener(MediaPlayer::release);
				   mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.ok2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}	
	 	});
		
		// Right only for val 3, the qfive picture.
		ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(val==1){
				   MediaPlayer mp1 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
				   mp1.setOnCompletionListener(MediaPlayer::release);
				   mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.ok2);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}	
	 	});
		
		// Right only for val 4, the qsix picture; otherwise it plays no1.
		ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(val==1){
				   MediaPlayer mp1 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
				   mp1.setOnCompletionListener(MediaPlayer::release);
				   mp1.start();
				}else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				}else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				}else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(Qnum2.this.getBaseContext(), R.raw.ok2);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}	
	 	});
		
		// All three left buttons start Qnum1 and then end the process.
		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum1.class);		    
				startActivity(goSecond);
				System.exit(0); 
			}
		});
		
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum1.class);		    
				startActivity(goSecond);
				System.exit(0); 
			}
		});
		
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum1.class);		    
				startActivity(goSecond);
				System.exit(0);  
			}
		});
		
		// All three right buttons start Qnum3 and then end the process.
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum3.class);
				startActivity(goSecond);
				System.exit(0);  
			}
		});
	
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum3.class);		    
				startActivity(goSecond); 
				System.exit(0);  
			}
		});
		
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent goSecond = new Intent(getApplicationContext(), Qnum3.class);		    
				startActivity(goSecond);  
				System.exit(0);  
			}
		});
		
		
		
	//swipe left/right to move between pages
gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){

	//flick 
	public boolean onFling(MotionEvent e1, MotionEvent e2, 
			float velocityX, float velocityY) {
		// Stays false unless the horizontal move is more than L_Move, so the fling is reported as
		// not handled.
		boolean result = false;	//default

		// Up x minus down x: a down at 50 and an up at 130 gives 80, which is more than 60, so the
		// page returns to Qnum1.
		if(e2.getX() - e1.getX() > L_Move){  //สิ้น - ตั้งต้น = L_Move

			Intent goBack = new Intent(getApplicationContext(), Qnum1.class);		    
			startActivity(goBack);
			System.exit(0);  

			result = true;
		}else 
			if(e1.getX() - e2.getX() > L_Move){  //สิ้น - ตั้งต้น = L_Move

				Intent goNext = new Intent(getApplicationContext(), Qnum3.class);		    
				startActivity(goNext);
				System.exit(0);  

				result = true;
			}

		return result;
	}

});	
	}//main

	
	/**
	 * Returns whether the detector consumed the touch. Touches taken by the buttons never reach
	 * this method.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

@Override
public void onBackPressed() {
	// Unlike the left buttons and the right swipe, the hardware back key goes to MeldaVelQ and not
	// to Qnum1.
	Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);		    
	startActivity(goLearn);
	System.exit(0); 
}

	/**
	 * Destroys the onCreate banner before the superclass teardown runs.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}// Main class
