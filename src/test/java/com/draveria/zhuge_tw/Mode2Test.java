/*
 * Checks the lot-drawing mode: releasing Back2's button1 opens Answer2 with a KEY_LABEL, and
 * Answer2 renders that label as a number, a poem and an explanation.
 */
package com.draveria.zhuge_tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 抽籤: Back2 抽出籤號, Answer2 顯示籤詩與解說. */
@RunWith(RobolectricTestRunner.class)
public class Mode2Test {

	@Test
	public void releasingDrawsALabelForAnswer2() {
		Back2 back = Robolectric.buildActivity(Back2.class).setup().get();
		Touch.press(back.findViewById(R.id.button1));
		Intent intent = shadowOf(back).getNextStartedActivity();
		assertEquals(Answer2.class.getName(), intent.getComponent().getClassName());
		int label = intent.getIntExtra("KEY_LABEL", -1);
		// The label must be one of 384 values, 0 to 383, and -1 here means the extra was missing.
		assertTrue(label >= 0 && label < 384);
	}

	@Test
	public void answer2ShowsTheNumberPoemAndExplanation() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Answer2.class).putExtra("KEY_LABEL", 4);
		Answer2 answer = Robolectric.buildActivity(Answer2.class, intent).setup().get();
		// Label 4 is shown as 005, so the displayed number is the label plus one, padded to three
		// digits; label 0 would show as 001.
		assertEquals("第005籤", ((TextView) answer.findViewById(R.id.textView1)).getText().toString());
		assertEquals("籤詩 005", ((TextView) answer.findViewById(R.id.textView2)).getText().toString());
		assertEquals("解說 005", ((TextView) answer.findViewById(R.id.textView3)).getText().toString());
	}
}
