/*
 * Shows the result of a five-coin cast. It reads an ask byte and a five-bit coin pattern from the
 * launching intent's extras, draws each coin image from one bit, and fills two text views with a
 * symbol string and an answer string chosen from those values. A banner ad is created in code,
 * appended to mainLayout and loaded before the views are bound, and the pause, resume and destroy
 * callbacks forward to that same ad view. The exit button switches between pressed and released
 * backgrounds as it is touched and closes the activity when the finger lifts.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Answer1 extends Activity {

	private Button buttonExit;
	private ImageView imageCoin1;
	private ImageView imageCoin2;
	private ImageView imageCoin3;
	private ImageView imageCoin4;
	private ImageView imageCoin5;
	private TextView textView1;
	private TextView textView2;

	/**
	 * Created once in onCreate and kept here so the lifecycle callbacks below act on the same
	 * banner.
	 */
	private AdView adView;

	/**
	 * Touch down shows the pressed drawable, and lifting restores the released drawable and then
	 * finishes the activity; other actions, such as move, fall through the switch and change
	 * nothing.
	 */
	private View.OnTouchListener exitTouch = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: { // 手指壓下螢幕時觸發
				buttonExit.setBackgroundResource(R.drawable.button_exit_down);
				break;
			}
			case MotionEvent.ACTION_UP: { // 手指離開螢幕時觸發
				buttonExit.setBackgroundResource(R.drawable.button_exit_up);
				finish();
				break;
			}
			}
			// Returning true consumes ACTION_DOWN, and that is what lets this view receive the
			// later ACTION_UP; returning false would end delivery of the gesture, so finish would
			// never be reached.
			return true; // never remove this code line
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer1);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 不允許螢幕關閉

		// google ad start
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			// The completion callback is empty, and the banner below is requested right away
			// rather than after initialization reports back.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// 在版面上新增廣告
		adView = new AdView(this);
		// The unit id and size are set before loadAd, because the ad view needs both before it can
		// make a request.
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = findViewById(R.id.mainLayout);
		// Because the banner is added in code, it goes after whatever children mainLayout already
		// has from the layout file.
		layout.addView(adView);

		// 開始載入廣告
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// google ad end

		buttonExit = findViewById(R.id.button1);
		buttonExit.setOnTouchListener(exitTouch);
		imageCoin1 = findViewById(R.id.imageView1);
		imageCoin2 = findViewById(R.id.imageView2);
		imageCoin3 = findViewById(R.id.imageView3);
		imageCoin4 = findViewById(R.id.imageView4);
		imageCoin5 = findViewById(R.id.imageView5);
		textView1 = findViewById(R.id.textView1);
		textView2 = findViewById(R.id.textView2);

		// KEY_ASK: 問卦類別, KEY_COIN: 卦象
		Bundle bundle = this.getIntent().getExtras();
		// Both values come from the launching intent, so getExtras must not be null; an absent key
		// reads as 0, which selects symbol00 and the first answer.
		byte ask = bundle.getByte("KEY_ASK");
		int coin = bundle.getInt("KEY_COIN");
		// Each of the five low bits of coin drives one image, from bit 0x10 for the first coin
		// down to 0x01 for the fifth; a set bit shows coin1 and a clear bit shows coin2. For coin
		// 0x16 (binary 10110), coins one, three and four show coin1 and coins two and five show
		// coin2.
		if ((coin & 0x10) == 0x10)
			imageCoin1.setImageResource(R.drawable.coin1);
		else
			imageCoin1.setImageResource(R.drawable.coin2);

		if ((coin & 0x08) == 0x08)
			imageCoin2.setImageResource(R.drawable.coin1);
		else
			imageCoin2.setImageResource(R.drawable.coin2);

		if ((coin & 0x04) == 0x04)
			imageCoin3.setImageResource(R.drawable.coin1);
		else
			imageCoin3.setImageResource(R.drawable.coin2);

		if ((coin & 0x02) == 0x02)
			imageCoin4.setImageResource(R.drawable.coin1);
		else
			imageCoin4.setImageResource(R.drawable.coin2);

		if ((coin & 0x01) == 0x01)
			imageCoin5.setImageResource(R.drawable.coin1);
		else
			imageCoin5.setImageResource(R.drawable.coin2);

		// Each value from 0x00 to 0x1F picks symbolNN, where NN is the decimal value of coin, so
		// 0x0A picks symbol10. Any other value matches no case and leaves both text views as the
		// layout set them.
		switch (coin) {
		case 0x00:
			textView1.setText(getResources().getString(R.string.symbol00));
			// The answer id is the askNNa id plus ask, so each symbol's ask strings must have
			// generated ids that run consecutively from askNNa. With ask 2, this reads the id two
			// past ask00a.
			textView2.setText(getResources().getString(R.string.ask00a + ask));
			break;
		case 0x01:
			textView1.setText(getResources().getString(R.string.symbol01));
			textView2.setText(getResources().getString(R.string.ask01a + ask));
			break;
		case 0x02:
			textView1.setText(getResources().getString(R.string.symbol02));
			textView2.setText(getResources().getString(R.string.ask02a + ask));
			break;
		case 0x03:
			textView1.setText(getResources().getString(R.string.symbol03));
			textView2.setText(getResources().getString(R.string.ask03a + ask));
			break;
		case 0x04:
			textView1.setText(getResources().getString(R.string.symbol04));
			textView2.setText(getResources().getString(R.string.ask04a + ask));
			break;
		case 0x05:
			textView1.setText(getResources().getString(R.string.symbol05));
			textView2.setText(getResources().getString(R.string.ask05a + ask));
			break;
		case 0x06:
			textView1.setText(getResources().getString(R.string.symbol06));
			textView2.setText(getResources().getString(R.string.ask06a + ask));
			break;
		case 0x07:
			textView1.setText(getResources().getString(R.string.symbol07));
			textView2.setText(getResources().getString(R.string.ask07a + ask));
			break;
		case 0x08:
			textView1.setText(getResources().getString(R.string.symbol08));
			textView2.setText(getResources().getString(R.string.ask08a + ask));
			break;
		case 0x09:
			textView1.setText(getResources().getString(R.string.symbol09));
			textView2.setText(getResources().getString(R.string.ask09a + ask));
			break;
		case 0x0A:
			textView1.setText(getResources().getString(R.string.symbol10));
			textView2.setText(getResources().getString(R.string.ask10a + ask));
			break;
		case 0x0B:
			textView1.setText(getResources().getString(R.string.symbol11));
			textView2.setText(getResources().getString(R.string.ask11a + ask));
			break;
		case 0x0C:
			textView1.setText(getResources().getString(R.string.symbol12));
			textView2.setText(getResources().getString(R.string.ask12a + ask));
			break;
		case 0x0D:
			textView1.setText(getResources().getString(R.string.symbol13));
			textView2.setText(getResources().getString(R.string.ask13a + ask));
			break;
		case 0x0E:
			textView1.setText(getResources().getString(R.string.symbol14));
			textView2.setText(getResources().getString(R.string.ask14a + ask));
			break;
		case 0x0F:
			textView1.setText(getResources().getString(R.string.symbol15));
			textView2.setText(getResources().getString(R.string.ask15a + ask));
			break;
		case 0x10:
			textView1.setText(getResources().getString(R.string.symbol16));
			textView2.setText(getResources().getString(R.string.ask16a + ask));
			break;
		case 0x11:
			textView1.setText(getResources().getString(R.string.symbol17));
			textView2.setText(getResources().getString(R.string.ask17a + ask));
			break;
		case 0x12:
			textView1.setText(getResources().getString(R.string.symbol18));
			textView2.setText(getResources().getString(R.string.ask18a + ask));
			break;
		case 0x13:
			textView1.setText(getResources().getString(R.string.symbol19));
			textView2.setText(getResources().getString(R.string.ask19a + ask));
			break;
		case 0x14:
			textView1.setText(getResources().getString(R.string.symbol20));
			textView2.setText(getResources().getString(R.string.ask20a + ask));
			break;
		case 0x15:
			textView1.setText(getResources().getString(R.string.symbol21));
			textView2.setText(getResources().getString(R.string.ask21a + ask));
			break;
		case 0x16:
			textView1.setText(getResources().getString(R.string.symbol22));
			textView2.setText(getResources().getString(R.string.ask22a + ask));
			break;
		case 0x17:
			textView1.setText(getResources().getString(R.string.symbol23));
			textView2.setText(getResources().getString(R.string.ask23a + ask));
			break;
		case 0x18:
			textView1.setText(getResources().getString(R.string.symbol24));
			textView2.setText(getResources().getString(R.string.ask24a + ask));
			break;
		case 0x19:
			textView1.setText(getResources().getString(R.string.symbol25));
			textView2.setText(getResources().getString(R.string.ask25a + ask));
			break;
		case 0x1A:
			textView1.setText(getResources().getString(R.string.symbol26));
			textView2.setText(getResources().getString(R.string.ask26a + ask));
			break;
		case 0x1B:
			textView1.setText(getResources().getString(R.string.symbol27));
			textView2.setText(getResources().getString(R.string.ask27a + ask));
			break;
		case 0x1C:
			textView1.setText(getResources().getString(R.string.symbol28));
			textView2.setText(getResources().getString(R.string.ask28a + ask));
			break;
		case 0x1D:
			textView1.setText(getResources().getString(R.string.symbol29));
			textView2.setText(getResources().getString(R.string.ask29a + ask));
			break;
		case 0x1E:
			textView1.setText(getResources().getString(R.string.symbol30));
			textView2.setText(getResources().getString(R.string.ask30a + ask));
			break;
		case 0x1F:
			textView1.setText(getResources().getString(R.string.symbol31));
			textView2.setText(getResources().getString(R.string.ask31a + ask));
			break;
		}
	}

	// google ad start
	@Override
	public void onPause() {
		// The banner is paused before the activity's own pause and resumed after its own resume.
		// It is destroyed before super.onDestroy, so it is released while the activity still
		// exists.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	// google ad end

}
