package com.meldavel.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Screen with 26 image buttons, A to Z, each of which plays its own raw sound clip, plus an ad
 * banner and a back button that returns to MeldaVelActivity.
 */
public class ABC_big extends Activity {
	
	/**
	 * Assigned only in onCreate and kept for the life of the activity.
	 */
	private AdView adView;
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState)
	{
		// Activity requires super.onCreate to be called, or the framework throws
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		
		/** Hide Title Application **/
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      	// requestWindowFeature must come before setContentView, because Android throws once
      	// content has been added, so these two calls cannot be swapped.
      	setContentView(R.layout.abc_big);
        
        /** AdMob Application **/
        adView 	= 	new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The cast requires linearLayout20 in abc_big to be a LinearLayout, or a
        // ClassCastException is thrown here.
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
        // The banner is built in code rather than in the layout, so it only appears once it is
        // added to this container.
        layout.addView(adView);
     
        // A plain request with no targeting options.
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        /** Sound A **/
        ImageButton bn1 = (ImageButton)findViewById(R.id.imageButton1);
        // Every letter button from here to Z follows the same pattern: imageButtonN plays the Nth
        // clip, A through Z, so imageButton1 plays R.raw.a and imageButton26 plays R.raw.z.
        bn1.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 // A new player is created on every tap and never shared, so quick repeated taps
            	 // play overlapping copies and each copy has its own release timer. create returns
            	 // an already prepared player, which is why start can follow at once.
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.a);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         // The Handler is created inside onClick, on the UI thread, so it binds to the
		         // main looper and the release also runs on the main thread.
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {
		            	 // Release happens 6000 ms after the tap whatever the clip length, so a
		            	 // clip longer than 6 seconds is cut off at that point. After release this
		            	 // player cannot be used again, which is safe only because nothing else
		            	 // holds mp1.
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound B **/        
        ImageButton bn2 = (ImageButton)findViewById(R.id.imageButton2);
        // Same pattern as Sound A: imageButton2 plays R.raw.b, with a 6-second release.
        bn2.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.b);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound C **/        
        ImageButton bn3 = (ImageButton)findViewById(R.id.imageButton3);
        bn3.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.c);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound D **/        
        ImageButton bn4 = (ImageButton)findViewById(R.id.imageButton4);
        bn4.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.d);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound E **/        
        ImageButton bn5 = (ImageButton)findViewById(R.id.imageButton5);
        bn5.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.e);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound F **/        
        ImageButton bn6 = (ImageButton)findViewById(R.id.imageButton6);
        bn6.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.f);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound G **/        
        ImageButton bn7 = (ImageButton)findViewById(R.id.imageButton7);
        bn7.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.g);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound H **/        
        ImageButton bn8 = (ImageButton)findViewById(R.id.imageButton8);
        bn8.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.h);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound I **/        
        ImageButton bn9 = (ImageButton)findViewById(R.id.imageButton9);
        bn9.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.i);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });

        /** Sound J **/        
        ImageButton bn10 = (ImageButton)findViewById(R.id.imageButton10);
        // The numbering continues one to one, so imageButton10 maps to R.raw.j. Adding or
        // reordering buttons means keeping the layout ids and raw names in step.
        bn10.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.j);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound K **/        
        ImageButton bn11 = (ImageButton)findViewById(R.id.imageButton11);
        bn11.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.k);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound L **/        
        ImageButton bn12 = (ImageButton)findViewById(R.id.imageButton12);
        bn12.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.l);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound M **/        
        ImageButton bn13 = (ImageButton)findViewById(R.id.imageButton13);
        bn13.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.m);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound N **/        
        ImageButton bn14 = (ImageButton)findViewById(R.id.imageButton14);
        bn14.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.n);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound O **/        
        ImageButton bn15 = (ImageButton)findViewById(R.id.imageButton15);
        bn15.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.o);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound P **/        
        ImageButton bn16 = (ImageButton)findViewById(R.id.imageButton16);
        bn16.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.p);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound Q **/        
        ImageButton bn17 = (ImageButton)findViewById(R.id.imageButton17);
        bn17.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.q);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound R **/        
        ImageButton bn18 = (ImageButton)findViewById(R.id.imageButton18);
        bn18.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.r);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound S **/        
        ImageButton bn19 = (ImageButton)findViewById(R.id.imageButton19);
        bn19.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.s);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound T **/        
        ImageButton bn20 = (ImageButton)findViewById(R.id.imageButton20);
        bn20.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.t);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });

        /** Sound U **/        
        ImageButton bn21 = (ImageButton)findViewById(R.id.imageButton21);
        bn21.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.u);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound V **/        
        ImageButton bn22 = (ImageButton)findViewById(R.id.imageButton22);
        bn22.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.v);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound W **/        
        ImageButton bn23 = (ImageButton)findViewById(R.id.imageButton23);
        bn23.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.w);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound X **/        
        ImageButton bn24 = (ImageButton)findViewById(R.id.imageButton24);
        bn24.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.x);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound Y **/        
        ImageButton bn25 = (ImageButton)findViewById(R.id.imageButton25);
        bn25.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.y);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** Sound Z **/        
        ImageButton bn26 = (ImageButton)findViewById(R.id.imageButton26);
        // The last letter, imageButton26 with R.raw.z. Any sound clip must stay under 6000 ms to
        // be heard in full.
        bn26.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
            	 final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.z);
		         /** start method is used to start // play MediaPlayer **/
		         if (mp1 == null) return;
		         mp1.start();

		         /** application release sound after 6 second **/
		         final Handler handlerTimer = new Handler();    
		         handlerTimer.postDelayed(new Runnable() {    
		             public void run()  
		             {    
		            	 mp1.release();
		             }    
		         }, 6000);
            }
        });
        
        /** back the again thai ABC **/
        ImageButton back = (ImageButton)findViewById(R.id.imageBack);
        // The on-screen back button does the same as the hardware back key in onBackPressed, and
        // the two must be kept in step.
        back.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) 
            {
            	 // getApplicationContext is used rather than this, so the Intent does not depend
            	 // on this activity object.
            	 Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
	             startActivity(goLearn);
	             // finish() closes this activity only; 6-second release timers still pending run
	             // as usual.
	             finish();
            }
        });
        
	}
	
	/** back the again thai ABC **/
	public void onBackPressed() 
	{ 
		// Overrides the default back behaviour; super is not called, so this activity is not
		// simply finished. It starts MeldaVelActivity and then finishes, the same as the
		// imageBack button.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
        startActivity(goLearn);
        // As with the back button, pending release timers posted by letter taps still run.
        finish();
    }

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
