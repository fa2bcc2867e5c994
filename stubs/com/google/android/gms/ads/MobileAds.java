// 廣告服務的替身 (stand-in): 這裡沒有廣告服務, 只讓 Answer1-3 能執行; 不連線, 不顯示廣告
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
	private MobileAds() {
	}

	// 沒有要初始化的服務, 直接回報完成
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		listener.onInitializationComplete(new InitializationStatus() {
		});
	}
}
