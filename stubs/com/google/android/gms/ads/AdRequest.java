// 廣告服務的替身 (stand-in): 這裡沒有廣告服務, 只讓 Answer1-3 能執行; 不連線, 不顯示廣告
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
