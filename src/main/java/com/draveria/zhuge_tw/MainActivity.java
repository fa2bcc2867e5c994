/*
 * Opens the start page and turns its three buttons into mode launchers. Each button swaps to its
 * pressed image on touch down. On release it restores its image and starts its own activity:
 * Back1, Back2 or Back3.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * 起始頁: 三個按鈕開啟卜卦 (Back1), 抽籤 (Back2), 測字 (Back3).
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		modeButton(R.id.button1, R.drawable.button1_down, R.drawable.button1_up, Back1.class);
		modeButton(R.id.button2, R.drawable.button2_down, R.drawable.button2_up, Back2.class);
		modeButton(R.id.button3, R.drawable.button3_down, R.drawable.button3_up, Back3.class);
	}

	// 按下換圖, 放開換回並切換頁面
	private void modeButton(int id, final int down, final int up, final Class<?> mode) {
		findViewById(id).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.setBackgroundResource(down);
					break;
				case MotionEvent.ACTION_UP:
					v.setBackgroundResource(up);
					Intent intent = new Intent();
					intent.setClass(MainActivity.this, mode);
					startActivity(intent);
					break;
				}
				// Returning true consumes the touch, so the release reaches this listener and the
				// view's own click handling never runs.
				return true;
			}
		});
	}
}
