/*
 * Walks each quiz series from its row in the test menu, moving screen by screen through the intent
 * that the r1 button starts. Each screen is first reopened until each of its four prompts has been
 * drawn, checking the prompt, the answer buttons and that every player is released. Then the
 * screen's l and r buttons, both swipe directions, two 60 px swipes and the back key are checked
 * for the screen each one starts. The shared Screens.players list is reset by listen() before each
 * test.
 */
package com.meldavel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * Class names, compared against what Screens.target returns.
	 */
	private static final String QUIZ_MENU = MeldaVelQ.class.getName(), MAIN = MeldaVelActivity.class.getName();
	/**
	 * Indexed by number - 1, so the prompt "sn7" expects the picture "qseven".
	 */
	private static final String[] NUMBER_PICTURES = {"qone", "qtwo", "qthree", "qfour", "qfive", "qsix", "qseven",
			"qeight", "qnine", "qten"};

	@Before
	public void listen() {
		Screens.listen();
	}

	/** A swipe across the screen from x `from` to x `to`. */
	private static Runnable swipe(Activity screen, float from, float to) {
		// Each run builds new events at y 300 with a midpoint move. swipe(200, 300) covers 100 px
		// and must start a screen, while the 60 px swipes must start none.
		return () -> {
			long down = SystemClock.uptimeMillis();
			screen.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, 300, 0));
			screen.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 300, 0));
			screen.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, to, 300, 0));
		};
	}

	private static Runnable click(Activity screen, int view) {
		return () -> screen.findViewById(view).performClick();
	}

	/**
	 * Opens the screen until each of the four answers has been drawn: `big` plays the drawn answer's prompt
	 * (Qnum shows its picture too), that answer's button plays ok2 and the three others no1; each player is freed
	 * once its clip has played.
	 */
	private static void assertJudges(Intent intent, String[] prompts) {
		boolean[] drawn = new boolean[4];
		// The loop stops after 200 openings. If some prompt never turns up, the final assertion
		// fails and prints the drawn flags.
		for (int tries = 0; tries < 200 && !(drawn[0] && drawn[1] && drawn[2] && drawn[3]); tries++) {
			Activity screen = Screens.open(intent);
			DataSource prompt = Screens.play(screen, R.id.big);
			// A copy is needed because each Screens.play call clears the shared list.
			List<MediaPlayer> played = new ArrayList<>(Screens.players);
			int answer = 0;
			// The answer is the index of the prompt whose clip matches the played source; 4 means
			// none matched.
			while (answer < 4 && !Screens.clip(screen, prompts[answer]).equals(prompt)) {
				answer++;
			}
			String name = screen.getClass().getSimpleName();
			assertTrue(name + " played " + prompt, answer < 4);
			if (name.startsWith("Qnum")) {
				// substring(2) drops the two-letter prefix, so "sn7" gives 7. This only suits the
				// Qnum prompts, which have no suffix.
				int number = Integer.parseInt(prompts[answer].substring(2));
				ImageButton big = screen.findViewById(R.id.big);
				assertEquals(name, Screens.id(screen, "raw", NUMBER_PICTURES[number - 1]),
						shadowOf(big.getDrawable()).getCreatedFromResId());
			}
			for (int button = 1; button <= 4; button++) {
				// Prompts are listed in button order, so button answer + 1 must play ok2 and every
				// other button no1.
				assertEquals(name + " answer " + (answer + 1) + ", button " + button,
						Screens.clip(screen, button == answer + 1 ? "ok2" : "no1"),
						Screens.play(screen, Screens.id(screen, "id", "imageButton" + button)));
				played.addAll(Screens.players);
			}
			// 10 s covers the release delay of every player collected on this screen.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			for (MediaPlayer player : played) {
				assertEquals(name + " frees its players", State.END, shadowOf(player).getState());
			}
			drawn[answer] = true;
		}
		assertTrue(Arrays.toString(drawn), drawn[0] && drawn[1] && drawn[2] && drawn[3]);
	}

	/**
	 * Walks a series from its Test row to its end through the r buttons, and checks on each screen the answers,
	 * where l, r, both swipes and the back key lead, and that a swipe of 60 px leads nowhere.
	 */
	private static void assertSeries(int row, String lastSwipeLeft, String[][] prompts, Class<?>... quizzes) {
		// The intent for the series' first quiz. Each pass of the loop replaces it with the intent
		// from that screen's r1.
		Intent intent = Screens.fromMenu(MainScreenTest.TEST, row);
		for (int i = 0; i < quizzes.length; i++) {
			assertEquals(quizzes[i].getName(), intent.getComponent().getClassName());
			assertJudges(intent, prompts[i]);
			Activity screen = Screens.open(intent);
			String name = quizzes[i].getSimpleName();
			// The first screen goes back to the quiz menu and the last goes forward to it. For
			// example, Qnum4's r buttons start MeldaVelQ.
			String back = i == 0 ? QUIZ_MENU : quizzes[i - 1].getName();
			String next = i == quizzes.length - 1 ? QUIZ_MENU : quizzes[i + 1].getName();
			for (String side : new String[] {"1", "2", "3"}) {
				assertEquals(name + " l" + side, back, Screens.target(screen, click(screen, Screens.id(screen, "id", "imageButtonl" + side))));
				assertEquals(name + " r" + side, next, Screens.target(screen, click(screen, Screens.id(screen, "id", "imageButtonr" + side))));
			}
			assertEquals(name + " swipe right", back, Screens.target(screen, swipe(screen, 200, 300)));
			// On the last screen a left swipe follows lastSwipeLeft, which some series set to the
			// main screen instead of the quiz menu.
			assertEquals(name + " swipe left", i == quizzes.length - 1 ? lastSwipeLeft : next,
					Screens.target(screen, swipe(screen, 300, 200)));
			assertNull(name + " swipe right of 60 px", Screens.target(screen, swipe(screen, 200, 260)));
			assertNull(name + " swipe left of 60 px", Screens.target(screen, swipe(screen, 260, 200)));
			// Only Qkor10's back key starts the main screen.
			assertEquals(name + " back key", quizzes[i] == Qkor10.class ? MAIN : QUIZ_MENU,
					Screens.target(screen, screen::onBackPressed));
			// On the last screen this yields the quiz-menu intent, which the loop then leaves
			// unused.
			intent = Screens.tap(screen, click(screen, R.id.imageButtonr1));
		}
	}

	/**
	 * Each screen gets four consecutive names, so prompts("sn", "", 1, 3) gives {sn1..sn4} and
	 * {sn3..sn6}.
	 */
	private static String[][] prompts(String prefix, String suffix, int... firsts) {
		String[][] prompts = new String[firsts.length][];
		for (int i = 0; i < firsts.length; i++) {
			prompts[i] = LessonTest.names(prefix, firsts[i], firsts[i] + 3, suffix);
		}
		return prompts;
	}

	@Test
	public void thaiConsonantQuizzes() {
		assertSeries(0, MAIN, prompts("sk", "s", 1, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41), Qkor1.class, Qkor2.class,
				Qkor3.class, Qkor4.class, Qkor5.class, Qkor6.class, Qkor7.class, Qkor8.class, Qkor9.class,
				Qkor10.class, Qkor11.class);
	}

	@Test
	public void numberQuizzes() {
		assertSeries(1, QUIZ_MENU, prompts("sn", "", 1, 3, 5, 7), Qnum1.class, Qnum2.class, Qnum3.class, Qnum4.class);
	}

	/**
	 * The last group repeats w and x, so the seventh screen still has four prompts.
	 */
	private static final String[][] LETTERS = {{"a", "b", "c", "d"}, {"e", "f", "g", "h"}, {"i", "j", "k", "l"},
			{"m", "n", "o", "p"}, {"q", "r", "s", "t"}, {"u", "v", "w", "x"}, {"w", "x", "y", "z"}};

	@Test
	public void capitalLetterQuizzes() {
		assertSeries(2, MAIN, LETTERS, Qabc1.class, Qabc2.class, Qabc3.class, Qabc4.class, Qabc5.class, Qabc6.class,
				Qabc7.class);
	}

	@Test
	public void smallLetterQuizzes() {
		assertSeries(3, MAIN, LETTERS, Qabc1s.class, Qabc2s.class, Qabc3s.class, Qabc4s.class, Qabc5s.class,
				Qabc6s.class, Qabc7s.class);
	}

	@Test
	public void colourQuizzes() {
		assertSeries(4, QUIZ_MENU, prompts("sc", "", 1, 3, 5, 7), Qcolor1.class, Qcolor2.class, Qcolor3.class,
				Qcolor4.class);
	}

	@Test
	public void shapeQuizzes() {
		// Shape prompts wrap around after ps7 back to ps1.
		assertSeries(5, QUIZ_MENU, new String[][] {{"ps1", "ps2", "ps3", "ps4"}, {"ps3", "ps4", "ps5", "ps6"},
				{"ps5", "ps6", "ps7", "ps1"}, {"ps6", "ps7", "ps1", "ps2"}}, Qsharp1.class, Qsharp2.class,
				Qsharp3.class, Qsharp4.class);
	}
}
