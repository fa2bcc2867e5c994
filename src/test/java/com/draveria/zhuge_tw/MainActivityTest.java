/*
 * Checks that releasing each start-page button launches its matching mode, by pressing the buttons
 * in order and reading which activity the start page asked to open.
 */
package com.draveria.zhuge_tw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 起始頁: 三個按鈕各開啟一種模式. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonOpensItsMode() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };
		Class<?>[] modes = { Back1.class, Back2.class, Back3.class };
		for (int i = 0; i < 3; i++) {
			Touch.press(main.findViewById(buttons[i]));
			// Each press records one started intent, so the next one read here belongs to button
			// i.
			assertEquals(modes[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
