package com.draveria.zhuge_tw;

/**
 * 說明頁 3: 同 Help1, 版面 help3.
 */
public class Help3 extends Help1 {

	@Override
	protected int layout() {
		return R.layout.help3;
	}
}
