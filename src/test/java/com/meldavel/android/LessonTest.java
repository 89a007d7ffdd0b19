package com.meldavel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	/** Every player the app creates, in order. */
	static final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void knowTheClips() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** The clip the player was made from. */
	static DataSource clip(Activity screen, String name) {
		int id = screen.getResources().getIdentifier(name, "raw", "com.meldavel.android");
		return DataSource.toDataSource("android.resource://com.meldavel.android/" + id);
	}

	/** Taps row `position` of a menu tab and opens the screen the tap starts. */
	static Activity fromMenu(String tab, int position) {
		ListActivity menu = (ListActivity) Screens.open(
				MainScreenTest.tabIntent(Robolectric.setupActivity(MeldaVelActivity.class), tab));
		return Screens.open(Screens.tap(menu, () -> shadowOf(menu.getListView()).performItemClick(position)));
	}

	private static void assertLesson(int row, Class<?> lesson, String... clips) {
		Activity screen = fromMenu(MainScreenTest.LEARN, row);
		assertEquals(lesson, screen.getClass());
		for (int n = 1; n <= clips.length; n++) {
			players.clear();
			int id = screen.getResources().getIdentifier("imageButton" + n, "id", "com.meldavel.android");
			screen.findViewById(id).performClick();
			assertEquals(lesson.getSimpleName() + " button " + n, 1, players.size());
			ShadowMediaPlayer played = shadowOf(players.get(0));
			assertEquals(lesson.getSimpleName() + " button " + n, clip(screen, clips[n - 1]), played.getDataSource());
			assertEquals(State.STARTED, played.getState());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
			assertEquals(State.STARTED, played.getState());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			assertEquals(State.END, played.getState());
		}
		String main = MeldaVelActivity.class.getName();
		assertEquals(main, Screens.target(screen, () -> screen.findViewById(R.id.imageBack).performClick()));
		assertEquals(main, Screens.target(screen, screen::onBackPressed));
	}

	private static String[] names(String prefix, int count, String suffix) {
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			names[i] = prefix + (i + 1) + suffix;
		}
		return names;
	}

	@Test
	public void everyLessonPlaysEachButtonsClipFreesItAndGoesBack() {
		String[] letters = "abcdefghijklmnopqrstuvwxyz".split("");
		assertLesson(0, Kor_e.class, names("sk", 44, ""));
		assertLesson(1, Kor_s.class, names("sk", 44, "s"));
		assertLesson(2, One_c.class, names("sn", 10, ""));
		assertLesson(3, One_n.class, names("sn", 20, ""));
		assertLesson(4, ABC_big.class, letters);
		assertLesson(5, ABC_small.class, letters);
		assertLesson(6, Color.class, names("sc", 10, ""));
		assertLesson(7, Sharp.class, names("ps", 7, ""));
	}
}
