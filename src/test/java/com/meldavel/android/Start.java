/*
 * Starts whatever activity the package manager resolves as the package's launcher and opens it
 * through Screens.open. It then prints the screen's class, each tab's label and target, the
 * current tab and the class of the banner view. It asserts nothing, so it fails only if a lookup
 * or cast throws.
 */
package com.meldavel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

/** The start: launches the manifest's launcher activity in Robolectric and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// The launch intent comes from the manifest's launcher entry, not from a fixed class name.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.meldavel.android");
		Activity screen = Screens.open(launch);
		System.out.println("Started " + screen.getClass().getSimpleName());
		TabHost tabs = screen.findViewById(R.id.tabhost);
		// These are the same three tags as MainScreenTest's constants, written out here, spaces
		// included.
		for (String tag : new String[] {" ฝึกอ่าน  เรียนรู้ ", " ฝึกฝน  ทดสอบ ", "เกี่ยวกับ (About)"}) {
			ShadowTabSpec tab = shadowOf(shadowOf(tabs).getSpecByTag(tag));
			System.out.println("tab \"" + tab.getIndicatorLabel() + "\" opens "
					+ tab.getContentAsIntent().getComponent().getShortClassName());
		}
		System.out.println("current tab: \"" + shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel() + "\"");
		// The banner view is the first child of the mainads layout.
		View banner = ((LinearLayout) screen.findViewById(R.id.mainads)).getChildAt(0);
		System.out.println("banner: " + banner.getClass().getName());
	}
}
