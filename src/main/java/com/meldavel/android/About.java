package com.meldavel.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Third tab: shows the app's name.
 */
public class About extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
