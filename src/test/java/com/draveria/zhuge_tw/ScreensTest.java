/*
 * Checks the help and exit buttons on every screen. Each mode page opens its own help page, whose
 * first image is that mode's explanation. Each listed exit button finishes its screen.
 */
package com.draveria.zhuge_tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 各頁的說明與離開按鈕. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Runs the screen through its full start-up with KEY_LABEL 0, a valid label for any screen
	 * that reads one.
	 */
	private static Activity open(Class<? extends Activity> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_LABEL", 0);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void eachHelpButtonOpensItsHelpWithItsExplanation() {
		// Each row holds a mode screen, its help button id, the expected help class and the
		// expected explanation image; Back1's help button is button4, while Back2 and Back3 use
		// button2.
		Object[][] cases = { { Back1.class, R.id.button4, Help1.class, R.drawable.explain1 },
				{ Back2.class, R.id.button2, Help2.class, R.drawable.explain2 },
				{ Back3.class, R.id.button2, Help3.class, R.drawable.explain3 } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity back = open((Class<? extends Activity>) c[0]);
			Touch.press(back.findViewById((Integer) c[1]));
			Intent intent = shadowOf(back).getNextStartedActivity();
			assertEquals(((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity help = open((Class<? extends Activity>) c[2]);
			// The explanation image is found as the first child of the LinearLayout that holds the
			// help page's exit button.
			LinearLayout root = (LinearLayout) help.findViewById(R.id.button1).getParent();
			assertEquals(c[3], Touch.image((ImageView) root.getChildAt(0)));
		}
	}

	@Test
	public void eachExitButtonFinishesItsScreen() {
		// Back1 is absent here because its exit is button5, which Mode1Test covers.
		Object[][] cases = { { Back2.class, R.id.button3 }, { Back3.class, R.id.button3 },
				{ Answer1.class, R.id.button1 }, { Answer2.class, R.id.button1 }, { Answer3.class, R.id.button1 },
				{ Help1.class, R.id.button1 }, { Help2.class, R.id.button1 }, { Help3.class, R.id.button1 } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<? extends Activity>) c[0]);
			Touch.press(screen.findViewById((Integer) c[1]));
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
}
