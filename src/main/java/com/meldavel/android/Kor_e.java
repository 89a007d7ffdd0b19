/*
 * Turns the kor_e layout into a sound board. onCreate drops the title bar, inflates the layout,
 * adds a banner AdView to linearLayout20 and starts loading it. It then gives the buttons
 * imageButton1 to imageButton44 listeners that play the raw clip with the same number, sk1 to
 * sk44. Each tap makes its own MediaPlayer, starts it and posts a task that releases it six
 * seconds later, so no player is kept in a field. The adView field is the only state shared
 * between methods: onCreate sets it, onDestroy destroys it, and the imageBack button and the
 * system back key both start MeldaVelActivity and finish this screen.
 */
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
 * Screen of 44 image buttons, each playing its own raw clip, with a banner ad placed in
 * linearLayout20 and a back control that leads to MeldaVelActivity.
 */
public class Kor_e extends Activity {

	   /**
	    * Set once in onCreate, before any button listener is wired, and read again only in
	    * onDestroy; no listener touches it.
	    */
	   private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to be called, and it comes before the window and views
		// are touched here.
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content; moving this
		// after the next call makes Android throw an AndroidRuntimeException, so the two lines
		// must keep this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Every findViewById below searches this inflated layout; if an id is not in kor_e it
		// returns null, and the setOnClickListener call after it then throws NullPointerException
		// and ends onCreate.
		setContentView(R.layout.kor_e);
				
		// The activity is passed as the context, so the banner belongs to this screen and is torn
		// down with it in onDestroy; AdSize.BANNER fixes the size of ad that is asked for.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Add the AdView to the layout and load a request.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout20);
		// The banner is appended after any children linearLayout20 already has, so where it shows
		// depends on that container's orientation and contents in kor_e.
		layout.addView(adView);
		// A bare request with no keywords or other targeting set on it.
		AdRequest request = new AdRequest();

		// onCreate carries on to wire the buttons without waiting for an ad, and nothing below
		// depends on whether one arrives.
		adView.loadAd(request);
		
		// From here on, imageButtonN is paired with R.raw.skN; the two numbers in a block have to
		// be changed together, or a button plays another button's clip.
		ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
		bn1.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// A new player is made on every tap. Quick repeated taps play overlapping copies,
				// each with its own release timer. MediaPlayer.create returns a player that is
				// already prepared, so start follows with no prepare call, or null when no player
				// can be had, and then the tap plays nothing. The variable is final
				// so the Runnable below can capture it.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk1); 
				// Returning here also skips the timer, because there is no player to release.
				if (mp1 == null) return;
				// start returns at once, so the main thread goes on handling taps while the clip
				// plays.
				mp1.start();			
				// A Handler built with no arguments binds to the looper of the current thread;
				// onClick runs on the main thread, so the release below runs there too and cannot
				// overlap another tap's create or start.
				Handler handlerTimer = new Handler();     
	    		// The delay is fixed at 6000 ms from the tap and is not tied to clip length. A tap
	    		// at 0 ms releases at 6000 ms, so a longer clip stops there and a shorter one
	    		// leaves its finished player idle until then. Taps at 0, 1000 and 2000 ms make
	    		// three players, released at 6000, 7000 and 8000 ms.
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				// After release the player cannot be used again; nothing else holds mp1,
	    				// so this is its last use and its native resources are freed here.
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Same steps as imageButton1 with clip sk2. The name mp1 is reused in every listener
		// because each anonymous class has its own scope, and the players stay independent.
		ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
		bn2.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// getBaseContext gives the context this activity wraps, and the clip is loaded
				// through it; create yields null if sk2 cannot be opened or prepared.
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk2); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Adding a button takes a new imageButtonN in kor_e, a new skN file in res/raw and a copy
		// of this block. A raw name with no file fails the build, while an id declared only in
		// another layout compiles but makes findViewById return null here.
		ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
		bn3.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk3); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Taps on different buttons are not tied together: pressing imageButton3 and then
		// imageButton4 plays both clips at once, each ended by its own timer.
		ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
		bn4.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk4); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);
		bn5.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk5); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn6 = (ImageButton) findViewById(R.id.imageButton6);
		bn6.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk6); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Leaving the screen does not stop sound: a clip started just before back is pressed keeps
		// playing until its timer releases it, up to six seconds later.
		ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
		bn7.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk7); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);
		bn8.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk8); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn9 = (ImageButton) findViewById(R.id.imageButton9);
		bn9.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk9); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// The number of live players is not capped; it equals the number of successful taps in the
		// last six seconds across all buttons.
		ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton10);
		bn10.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk10); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn11 = (ImageButton) findViewById(R.id.imageButton11);
		bn11.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk11); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Nothing stops a running clip early; the release timer is the only thing that ends a
		// player before its clip ends.
		ImageButton bn12 = (ImageButton) findViewById(R.id.imageButton12);
		bn12.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk12); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn13 = (ImageButton) findViewById(R.id.imageButton13);
		bn13.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk13); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn14 = (ImageButton) findViewById(R.id.imageButton14);
		bn14.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk14); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// The six-second value is written separately into each of the 44 blocks, so changing it
		// for all clips means editing every postDelayed call.
		ImageButton bn15 = (ImageButton) findViewById(R.id.imageButton15);
		bn15.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk15); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn16 = (ImageButton) findViewById(R.id.imageButton16);
		bn16.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk16); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn17 = (ImageButton) findViewById(R.id.imageButton17);
		bn17.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk17); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn18 = (ImageButton) findViewById(R.id.imageButton18);
		bn18.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk18); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn19 = (ImageButton) findViewById(R.id.imageButton19);
		bn19.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk19); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		// Each listener is an anonymous inner class holding this activity, and each pending
		// Runnable holds its player and its listener, so the activity stays reachable until the
		// last posted release has run.
		ImageButton bn20 = (ImageButton) findViewById(R.id.imageButton20);
		bn20.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk20); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		// The cast throws ClassCastException if kor_e declares imageButton21 as some view type
		// other than ImageButton.
		ImageButton bn21 = (ImageButton) findViewById(R.id.imageButton21);
		bn21.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk21); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn22 = (ImageButton) findViewById(R.id.imageButton22);
		bn22.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk22); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn23 = (ImageButton) findViewById(R.id.imageButton23);
		bn23.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk23); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn24 = (ImageButton) findViewById(R.id.imageButton24);
		bn24.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk24); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn25 = (ImageButton) findViewById(R.id.imageButton25);
		bn25.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk25); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn26 = (ImageButton) findViewById(R.id.imageButton26);
		bn26.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk26); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn27 = (ImageButton) findViewById(R.id.imageButton27);
		bn27.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk27); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		// arg0 is the clicked view and is not read; each listener knows its clip from the constant
		// written into it, not from the view.
		ImageButton bn28 = (ImageButton) findViewById(R.id.imageButton28);
		bn28.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk28); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn29 = (ImageButton) findViewById(R.id.imageButton29);
		bn29.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk29); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn30 = (ImageButton) findViewById(R.id.imageButton30);
		bn30.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk30); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn31 = (ImageButton) findViewById(R.id.imageButton31);
		bn31.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk31); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn32 = (ImageButton) findViewById(R.id.imageButton32);
		bn32.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk32); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		ImageButton bn33 = (ImageButton) findViewById(R.id.imageButton33);
		bn33.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk33); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn34 = (ImageButton) findViewById(R.id.imageButton34);
		bn34.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk34); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn35 = (ImageButton) findViewById(R.id.imageButton35);
		bn35.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk35); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn36 = (ImageButton) findViewById(R.id.imageButton36);
		bn36.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk36); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn37 = (ImageButton) findViewById(R.id.imageButton37);
		bn37.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk37); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn38 = (ImageButton) findViewById(R.id.imageButton38);
		bn38.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk38); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		ImageButton bn39 = (ImageButton) findViewById(R.id.imageButton39);
		bn39.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk39); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn40 = (ImageButton) findViewById(R.id.imageButton40);
		bn40.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk40); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn41 = (ImageButton) findViewById(R.id.imageButton41);
		bn41.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk41); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		// The last three buttons follow the same scheme; imageButton44 is the final clip listener
		// before the back control is wired.
		ImageButton bn42 = (ImageButton) findViewById(R.id.imageButton42);
		bn42.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk42); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn43 = (ImageButton) findViewById(R.id.imageButton43);
		bn43.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk43); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		ImageButton bn44 = (ImageButton) findViewById(R.id.imageButton44);
		bn44.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				final MediaPlayer mp1 = MediaPlayer.create(getBaseContext(), R.raw.sk44); 
				if (mp1 == null) return;
				mp1.start();
				Handler handlerTimer = new Handler();     
	    		handlerTimer.postDelayed(new Runnable(){ 
	    			public void run(){
	    				mp1.release();
	    		    }}, 6000); 
			}
		});
		
		
		// imageBack does the same as onBackPressed, so a change to where back leads has to be made
		// in both places.
		ImageButton back = (ImageButton) findViewById(R.id.imageBack);
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// The intent names MeldaVelActivity explicitly. The start request is issued before
				// finish below closes this screen.
				Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
				startActivity(goLearn);
				// Closes this activity only; pending release timers still run and free their players.
				finish();
			}
		});
	}
	
	/**
	 * Replaces the default back behaviour, which would only finish this activity. super is not
	 * called; instead the user is sent to MeldaVelActivity and this activity finishes.
	 */
	public void onBackPressed() {
		// getApplicationContext serves as the intent's context because the target class is named
		// explicitly; the intent carries no flags, so the launch follows the manifest's settings
		// for MeldaVelActivity.
		Intent goLearn = new Intent(getApplicationContext(), MeldaVelActivity.class);
		startActivity(goLearn);
		// finish removes this screen from the back stack, so pressing back in MeldaVelActivity
		// does not return here.
		finish();
	}

	/**
	 * Runs after finish or when the system destroys the activity; pending release tasks are not
	 * cancelled here and still run on the main thread afterwards.
	 */
	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy, while the activity is still being torn
		// down; this reads adView, so it relies on onCreate having assigned it.
		adView.destroy();
		super.onDestroy();
	}
}
