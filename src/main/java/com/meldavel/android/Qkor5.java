/*
 * Runs the next screen in the same numbered sequence, with the same behaviour as its neighbours.
 * onCreate shows the qkor5 layout with a banner ad and draws a number from 1 to 4 that all click
 * listeners share. The big button plays one of sk17s to sk20s according to that number. Of four
 * numbered buttons, only the one whose index equals the number plays ok2, and the rest play no1.
 * Buttons, horizontal flings and Back open Qkor4, Qkor6 or MeldaVelQ and then end the process with
 * System.exit(0).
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

public class Qkor5 extends Activity{
	/**
	 * Assigned near the end of onCreate; onTouchEvent sends every touch the activity receives
	 * through it.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Held so the banner added in onCreate can be destroyed in onDestroy.
	 */
	private AdView adView;
	
	  /**
	   * A fling must move more than this many pixels horizontally to navigate; 60 exactly is not
	   * enough.
	   */
	  private static final int L_Move = 60;
	 
	  /** Called when the activity is first created. */
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Has to come before setContentView, since Android refuses window feature requests after
	    // content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.qkor5);
	    
	    // Create Ad View
	    this.adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// The banner goes into linearLayout20 of the qkor5 layout, which must exist there as a
		// LinearLayout.
		LinearLayout linLayout = (LinearLayout)findViewById(R.id.linearLayout20);
		linLayout.addView(this.adView);
		AdRequest request = new AdRequest();
		this.adView.loadAd(request);
	    
		
		Random rand = new Random();
		// nextInt(4) gives 0 to 3, so val runs from 1 to 4; a draw of 0, for example, gives val 1,
		// so the big button plays sk17s and imageButton1 gives ok2. Being final lets the listeners
		// capture it, and it changes only when a new instance is created.
		final int val = rand.nextInt(4) + 1; 
		
		ImageButton bns = (ImageButton) findViewById(R.id.big);
		// Plays sk17s, sk18s, sk19s or sk20s for val 1 to 4; repeated presses replay the same
		// choice.
		bns.setOnClickListener(new View.OnClickListener() {
		 
		public void onClick(View view) {
			if (val == 1) {
				// A fresh MediaPlayer per click lets overlapping presses play together; each is
				// released by its completion listener when playback ends.
				MediaPlayer mp1 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.sk17s);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			} else if (val == 2) {
				MediaPlayer mp2 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.sk18s);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			} else if (val == 3) {
				MediaPlayer mp3 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.sk19s);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}else if (val == 4) {
				MediaPlayer mp4 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.sk20s);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		

	    
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		// ok2 plays here only for val 1, and imageButton2 to imageButton4 each do the same for
		// their own index; for val 4, for example, imageButton4 plays ok2 and the other three play
		// no1.
		bn1.setOnClickListener(new View.OnClickListener() {
		 
		public void onClick(View view) {
			if (val == 1) {
				MediaPlayer mp1 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.ok2);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			} else if (val == 2) {
				MediaPlayer mp2 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			} else if (val == 3) {
				MediaPlayer mp3 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}else if (val == 4) {
				MediaPlayer mp4 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new View.OnClickListener() {
		 
		public void onClick(View view) {
			if (val == 1) {
				MediaPlayer mp1 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			} else if (val == 2) {
				MediaPlayer mp2 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.ok2);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			} else if (val == 3) {
				MediaPlayer mp3 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}else if (val == 4) {
				MediaPlayer mp4 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new View.OnClickListener() {
		 
		public void onClick(View view) {
			if (val == 1) {
				MediaPlayer mp1 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			} else if (val == 2) {
				MediaPlayer mp2 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			} else if (val == 3) {
				MediaPlayer mp3 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.ok2);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}else if (val == 4) {
				MediaPlayer mp4 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		
		
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new View.OnClickListener() {
		 
		public void onClick(View view) {
			if (val == 1) {
				MediaPlayer mp1 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp1.setOnCompletionListener(MediaPlayer::release);
				mp1.start();
			} else if (val == 2) {
				MediaPlayer mp2 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp2.setOnCompletionListener(MediaPlayer::release);
				mp2.start();
			} else if (val == 3) {
				MediaPlayer mp3 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.no1);
				mp3.setOnCompletionListener(MediaPlayer::release);
				mp3.start();
			}else if (val == 4) {
				MediaPlayer mp4 = MediaPlayer
						.create(Qkor5.this.getBaseContext(), R.raw.ok2);
				mp4.setOnCompletionListener(MediaPlayer::release);
				mp4.start();
			}
		}
		});
		

	    
	    ImageButton back1 = (ImageButton)findViewById(R.id.imageButtonl1); 
	    // The three imageButtonl buttons all open Qkor4.
	    back1.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor4.class);
					startActivity(goSecond);
					// The process is ended as soon as the intent is handed over, rather than
					// finishing only this activity.
					System.exit(0);
				}
		      	
			});
	    
	    
	    ImageButton back2 = (ImageButton)findViewById(R.id.imageButtonl2); 
	    back2.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor4.class);
					startActivity(goSecond);
					System.exit(0);
				}
		      	
			});
	    
	    
	    ImageButton back3 = (ImageButton)findViewById(R.id.imageButtonl3); 
	    back3.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor4.class);
					startActivity(goSecond);
					System.exit(0);
				}
		      	
			});
	    
	    
	    ImageButton next1 = (ImageButton)findViewById(R.id.imageButtonr1); 
	    // The three imageButtonr buttons all open Qkor6.
	    next1.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor6.class);
					startActivity(goSecond);
					System.exit(0);
				}
		      	
			});
	    
	    ImageButton next2 = (ImageButton)findViewById(R.id.imageButtonr2); 
	    next2.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor6.class);
					startActivity(goSecond);
					System.exit(0);
				}
		      	
			});
	    
	    
	    ImageButton next3 = (ImageButton)findViewById(R.id.imageButtonr3); 
	    next3.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					final Intent goSecond = new Intent(getApplicationContext(),Qkor6.class);
					startActivity(goSecond);
					System.exit(0);
				}
		      	
			});
	   
	 // Gesture detection
	 		gestureDetector = new GestureDetector(this,
	 				new GestureDetector.SimpleOnGestureListener() {
	 					@Override
	 					public boolean onFling(MotionEvent e1, MotionEvent e2,
	 							float velocityX, float velocityY) {
	 						
	 						boolean isFlingHandled = false;
	 						// Decided by x travel alone, from down event e1 to end event e2: going
	 						// from 50 to 150 (100 > 60) opens Qkor4, going from 150 to 50 opens
	 						// Qkor6, and shorter or mostly vertical swipes fall through.
	 						if ((e2.getX() - e1.getX()) > L_Move) {
	 							Intent goBack = new Intent(
	 									getApplicationContext(), Qkor4.class);
	 							startActivity(goBack);
	 							System.exit(0);
	 							isFlingHandled = true;
	 						} else if ((e1.getX() - e2.getX()) > L_Move) {
	 							Intent goNext = new Intent(
	 									getApplicationContext(), Qkor6.class);
	 							startActivity(goNext);
	 							System.exit(0);
	 							isFlingHandled = true;
	 						}
	 						// Returning false tells the detector the fling was left unhandled.
	 						return isFlingHandled;
	 					}
	 				});
	    
	    
	    
	    
	    
	  }
	  
	 
	  
	  @Override
	  public boolean onTouchEvent(MotionEvent event) {
	    // The return value reports to the framework whether the detector consumed the event.
	    return gestureDetector.onTouchEvent(event);
	  }
	  
	    @Override
		public void onBackPressed()
		{
				      // Back goes to MeldaVelQ rather than the previous screen. super is not
				      // called, so the default finish does not run.
				      final Intent goLearn = new Intent(getApplicationContext(),MeldaVelQ.class);		
						// Follows the same start-then-exit step as the other navigation paths.
						startActivity(goLearn);
						  System.exit(0);
		        return;
		}
	    
	@Override
	protected void onDestroy() {
		// Destroys the banner before the superclass runs its own teardown.
		adView.destroy();
		super.onDestroy();
	}
}
