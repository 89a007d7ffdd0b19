package com.meldavel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.security.Permission;
import org.robolectric.Robolectric;

/** Opens screens from the intents the app hands on, and runs taps whose handlers end with System.exit(0). */
final class Screens {
	private Screens() {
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
		} catch (SecurityException exited) {
			// the handler's System.exit(0)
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
