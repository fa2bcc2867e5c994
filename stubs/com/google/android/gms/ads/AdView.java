// 廣告服務的替身 (stand-in): 這裡沒有廣告服務, 只讓 Answer1-3 能執行; 不連線, 不顯示廣告
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	// 沒有廣告服務: 廣告編號與大小無處可用, 也沒有廣告可載入
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
