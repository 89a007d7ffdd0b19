/*
 * Turns taps on a grid of image buttons into short sound playback, with a banner ad and a way back
 * to MeldaVelActivity. onCreate does all the wiring in one pass: it sets the layout, attaches and
 * loads the ad, then gives each button its own anonymous listener tied to one raw clip. Every
 * listener runs the same cycle: create a player, start it, and post a release six seconds later on
 * a Handler. Players therefore live only in closures and pending messages, never in fields. adView
 * is the only shared state; it is built in onCreate and destroyed in onDestroy. The back button
 * and the system Back key take the same path: start MeldaVelActivity, then finish.
 */
package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Screen of 44 image buttons, each playing one short raw clip, with a banner ad in linearLayout20
 * and a back button that returns to MeldaVelActivity. No state is kept between taps. Every tap
 * builds and frees its own player.
 */
public class Kor_s extends Activity {

	
	/**
	 * Built, attached and loaded in onCreate, and destroyed in onDestroy.
	 */
	private AdView adView;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity's onCreate must run before any window or view work below; leaving it
        // out makes the framework throw when this method returns.
        super.onCreate(savedInstanceState);
        
        // Has to come before setContentView, because asking for a window feature once content is
        // set throws. Swapping these two lines would crash the screen at start.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates the layout that every findViewById below searches. An id missing from kor_s
        // gives null there, and the next setOnClickListener call then throws a
        // NullPointerException.
        setContentView(R.layout.kor_s);
        
        // Create the ad.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // Add the ad to the linear layout here. Create an AdRequest and load the ad.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
      
      	// The view is placed in linearLayout20 before the load starts, so the banner is already in
      	// the hierarchy when the load fills it. If that layout id is absent, layout is null and
      	// this call throws.
      	layout.addView(adView);
      	// A plain request with no options set. One load starts per onCreate, so a recreated
      	// activity builds a fresh AdView and loads again.
      	AdRequest request = new AdRequest();
    	adView.loadAd(request);
    	
    		// Buttons 1 to 44 are wired one after another with the same block; only the ids
    		// change, from imageButtonN to skNs. The 6000 ms delay and the null check are written
    		// out in each block, so changing the timing means editing all 44 to keep them alike.
    		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		    // Each button gets a new anonymous listener with no fields. Nothing ties one button's
		    // taps to another's, so sounds from different buttons can play at the same time.
		    bn1.setOnClickListener(new View.OnClickListener() {
		
		    public void onClick(View arg0) {
			
			    // Declared final so the delayed Runnable below can capture it. Each tap gets its
			    // own player, so two quick taps on this button give two players sounding over each
			    // other.
			    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk1s);
			    // create returns a player that is already prepared, so start is called directly
			    // with no prepare step, or null when no player can be had: then nothing plays.
			    if (mp1 == null) return;
			    mp1.start();
			
			    // Built with no arguments inside a click callback, so it is bound to the main
			    // thread's looper. The release below therefore runs on the main thread, queued
			    // with other UI events.
			    Handler handlerTimer = new Handler();
		        // The delay is fixed at 6000 ms, whatever the clip's length. Trace: a tap at 0 ms
		        // starts player A, which is released at 6000; a second tap at 2000 ms starts
		        // player B, released at 8000. A and B overlap from 2000 to 6000.
		        handlerTimer.postDelayed(new Runnable() {
		               public void run() {
		            	   // Frees the player's native resources, and a clip still sounding at six
		            	   // seconds stops here. No stop call comes first; release alone ends
		            	   // playback.
		            	   mp1.release();
		               }
		        }, 6000);
		        
		    }});
		    	
			
			// Clip sk2s. When create gives null, the tap returns before any timer is posted, so no
			// release is ever queued for that tap.
			ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
			bn2.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk2s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});
			
			// Clip sk3s. Three taps on this button within six seconds leave three players alive at
			// once, each freed by its own timer.
			ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
			bn3.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk3s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk4s. The delay counts from start, not from the end of the sound, so a clip
			// shorter than six seconds leaves its player idle until the release.
			ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
			bn4.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk4s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk5s. The player is made from the base context rather than the activity, as in
			// every sound button here.
			ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);
			bn5.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk5s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk6s. No completion listener is set, so reaching the end of the clip frees
			// nothing; only the timer does.
			ImageButton bn6 = (ImageButton) findViewById(R.id.imageButton6);
			bn6.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk6s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk7s. handlerTimer is a local, so once the tap is handled nothing holds a way
			// to cancel the posted release.
			ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
			bn7.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk7s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk8s. Ten taps within one second leave ten players alive, each released six
			// seconds after its own tap.
			ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);
			bn8.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk8s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk9s. arg0 is never read; the listener knows its clip from its own code, not
			// from the view it is attached to.
			ImageButton bn9 = (ImageButton) findViewById(R.id.imageButton9);
			bn9.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk9s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk10s. create opens and prepares the raw file again on every tap; no player is
			// cached between taps.
			ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);
			bn10.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk10s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk11s. The button is never disabled while its sound plays, so repeated taps are
			// always accepted.
			ImageButton bn11 = (ImageButton) findViewById(R.id.imageButton11);
			bn11.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk11s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk12s. R.raw.sk12s is a generated constant, so a missing sound file fails the
			// build rather than the tap.
			ImageButton bn12 = (ImageButton) findViewById(R.id.imageButton12);
			bn12.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk12s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk13s. Leaving this screen does not stop a playing clip; only its own timer
			// ends it.
			ImageButton bn13 = (ImageButton) findViewById(R.id.imageButton13);
			bn13.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk13s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk14s. The posted Runnable keeps a reference to the player until it runs, six
			// seconds after the tap.
			ImageButton bn14 = (ImageButton) findViewById(R.id.imageButton14);
			bn14.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk14s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk15s. Playback starts on the main thread inside onClick, and create prepares
			// synchronously, so a slow file delays the UI for that tap.
			ImageButton bn15 = (ImageButton) findViewById(R.id.imageButton15);
			bn15.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk15s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk16s. The order is create, null check, start, post; the release is queued only
			// for a player that was started.
			ImageButton bn16 = (ImageButton) findViewById(R.id.imageButton16);
			bn16.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk16s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk17s. The player is released exactly once, by its own timer; no other code in
			// this class touches it.
			ImageButton bn17 = (ImageButton) findViewById(R.id.imageButton17);
			bn17.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk17s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk18s. No volume or stream is set, so the player uses the defaults that create
			// gives it.
			ImageButton bn18 = (ImageButton) findViewById(R.id.imageButton18);
			bn18.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk18s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk19s. Taps on different buttons run fully apart; each player and timer belongs
			// to a single tap.
			ImageButton bn19 = (ImageButton) findViewById(R.id.imageButton19);
			bn19.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk19s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk20s. Rotating the device recreates the activity and these listeners, but
			// players already started keep playing until their timers fire.
			ImageButton bn20 = (ImageButton) findViewById(R.id.imageButton20);
			bn20.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk20s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk21s. If create fails on one tap, a later tap tries again from scratch,
			// because nothing remembers the failure.
			ImageButton bn21 = (ImageButton) findViewById(R.id.imageButton21);
			bn21.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk21s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk22s. The new Handler is made per tap, but all of them share the main looper,
			// so releases run in order of their due times.
			ImageButton bn22 = (ImageButton) findViewById(R.id.imageButton22);
			bn22.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk22s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk23s. Trace: a tap at 500 ms plays until it is released at 6500 ms, or until
			// the clip ends earlier.
			ImageButton bn23 = (ImageButton) findViewById(R.id.imageButton23);
			bn23.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk23s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk24s. Same create, start and six-second release cycle as the blocks above.
			ImageButton bn24 = (ImageButton) findViewById(R.id.imageButton24);
			bn24.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk24s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

			// Clip sk25s. The player variable keeps the name mp1 in every block; each is a
			// separate local inside its own onClick.
			ImageButton bn25 = (ImageButton) findViewById(R.id.imageButton25);
			bn25.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk25s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});

		    
			// Clip sk26s. From here to button 44 the blocks differ from the first only in
			// whitespace.
			ImageButton bn26 = (ImageButton) findViewById(R.id.imageButton26);
			bn26.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk26s);
				    if (mp1 == null) return;
				    mp1.start();
				
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);
			        
			    }});
			
			// Clip sk27s. Holding a sound longer than six seconds is not possible without changing
			// the delay in this block.
			ImageButton bn27 = (ImageButton) findViewById(R.id.imageButton27);
			bn27.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk27s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk28s. The player is not looped, so a short clip plays once and then sits
			// stopped until the release.
			ImageButton bn28 = (ImageButton) findViewById(R.id.imageButton28);
			bn28.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk28s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk29s. Two players for the same clip get separate native resources; neither one
			// waits for the other.
			ImageButton bn29 = (ImageButton) findViewById(R.id.imageButton29);
			bn29.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk29s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk30s. After finish, this listener can no longer fire, but a release already
			// queued by it still runs.
			ImageButton bn30 = (ImageButton) findViewById(R.id.imageButton30);
			bn30.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk30s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk31s. The view ids and raw ids are numbered the same, so button N always plays
			// skNs.
			ImageButton bn31 = (ImageButton) findViewById(R.id.imageButton31);
			bn31.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk31s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
		
			// Clip sk32s. If a layout id is reused, the later setOnClickListener call replaces the
			// earlier listener on that button.
			ImageButton bn32 = (ImageButton) findViewById(R.id.imageButton32);
			bn32.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk32s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk33s. The release always runs on the main thread, so it never races with
			// onClick on another thread.
			ImageButton bn33 = (ImageButton) findViewById(R.id.imageButton33);
			bn33.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk33s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk34s. No error listener is attached, so a playback failure after start goes
			// unreported here.
			ImageButton bn34 = (ImageButton) findViewById(R.id.imageButton34);
			bn34.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk34s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk35s. The timer is started after start returns, so the six seconds begin once
			// playback has begun.
			ImageButton bn35 = (ImageButton) findViewById(R.id.imageButton35);
			bn35.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk35s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk36s. Each tap allocates one player, one Handler and one Runnable, and all
			// three are dropped after the release.
			ImageButton bn36 = (ImageButton) findViewById(R.id.imageButton36);
			bn36.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk36s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk37s. Same cycle; with a null player the tap simply makes no sound.
			ImageButton bn37 = (ImageButton) findViewById(R.id.imageButton37);
			bn37.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk37s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk38s. The six-second window is the upper bound on how long any single tap can
			// sound.
			ImageButton bn38 = (ImageButton) findViewById(R.id.imageButton38);
			bn38.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk38s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk39s. The button keeps its listener for the activity's whole life; no code
			// removes it.
			ImageButton bn39 = (ImageButton) findViewById(R.id.imageButton39);
			bn39.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk39s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk40s. Sounds started just before pressing back keep playing on the next screen
			// until six seconds pass.
			ImageButton bn40 = (ImageButton) findViewById(R.id.imageButton40);
			bn40.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk40s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk41s. Trace: taps at 1000 and 1500 ms give releases at 7000 and 7500 ms.
			ImageButton bn41 = (ImageButton) findViewById(R.id.imageButton41);
			bn41.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk41s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
		
			// Clip sk42s. Same create, start and delayed release as every other sound button.
			ImageButton bn42 = (ImageButton) findViewById(R.id.imageButton42);
			bn42.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk42s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk43s. The player is built from a raw resource id, so no file path or
			// permission is involved.
			ImageButton bn43 = (ImageButton) findViewById(R.id.imageButton43);
			bn43.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk43s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});
			
			// Clip sk44s, the last sound button; the navigation control comes next.
			ImageButton bn44 = (ImageButton) findViewById(R.id.imageButton44);
			bn44.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {
					
				    final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk44s);
				    if (mp1 == null) return;
				    mp1.start();
				    
				    Handler handlerTimer = new Handler();
			        handlerTimer.postDelayed(new Runnable() {
			               public void run() {
			            	   mp1.release();
			               }
			        }, 6000);	
		    
			    }});

			
			// Looked up from the same layout as the sound buttons; imageBack must exist in kor_s,
			// or setOnClickListener throws.
			ImageButton back = (ImageButton) findViewById(R.id.imageBack);
			back.setOnClickListener(new View.OnClickListener() {
			
			    public void onClick(View arg0) {

			        // Built from the application context. The new MeldaVelActivity is requested
			        // before this screen is finished.
			        Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
					startActivity(goLearn);
					// finish closes this activity only; any release still queued by a sound timer
					// runs as usual.
					finish();
			    }});
	}
	
	/**
	 * Replaces the default Back handling entirely: super is never called, so the system does not
	 * close this screen on its own, and a MeldaVelActivity is started instead.
	 */
	@Override
	public void onBackPressed(){ 	

     	// Same intent as the back button, built from the application context with no flags set.
     	Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
		startActivity(goLearn);
		// Same as the back button: this screen finishes straight after the start request, and
		// pending 6-second release timers still run.
		finish();
    }

	@Override
	protected void onDestroy() {
		// Freed before super.onDestroy runs. adView was set in onCreate, so it is non-null here
		// unless onCreate threw before that assignment.
		adView.destroy();
		super.onDestroy();
	}
}
