/*
 * Sets up the banner ad and the three embedded-activity tabs the same way the main screen does,
 * then selects the second tab. The screen therefore opens on the Test list. Pause, resume and
 * destroy are forwarded to the LocalActivityManager so the tab activities follow this activity's
 * lifecycle.
 */
package com.meldavel.android;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Same tab screen as MeldaVelActivity, but it opens on the test tab.
 */
public class MeldaVelQ extends Activity {
	private LocalActivityManager myLocalActivityManager;
	private TabHost myTabHost;
	private AdView adView;
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		//Add ads
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.mainads);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		// ------------------------------------------------------------	
		myTabHost = (TabHost) findViewById(R.id.tabhost);
	
		// false keeps more than one tab activity alive at a time; setup and dispatchCreate must
		// both run before any tab is added.
		myLocalActivityManager = new LocalActivityManager(this, false);
		myTabHost.setup(myLocalActivityManager);
		myLocalActivityManager.dispatchCreate(savedInstanceState);
		
		myTabHost.setCurrentTab(1);
		Intent goFirst = new Intent().setClass(this, Learn.class); 
		TabSpec spec1 = myTabHost.newTabSpec(" ฝึกอ่าน  เรียนรู้ ").setIndicator(" ฝึกอ่าน  เรียนรู้ ", getResources().getDrawable(R.drawable.kidanuban)).setContent(goFirst);
		myTabHost.addTab(spec1);
		
		Intent goSecond = new Intent().setClass(this, Test.class);
		TabSpec spec2 = myTabHost.newTabSpec(" ฝึกฝน  ทดสอบ ").setIndicator(" ฝึกฝน  ทดสอบ ", getResources().getDrawable(R.drawable.kidpatom)).setContent(goSecond);
		myTabHost.addTab(spec2);

		
		Intent goThird = new Intent().setClass(this, About.class); 		
		TabSpec spec3 = myTabHost.newTabSpec("เกี่ยวกับ (About)").setIndicator("เกี่ยวกับ (About)", getResources().getDrawable(R.drawable.about)).setContent(goThird);
		myTabHost.addTab(spec3);		
		
		// Runs after all three tabs exist; index 1 is the second tab added, the one holding Test.
		myTabHost.setCurrentTab(1);
		
	}
	
	
	
	
	protected void onPause() {
		super.onPause();		
		// isFinishing tells the manager whether the tab activities are pausing because this screen
		// is closing for good or only going to the background.
		myLocalActivityManager.dispatchPause(isFinishing());
	}
	
	protected void onResume() {
		super.onResume();
		myLocalActivityManager.dispatchResume();
	}
	

	protected void onDestroy() {
		adView.destroy();
		// Called before super.onDestroy so the embedded activities end while this host still
		// exists.
		myLocalActivityManager.dispatchDestroy(isFinishing());
		super.onDestroy();
	}
}
