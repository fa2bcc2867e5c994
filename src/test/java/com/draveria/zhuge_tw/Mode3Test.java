/*
 * Checks the character-reading mode: three Chinese characters typed into Back3 become a label
 * built from their stroke counts, Answer3 shows that label's texts, and other input only shows a
 * toast.
 */
package com.draveria.zhuge_tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 測字: Back3 由三個字的筆畫數得出籤號, Answer3 顯示籤詩與解說. */
@RunWith(RobolectricTestRunner.class)
public class Mode3Test {

	// 輸入三個字後按測字, 回傳開啟的頁面 (沒有則為 null)
	private static Intent draw(String words) {
		// Each call builds a fresh Back3, so no intent from an earlier draw is read here.
		Back3 back = Robolectric.buildActivity(Back3.class).setup().get();
		((EditText) back.findViewById(R.id.editText1)).setText(words);
		Touch.press(back.findViewById(R.id.button1));
		return shadowOf(back).getNextStartedActivity();
	}

	@Test
	public void strokeCountsGiveTheLabelThatAnswer3Shows() {
		// 一 1 畫, 人 2 畫, 大 3 畫
		Intent intent = draw("一人大");
		assertEquals(Answer3.class.getName(), intent.getComponent().getClassName());
		// Stroke counts 1, 2 and 3, read as hundreds, tens and units, give label 123, and Answer3
		// shows it plus one as 124.
		assertEquals(123, intent.getIntExtra("KEY_LABEL", -1));
		Answer3 answer = Robolectric.buildActivity(Answer3.class, intent).setup().get();
		assertEquals("籤詩 124", ((TextView) answer.findViewById(R.id.textView1)).getText().toString());
		assertEquals("解說 124", ((TextView) answer.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void aSumPast383Wraps() {
		// 和 8 畫, 春 9 畫, 字 6 畫: 896 - 768 = 128
		assertEquals(128, draw("和春字").getIntExtra("KEY_LABEL", -1));
	}

	@Test
	public void aWrongInputShowsTheToastAndOpensNothing() {
		for (String words : new String[] { "", "abc" }) {
			// Toast records are shared across draws, so they are cleared before each input is
			// tried.
			ShadowToast.reset();
			assertNull(draw(words));
			assertEquals("請輸入3個中文字", ShadowToast.getTextOfLatestToast());
		}
	}
}
