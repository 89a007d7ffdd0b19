/*
 * Builds the main screen: a banner ad above a three-tab host, where each tab embeds a separate
 * activity (Learn, Test, About). A LocalActivityManager created in onCreate runs those embedded
 * activities. onPause, onResume and onDestroy forward each lifecycle event to it, so the tab
 * contents pause, resume and are torn down together with this screen.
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

public class MeldaVelActivity extends Activity {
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
	
		// false lets the manager keep several embedded activities alive at once, so switching tabs
		// keeps the previous tab's activity.
		myLocalActivityManager = new LocalActivityManager(this, false);
		myTabHost.setup(myLocalActivityManager);
		// Must follow setup and precede addTab, because adding a tab with an intent starts its
		// activity through this manager.
		myLocalActivityManager.dispatchCreate(savedInstanceState);
		
		Intent goFirst = new Intent().setClass(this, Learn.class); 
		// One string serves as both the tab's tag and its visible label; the first tab added is
		// the one shown on launch.
		TabSpec spec1 = myTabHost.newTabSpec(" ฝึกอ่าน  เรียนรู้ ").setIndicator(" ฝึกอ่าน  เรียนรู้ ", getResources().getDrawable(R.drawable.kidanuban)).setContent(goFirst);
		myTabHost.addTab(spec1);
		
		Intent goSecond = new Intent().setClass(this, Test.class);
		TabSpec spec2 = myTabHost.newTabSpec(" ฝึกฝน  ทดสอบ ").setIndicator(" ฝึกฝน  ทดสอบ ", getResources().getDrawable(R.drawable.kidpatom)).setContent(goSecond);
		myTabHost.addTab(spec2);

		
		Intent goThird = new Intent().setClass(this, About.class); 		
		TabSpec spec3 = myTabHost.newTabSpec("เกี่ยวกับ (About)").setIndicator("เกี่ยวกับ (About)", getResources().getDrawable(R.drawable.about)).setContent(goThird);
		myTabHost.addTab(spec3);		
		
	}
	

	
	protected void onPause() {
		super.onPause();		
		myLocalActivityManager.dispatchPause(isFinishing());
	}
	
	protected void onResume() {
		super.onResume();
		myLocalActivityManager.dispatchResume();
	}
	
	

	protected void onDestroy() {
		adView.destroy();
		// The ad view is destroyed first, then the embedded activities, and only then the
		// superclass teardown.
		myLocalActivityManager.dispatchDestroy(isFinishing());
		super.onDestroy();
	}
}
