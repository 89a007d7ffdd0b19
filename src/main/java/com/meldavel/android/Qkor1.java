/*
 * An Android activity that poses one four-choice sound question. onCreate draws val from 1 to 4,
 * and all the click listeners share it through capture. The big button plays one of sk1s to sk4s
 * according to val. Each numbered answer button plays R.raw.ok2 if its number matches val and
 * R.raw.no1 otherwise. The left buttons, a rightward fling and the back key go to MeldaVelQ, while
 * the right buttons and a leftward fling go to Qkor2. A banner ad lives from onCreate until
 * onDestroy.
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

public class Qkor1 extends Activity {
	private AdView adView;
	/**
	 * Pixel threshold that a fling's horizontal travel must exceed before the gesture listener
	 * navigates. Movement of 60 or less either way does nothing.
	 */
	private static final int L_Move=60;
	/**
	 * Created last in onCreate. onTouchEvent forwards touches to it, and it calls onFling.
	 */
	private GestureDetector gestureDetector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		// Inflating qkor1 first lets every later findViewById resolve its views.
		setContentView(R.layout.qkor1);
		
		// Held in a field so that onDestroy can reach it.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
        // The banner becomes the last child of linearLayout20.
        layout.addView(adView);
		
        
        AdRequest request = new AdRequest();
        // A default request with no options, sent straight away.
        adView.loadAd(request);
		
        // picks which of the four buttons is the correct answer
        Random rand = new Random();
        // nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4. If nextInt returns 0, then val is 1,
        // the big button plays sk1s, and imageButton1 alone answers ok2. val is drawn once per
        // onCreate and never changes afterwards.
        int val = rand.nextInt(4)+1;
        
        
		
		final ImageButton bns= (ImageButton)findViewById(R.id.big);
		bns.setOnClickListener(new View.OnClickListener() {
			// Plays sk1s, sk2s, sk3s or sk4s for val 1, 2, 3 or 4. Every tap allocates a new
			// player, so several clips may sound at once.
			public void onClick(View arg0) {
				
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk1s);
		    		// Each player releases itself when playback completes, because nothing else
		    		// keeps hold of it.
		    		mp1.setOnCompletionListener(MediaPlayer::release);
		    		mp1.start(); 	
				}
				 else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.sk2s);
		    		mp2.setOnCompletionListener(MediaPlayer::release);
		    		mp2.start(); 	
				}
				 else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.sk3s);
		    		mp3.setOnCompletionListener(MediaPlayer::release);
		    		mp3.start(); 	
				}
				 else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.sk4s);
		    		mp4.setOnCompletionListener(MediaPlayer::release);
		    		mp4.start(); 	
				}
		    	
			}
		});
		
		final ImageButton bn1= (ImageButton)findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new View.OnClickListener() {
			// Button 1 plays ok2 when val is 1 and no1 for any other val. The next three buttons
			// repeat this with their own number.
			public void onClick(View arg0) {
				
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
		    		mp1.setOnCompletionListener(MediaPlayer::release);
		    		mp1.start(); 	
				}
				 else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp2.setOnCompletionListener(MediaPlayer::release);
		    		mp2.start(); 	
				}
				 else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp3.setOnCompletionListener(MediaPlayer::release);
		    		mp3.start(); 	
				}
				 else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp4.setOnCompletionListener(MediaPlayer::release);
		    		mp4.start(); 	
				}
		    	
			}
		});
		
		final ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {  
		    // Plays ok2 only for val 2.
		    public void onClick(View arg0) {
		    	
		    	if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp1.setOnCompletionListener(MediaPlayer::release);
		    		mp1.start(); 	
				}
				 else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
		    		mp2.setOnCompletionListener(MediaPlayer::release);
		    		mp2.start(); 	
				}
				 else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp3.setOnCompletionListener(MediaPlayer::release);
		    		mp3.start(); 	
				}
				 else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp4.setOnCompletionListener(MediaPlayer::release);
		    		mp4.start(); 	
				}
		    	
			}  
		});
		
		final ImageButton bn3= (ImageButton)findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
			// Plays ok2 only for val 3.
			public void onClick(View arg0) {
				
				if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp1.setOnCompletionListener(MediaPlayer::release);
		    		mp1.start(); 	
				}
				 else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp2.setOnCompletionListener(MediaPlayer::release);
		    		mp2.start(); 	
				}
				 else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
		    		mp3.setOnCompletionListener(MediaPlayer::release);
		    		mp3.start(); 	
				}
				 else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp4.setOnCompletionListener(MediaPlayer::release);
		    		mp4.start(); 	
				}
		    	
			}
		});
		final ImageButton bn4= (ImageButton)findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {  
		    // Plays ok2 only for val 4, and no1 otherwise.
		    public void onClick(View arg0) {
		    	
		    	if (val == 1) {
					MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp1.setOnCompletionListener(MediaPlayer::release);
		    		mp1.start(); 	
				}
				 else if (val == 2) {
					MediaPlayer mp2 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp2.setOnCompletionListener(MediaPlayer::release);
		    		mp2.start(); 	
				}
				 else if (val == 3) {
					MediaPlayer mp3 = MediaPlayer.create(getBaseContext(), R.raw.no1);
		    		mp3.setOnCompletionListener(MediaPlayer::release);
		    		mp3.start(); 	
				}
				 else if (val == 4) {
					MediaPlayer mp4 = MediaPlayer.create(getBaseContext(), R.raw.ok2);
		    		mp4.setOnCompletionListener(MediaPlayer::release);
		    		mp4.start(); 	
				}
		    	
			}  
		});
		
		// all three left buttons return to MeldaVelQ, and System.exit(0) ends this process after
		// the start request.
		final ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1);
		back1.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	// The target is named by class, and the Intent is built on the application
		    	// context.
		    	Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		
		final ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2);
		back2.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		
		final ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3);
		back3.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	Intent goSecond = new Intent(getApplicationContext(), MeldaVelQ.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		
		// All three right buttons advance to Qkor2 and then end the process with System.exit(0).
		final ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1);
		next1.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	Intent goSecond = new Intent(getApplicationContext(), Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		
		final ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2);
		next2.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	Intent goSecond = new Intent(getApplicationContext(), Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		
		final ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3);
		next3.setOnClickListener(new View.OnClickListener() {  
		    public void onClick(View arg0) {
		    	Intent goSecond = new Intent(getApplicationContext(), Qkor2.class);
				startActivity(goSecond);
				System.exit(0);
			}  
		});
		// swipe right goes back, swipe left goes next
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){

		    // Compares only the x positions of the down event and the final event. With e1 at
		    // x=300 and e2 at x=200, e1 minus e2 is 100, which exceeds 60, so Qkor2 opens. A shift
		    // of 50 either way fails both tests and returns false.
		    @Override
		    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
		      float velocityY) {
		     if (e2.getX() - e1.getX() > L_Move) {
		    	 Intent goBack = new Intent(getApplicationContext(), MeldaVelQ.class);
					startActivity(goBack);
					System.exit(0);
		      
		     } else if (e1.getX() - e2.getX() > L_Move) {
		      Intent goNext = new Intent(
						getApplicationContext(), Qkor2.class);
		      startActivity(goNext);  
		      System.exit(0);
		      
		     } else {
		      // False tells the detector that the fling went unhandled.
		      return false;
		     }

		     // Reached only if the process was not already ended by System.exit.
		     return true;
		    }

		   });
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	   // Forwards each touch that reaches the activity to the detector and returns the detector's
	   // verdict. The detector needs the whole gesture to detect a fling.
	   return gestureDetector.onTouchEvent(event);
	  }
	@Override
	public void onBackPressed() {
		
		// the back key goes to MeldaVelQ, the same target as the left buttons and right swipe.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelQ.class);
		startActivity(goLearn);
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the superclass teardown runs.
		adView.destroy();
		super.onDestroy();
	}
}
