package com.meldavel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** Opens screens from the intents the app hands on, and runs taps whose handlers end with System.exit(0). */
final class Screens {
	/** Every player the app has created since listen(), in order. */
	static final List<MediaPlayer> players = new ArrayList<>();
	/** Whether the last tap() called System.exit. */
	static boolean exited;

	private Screens() {
	}

	/** Makes every clip playable (10 s long) and collects the players the app creates. */
	static void listen() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** Taps the view and returns the clip of the one player the tap created. */
	static DataSource play(Activity screen, int view) {
		players.clear();
		screen.findViewById(view).performClick();
		if (players.size() != 1) {
			throw new AssertionError(players.size() + " players for one tap");
		}
		return shadowOf(players.get(0)).getDataSource();
	}

	/** The data source of a clip in res/raw. */
	static DataSource clip(Activity screen, String name) {
		return DataSource.toDataSource("android.resource://com.meldavel.android/" + id(screen, "raw", name));
	}

	static int id(Activity screen, String type, String name) {
		return screen.getResources().getIdentifier(name, type, "com.meldavel.android");
	}

	/** Opens a menu tab's screen from the intent the main screen gives it. */
	static ListActivity menu(String tab) {
		return (ListActivity) open(MainScreenTest.tabIntent(Robolectric.setupActivity(MeldaVelActivity.class), tab));
	}

	/** Taps row `position` of a menu tab of the main screen; returns the intent the tap started. */
	static Intent fromMenu(String tab, int position) {
		ListActivity menu = menu(tab);
		return tap(menu, () -> shadowOf(menu.getListView()).performItemClick(position));
	}

	/** Builds and starts the screen that the intent names, as the system would. */
	static Activity open(Intent intent) {
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the tap with System.exit blocked; returns the intent it started, or null where it started none. */
	static Intent tap(Activity from, Runnable tap) {
		exited = false;
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			tap.run();
		} catch (SecurityException exit) {
			exited = true;
		} finally {
			System.setSecurityManager(before);
		}
		return shadowOf(from).getNextStartedActivity();
	}

	/** The class name of the screen the tap started, or null. */
	static String target(Activity from, Runnable tap) {
		Intent next = tap(from, tap);
		return next == null ? null : next.getComponent().getClassName();
	}
}
