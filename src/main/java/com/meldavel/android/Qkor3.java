/*
 * Shows the next page of the four-choice listening quiz, between Qkor2 and Qkor4, with an ad
 * banner at the end of linearLayout20. A number from 1 to 4 is drawn once in onCreate. The large
 * button plays one of the clips sk9s to sk12s by that number, and answer button N plays ok2 when N
 * equals the number and no1 otherwise. Left buttons and a rightward fling open Qkor2, right
 * buttons and a leftward fling open Qkor4, and Back opens MeldaVelQ; each starts the target and
 * then calls System.exit(0).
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

public class Qkor3 extends Activity {
	// minimum horizontal fling distance to switch pages
	private static final int L_Move = 60;
	/**
	 * Stored so that onDestroy destroys the same banner instance that was loaded in onCreate.
	 */
	private AdView adView;
	/**
	 * Set as the last step of onCreate, then used by onTouchEvent for every unconsumed touch.
	 */
	private GestureDetector gestureDetector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs to come before setContentView, since feature requests are rejected after the
		// content view exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qkor3);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// The banner is appended as the last child of linearLayout20 in the qkor3 layout.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		layout.addView(adView);
		
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		// picks which of the four answers is correct for this page
		final Random rand = new Random();
        // Ranges from 1 to 4 because nextInt(4) yields 0 to 3. For example, val 3 makes sk11s the
        // prompt and imageButton3 the right answer. A new value is drawn each time a new instance
        // of this activity is created.
        final int val = rand.nextInt(4)+1; 
        
        ImageButton bns = (ImageButton)findViewById(R.id.big);
		bns.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// 1 plays sk9s, 2 plays sk10s, 3 plays sk11s and 4 plays sk12s. A fresh player per
				// click frees itself when playback completes, so repeated taps overlap.
				if(val==1){
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk9s);
					mp1.setOnCompletionListener(MediaPlayer::release);
					mp1.start();
				} else if(val==2){
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk10s);
					mp2.setOnCompletionListener(MediaPlayer::release);
					mp2.start();
				} else if(val==3){
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk11s);
					mp3.setOnCompletionListener(MediaPlayer::release);
					mp3.start();
				} else if(val==4){
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk12s);
					mp4.setOnCompletionListener(MediaPlayer::release);
					mp4.start();
				}
			}
		});
		
		ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// ok2 is played only for val 1. Any other drawn value makes this answer wrong, and
				// no1 is played.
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
				// Right only when val is 2. For example, val 4 plays no1 here.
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
				// Right only when val is 3. Otherwise no1 is played.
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
				// Right only when val is 4. Together with the three buttons above, exactly one
				// button plays ok2 for each value.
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
				// Each left button returns to Qkor2. startActivity comes before System.exit(0), so
				// the previous page is requested before the process ends.
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
	
		ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				// Each right button opens Qkor4 in the same start-then-exit order.
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});
		
		ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0) {
				Intent goSecond = new Intent(getApplicationContext(),
						Qkor4.class);
				startActivity(goSecond);
				System.exit(0);
			}
		});

		
		 OnGestureListener gesturelistener = new GestureDetector.SimpleOnGestureListener(){
			 
			
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2,
						float velocityX, float velocityY) {
					boolean result = false;
			            // A rightward fling is one where the up point lies more than 60 to the
			            // right of the down point, for example 50 to 150. It leads back to Qkor2.
			            // Velocity and vertical distance are ignored.
			            if (e2.getX() - e1.getX() > L_Move) {
			                Intent goBack = new Intent(getApplicationContext(),
									Qkor2.class);
							startActivity(goBack);
							System.exit(0);
			                result = true;
			            }
			            else if (e1.getX() - e2.getX() > L_Move) {
			                Intent goNext = new Intent(getApplicationContext(),
									Qkor4.class);
							startActivity(goNext);
							System.exit(0);
					    	result = true;
			            }
			            return result;
				}
			};
			// The listener is attached only here, after all buttons have been wired.
			gestureDetector = new GestureDetector(Qkor3.this, gesturelistener);  
		 
	}
	
    public boolean onTouchEvent(MotionEvent event){
        // Touches taken by child views such as the buttons never arrive here, so only flings over
        // unconsumed areas switch pages.
        return gestureDetector.onTouchEvent(event);
    } 

	/**
	 * Back returns to MeldaVelQ rather than to Qkor2.
	 */
	@Override
	  public void onBackPressed() {
	      // super is skipped, so Back does not just finish this page. It opens MeldaVelQ and exits
	      // the process.
	      Intent goLearn = new Intent(getApplicationContext(),
	                MeldaVelQ.class);
	        startActivity(goLearn);
	        System.exit(0);
	   }  

	@Override
	protected void onDestroy() {
		// Tears down the banner first, then lets the framework complete its own destroy handling.
		adView.destroy();
		super.onDestroy();
	}
}
