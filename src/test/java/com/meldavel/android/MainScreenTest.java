/*
 * Checks the tab host that MeldaVelActivity and MeldaVelQ build: each tag's label, icon resource
 * and target activity, and which tab is current. It also checks the banner layout holding exactly
 * one AdView and the about tab's screen showing "MeldaVel". The tag constants and the tabsOf and
 * tabIntent helpers are shared with the menu, lesson and quiz tests, which reach their screens
 * through these tabs.
 */
package com.meldavel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import com.google.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * The tags are also the tab labels, and getSpecByTag matches them exactly, so their leading,
	 * trailing and doubled spaces matter.
	 */
	static final String LEARN = " ฝึกอ่าน  เรียนรู้ ", TEST = " ฝึกฝน  ทดสอบ ", ABOUT = "เกี่ยวกับ (About)";

	static ShadowTabHost tabsOf(Activity screen) {
		return shadowOf((TabHost) screen.findViewById(R.id.tabhost));
	}

	/**
	 * This returns the intent the tab would start without starting it, so callers can open that
	 * screen with Screens.open.
	 */
	static Intent tabIntent(Activity screen, String tag) {
		return shadowOf(tabsOf(screen).getSpecByTag(tag)).getContentAsIntent();
	}

	private static void assertTab(ShadowTabHost tabs, String tag, int icon, Class<?> screen) {
		ShadowTabSpec tab = shadowOf(tabs.getSpecByTag(tag));
		assertEquals(tag, tab.getIndicatorLabel());
		// Compares the resource id the indicator drawable was created from, not its pixels.
		assertEquals(icon, shadowOf(tab.getIndicatorIcon()).getCreatedFromResId());
		assertEquals(screen.getName(), tab.getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void mainScreenHoldsThreeTabsAndTheBanner() {
		MeldaVelActivity main = Robolectric.setupActivity(MeldaVelActivity.class);
		ShadowTabHost tabs = tabsOf(main);
		assertTab(tabs, LEARN, R.drawable.kidanuban, Learn.class);
		// Fully qualified because the simple name Test here means the imported JUnit annotation.
		assertTab(tabs, TEST, R.drawable.kidpatom, com.meldavel.android.Test.class);
		assertTab(tabs, ABOUT, R.drawable.about, About.class);
		assertEquals(LEARN, shadowOf(tabs.getCurrentTabSpec()).getIndicatorLabel());
		LinearLayout ads = main.findViewById(R.id.mainads);
		assertEquals(1, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	@Test
	public void testScreenOpensOnTheTestTab() {
		MeldaVelQ screen = Robolectric.setupActivity(MeldaVelQ.class);
		assertEquals(TEST, shadowOf(tabsOf(screen).getCurrentTabSpec()).getIndicatorLabel());
		// The quiz screen carries its own about tab too.
		assertTab(tabsOf(screen), ABOUT, R.drawable.about, About.class);
	}

	@Test
	public void aboutTabShowsTheAppName() {
		Activity about = Screens.open(tabIntent(Robolectric.setupActivity(MeldaVelActivity.class), ABOUT));
		assertTrue(about instanceof About);
		ViewGroup content = about.findViewById(android.R.id.content);
		// The about layout's root, the first child of the content frame, must be a TextView.
		assertEquals("MeldaVel", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
