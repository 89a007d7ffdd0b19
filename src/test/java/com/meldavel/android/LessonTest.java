/*
 * Opens each lesson from the learn menu through Screens and taps its numbered image buttons in
 * turn. Each tap must create one player on the expected raw clip, and the app must release that
 * player 6000 ms later; afterwards both the back image and the back key must start
 * MeldaVelActivity. A second test gives no source any media info and only requires that clicking
 * every button of all eight lessons does not throw. Screens.listen() must run first, because it
 * clears the shared player list and installs the create listener.
 */
package com.meldavel.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	/**
	 * clips[n - 1] belongs to imageButtonn. Screens.play clears the list before its tap, so
	 * players.get(0) is that tap's player.
	 */
	private static void assertLesson(int row, Class<?> lesson, String... clips) {
		Activity screen = Screens.open(Screens.fromMenu(MainScreenTest.LEARN, row));
		assertEquals(lesson, screen.getClass());
		for (int n = 1; n <= clips.length; n++) {
			String button = lesson.getSimpleName() + " button " + n;
			assertEquals(button, Screens.clip(screen, clips[n - 1]), Screens.play(screen, Screens.id(screen, "id", "imageButton" + n)));
			ShadowMediaPlayer played = shadowOf(Screens.players.get(0));
			assertEquals(button, State.STARTED, played.getState());
			// listen() makes every clip 10 000 ms long, so reaching END (released) at 5999 + 1 ms
			// pins the release to the app's 6000 ms timing, not to the clip ending.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
			assertEquals(button, State.STARTED, played.getState());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			assertEquals(button, State.END, played.getState());
		}
		String main = MeldaVelActivity.class.getName();
		assertEquals(main, Screens.target(screen, () -> screen.findViewById(R.id.imageBack).performClick()));
		assertEquals(main, Screens.target(screen, screen::onBackPressed));
	}

	/**
	 * The range is inclusive, so names("sk", 1, 3, "s") gives sk1s, sk2s, sk3s.
	 */
	static String[] names(String prefix, int from, int to, String suffix) {
		String[] names = new String[to - from + 1];
		for (int i = from; i <= to; i++) {
			names[i - from] = prefix + i + suffix;
		}
		return names;
	}

	@Test
	public void everyLessonPlaysEachButtonsClipFreesItAndGoesBack() {
		Screens.listen();
		// Splitting on the empty pattern yields 26 one-letter strings with no leading empty entry.
		String[] letters = "abcdefghijklmnopqrstuvwxyz".split("");
		assertLesson(0, Kor_e.class, names("sk", 1, 44, ""));
		assertLesson(1, Kor_s.class, names("sk", 1, 44, "s"));
		assertLesson(2, One_c.class, names("sn", 1, 10, ""));
		assertLesson(3, One_n.class, names("sn", 1, 20, ""));
		assertLesson(4, ABC_big.class, letters);
		assertLesson(5, ABC_small.class, letters);
		assertLesson(6, Color.class, names("sc", 1, 10, ""));
		assertLesson(7, Sharp.class, names("ps", 1, 7, ""));
	}

	/** When no player can be had (too many alive, say), a tap plays nothing instead of crashing the screen. */
	@Test
	public void aTapWithNoPlayerToBeHadPlaysNothing() {
		Screens.listen();
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		// These are the button counts per learn row, matching the clip counts checked in the first
		// test.
		int[] buttons = {44, 44, 10, 20, 26, 26, 10, 7};
		for (int row = 0; row < buttons.length; row++) {
			Activity screen = Screens.open(Screens.fromMenu(MainScreenTest.LEARN, row));
			for (int n = 1; n <= buttons[row]; n++) {
				screen.findViewById(Screens.id(screen, "id", "imageButton" + n)).performClick();
			}
		}
	}
}
