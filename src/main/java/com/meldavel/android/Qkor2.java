/*
 * Shows one page of a four-choice listening quiz with an ad banner, placed between Qkor1 and
 * Qkor3. onCreate draws a number from 1 to 4 once: the large button plays one of four clips chosen
 * by that number, and each answer button plays ok2 when its position matches the number and no1
 * otherwise. Three left buttons and a rightward fling open Qkor1, three right buttons and a
 * leftward fling open Qkor3, and Back opens MeldaVelQ; each of these starts the target activity
 * and then calls System.exit(0). onTouchEvent forwards touches to the GestureDetector that
 * onCreate builds last.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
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

public class Qkor2 extends Activity {
	// minimum horizontal fling distance to switch pages
	private static final int L_Move = 60;
	/**
	 * Kept as a field so onDestroy can call destroy on the same banner that onCreate created and
	 * added to the layout.
	 */
	private AdView adView;
	/**
	 * Assigned only at the end of onCreate and read by onTouchEvent, so it is null until onCreate
	 * has finished.
	 */
	private GestureDetector gestureDetector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform refuses window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qkor2);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// addView appends at the end, so the banner appears after any children that linearLayout20
		// in the qkor2 layout already declares.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		layout.addView(adView);
		
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		// picks which of the four answers is correct for this page
		final Random rand = new Random();
        // nextInt(4) returns 0 to 3, so val is 1 to 4. It is final so the listeners below can
        // capture it, and it stays fixed for this activity instance. For example, val 2 makes sk6s
        // the prompt and imageButton2 the right answer.
        final int val = rand.nextInt(4)+1; 
        
        ImageButton bns = (ImageButton)findViewById(R.id.big);
		bns.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// Mapping is 1 to sk5s, 2 to sk6s, 3 to sk7s and 4 to sk8s. Each click creates a
				// new player that releases itself on completion, so quick repeated clicks play
				// overlapping copies rather than restarting one.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk5s);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk6s);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk7s);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk8s);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// imageButton1 is correct only for val 1 and plays ok2. For 2, 3 or 4 it plays
				// no1.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// imageButton2 plays ok2 only when val is 2. Every other value gives no1.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// imageButton3 plays ok2 only when val is 3, so exactly one answer button is right
				// for any drawn value.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// imageButton4 is right only for val 4. For example, val 1 gives no1 here and ok2
				// on imageButton1.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// All three left buttons behave the same. The start request is issued before
				// System.exit(0), so the next page is already requested when the process ends.
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor1.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
	
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// All three right buttons open Qkor3, the next page, in the same start-then-exit
				// order.
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor3.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		
		 OnGestureListener gesturelistener = new GestureDetector.SimpleOnGestureListener(){
			 
			
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2,
						float velocityX, float velocityY) {
					boolean result = false;
			            // e1 is the down event and e2 the up event. If X grows by more than 60,
			            // the fling is rightward, for example from 100 to 200 gives 100 > 60, and
			            // it goes back to Qkor1. Vertical movement and velocity are not checked.
			            if (e2.getX() - e1.getX() > L_Move) {
			                Intent goBack = new Intent(getApplicationContext(),
									Qkor1.class);
							startActivity(goBack);
							System.exit(0);
			                result = true;
			            }
			            else if (e1.getX() - e2.getX() > L_Move) {
			                Intent goNext = new Intent(getApplicationContext(),
									Qkor3.class);
							startActivity(goNext);
							System.exit(0);
					    	result = true;
			            }
			            return result;
				}
			};
			// Created only after every button is wired, using this activity as the context.
			gestureDetector = new GestureDetector(Qkor2.this, gesturelistener);  
		 
	}
	
    public boolean onTouchEvent(MotionEvent event){
        // The activity receives only touches that no child view consumed, so a fling that starts
        // on a button may never reach the detector.
        return gestureDetector.onTouchEvent(event);
    } 

	/**
	 * Back leads to MeldaVelQ, not to the previous quiz page.
	 */
	@Override
	  public void onBackPressed() {
	      // super.onBackPressed is not called, so the default finish does not run. MeldaVelQ is
	      // started, and then the process exits.
	      Intent goLearn = new Intent(getApplicationContext(),
	                MeldaVelQ.class);
	        startActivity(goLearn);
	        System.exit(0);
	   }  

	@Override
	protected void onDestroy() {
		// Releases the banner's resources before the framework finishes tearing down the activity.
		adView.destroy();
		super.onDestroy();
	}
}
