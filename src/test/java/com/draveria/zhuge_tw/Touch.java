/*
 * Test helpers that feed a view real down and up touch events and report which drawable resource a
 * background or image was built from.
 */
package com.draveria.zhuge_tw;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** 測試用: 以觸控事件按下、放開按鈕, 並讀出畫面用的圖. */
final class Touch {
	private Touch() {
	}

	static void touch(View v, int action) {
		// Time and position are all zero, and the listeners shown check only the action.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	// 按下再放開
	static void press(View v) {
		touch(v, MotionEvent.ACTION_DOWN);
		touch(v, MotionEvent.ACTION_UP);
	}

	static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static int image(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}
}
