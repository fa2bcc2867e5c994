/*
 * Shows a help page whose layout comes from layout(), which Help2 and Help3 override, and wires
 * its exit button: touching down swaps in the pressed image, and releasing restores it and closes
 * the page.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * 說明頁: 顯示說明圖, 離開按鈕關閉本頁. Help2, Help3 只換版面.
 */
public class Help1 extends Activity {

	private Button buttonExit;

	private View.OnTouchListener exitTouch = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: { // 手指壓下螢幕時觸發
				buttonExit.setBackgroundResource(R.drawable.button_exitexp_down);
				break;
			}
			case MotionEvent.ACTION_UP: { // 手指離開螢幕時觸發
				buttonExit.setBackgroundResource(R.drawable.button_exitexp_up);
				finish();
				break;
			}
			}
			return true;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		// Every layout returned by layout() must hold a view with id button1, because the listener
		// is attached to it.
		buttonExit = findViewById(R.id.button1);
		buttonExit.setOnTouchListener(exitTouch);
	}

	// 本頁的版面
	protected int layout() {
		return R.layout.help1;
	}
}
