/*
 * Checks the learn and test tab menus opened from a fresh main screen. For each row it checks the
 * label, the icon, the screen that a tap on the row starts, and that the tap finishes the menu.
 * Screens.target runs each tap with System.exit blocked and records in Screens.exited whether the
 * handler tried to exit, so a row handler that ends the process fails here instead of stopping the
 * test run.
 */
package com.meldavel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Opens the tab's screen from the main screen, and checks each row, where a tap on it goes, and that the tap
	 * closes the menu rather than the process.
	 */
	private static void assertMenu(String tab, String[] labels, int[] icons, Class<?>[] screens) {
		// Every call builds a new main screen and menu, so a row tapped earlier has no effect on
		// the next one.
		ListActivity menu = Screens.menu(tab);
		ListAdapter rows = menu.getListAdapter();
		assertEquals(labels.length, rows.getCount());
		for (int i = 0; i < labels.length; i++) {
			// A null convertView makes the adapter inflate a fresh row view.
			View row = rows.getView(i, null, menu.getListView());
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.lable)).getText().toString());
			ImageView icon = row.findViewById(R.id.iconImg);
			// The row icons are built from R.raw ids, so the comparison is with those ids.
			assertEquals(labels[i], icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			// Copied into a final local so the lambda can capture it.
			final int position = i;
			assertEquals(labels[i], screens[i].getName(),
					Screens.target(menu, () -> shadowOf(menu.getListView()).performItemClick(position)));
			// Screens.exited is set by Screens.tap when the handler calls System.exit. Checking
			// finishing as well proves that the handler called finish() instead.
			assertFalse(labels[i], Screens.exited);
			assertTrue(labels[i], menu.isFinishing());
		}
	}

	@Test
	public void learnMenuShowsEightRowsThatOpenTheirLessons() {
		assertMenu(MainScreenTest.LEARN,
				new String[] {"ฝึกท่อง ก.เอ๋ย ก.ไก่ ", "ฝึกท่อง ก. - ฮ.", "ฝึกนับ จำนวน 1 - 10", "รู้จักตัวเลข 1 - 20",
						"เรียนรู้  ABC", "เรียนรู้  abc", "เรียนรู้สีต่างๆ", "รู้จักรูปทรงพื้นฐาน"},
				new int[] {R.raw.korkai, R.raw.kor2hor, R.raw.num_c, R.raw.num, R.raw.abc_b, R.raw.abc_s, R.raw.color,
						R.raw.sharp},
				new Class<?>[] {Kor_e.class, Kor_s.class, One_c.class, One_n.class, ABC_big.class, ABC_small.class,
						Color.class, Sharp.class});
	}

	@Test
	public void testMenuShowsSixRowsThatOpenTheFirstQuizOfEachSeries() {
		assertMenu(MainScreenTest.TEST,
				new String[] {"ทดสอบ ก. - ฮ.", "ทดสอบนับเลข 1 - 10", "ทดสอบ ABC", "ทดสอบ abc", "ทดสอบเรื่องสี",
						"ทดสอบเรื่องรูปทรง"},
				new int[] {R.raw.korkai, R.raw.num_c, R.raw.abc_b, R.raw.abc_s, R.raw.color, R.raw.sharp},
				new Class<?>[] {Qkor1.class, Qnum1.class, Qabc1.class, Qabc1s.class, Qcolor1.class, Qsharp1.class});
	}
}
