/*
 * Shows a lot poem and its explanation, with no numbered heading. It takes a zero-based label from
 * the launching intent and selects both strings by adding that label to base resource ids. A
 * banner ad is created in code, appended to mainLayout and loaded, and the lifecycle callbacks
 * pause, resume and destroy it. The exit button shows pressed and released backgrounds and
 * finishes the activity when the finger lifts.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Answer3 extends Activity {
	
	private Button buttonExit;
	private TextView textView1;
	private TextView textView2;
	
	private AdView adView;
	
	private View.OnTouchListener exitTouch = new View.OnTouchListener() {         
        public boolean onTouch(View v, MotionEvent event) {                  
			switch(event.getAction()) {          
			case MotionEvent.ACTION_DOWN:{      //手指壓下螢幕時觸發
				buttonExit.setBackgroundResource(R.drawable.button_exit_down);              
				break;
			}        
			case MotionEvent.ACTION_UP:{        //手指離開螢幕時觸發    
				buttonExit.setBackgroundResource(R.drawable.button_exit_up);        
				finish();
				break;
			}
			}
        	// Returning true keeps this view receiving the gesture after ACTION_DOWN, so the up
        	// case can run finish.
        	return true;   //never remove this code line
        }
    };
	
	@Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer3);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 不允許螢幕關閉

        // google ad start
  		MobileAds.initialize(this, new OnInitializationCompleteListener() {
  			@Override
  			public void onInitializationComplete(InitializationStatus initializationStatus) {
  			}
        });

        // 在版面上新增廣告
  		adView=new AdView(this);
  		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
  		adView.setAdSize(AdSize.BANNER);
        LinearLayout layout=findViewById(R.id.mainLayout);
        layout.addView(adView);

        // 開始載入廣告
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
     	// google ad end
  		
        buttonExit = this.findViewById(R.id.button1);
        buttonExit.setOnTouchListener(exitTouch);
        textView1 = this.findViewById(R.id.textView1);
        textView2 = this.findViewById(R.id.textView2);
        // 簽詩的編號
        Bundle bundle = this.getIntent().getExtras();
        // An absent key reads as 0, which selects poem000 and explain000.
        int label = bundle.getInt("KEY_LABEL");
        
        // With label 5, these read the ids five past poem000 and explain000, so both groups need
        // consecutive generated ids.
        textView1.setText(getResources().getString(R.string.poem000 + label));
        textView2.setText(getResources().getString(R.string.explain000 + label));
    }
	
	// google ad start
	@Override
    public void onPause() {
        // Unlike the callbacks above, these use adView with no null check, relying on onCreate
        // having assigned it. The ad pauses before the activity, resumes after it, and is
        // destroyed first.
        adView.pause();
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    
    @Override
    protected void onDestroy() {
        adView.destroy();
    	super.onDestroy();
    }
    // google ad end
}
