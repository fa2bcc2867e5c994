package com.draveria.zhuge_tw;

/**
 * 說明頁 2: 同 Help1, 版面 help2.
 */
public class Help2 extends Help1 {

	@Override
	protected int layout() {
		return R.layout.help2;
	}
}
