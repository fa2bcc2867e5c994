/*
 * Shows one numbered lot poem. It reads a zero-based label from the launching intent's extras and
 * fills three text views: a padded heading number, a poem and its explanation. The poem and
 * explanation strings are chosen by offsetting base resource ids by the label. A banner ad is
 * built in code and appended to mainLayout, and its pause, resume and destroy follow the
 * activity's lifecycle. The exit button swaps backgrounds while pressed and finishes the activity
 * when the finger lifts.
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

public class Answer2 extends Activity {
	
	private Button buttonExit;
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	
	private AdView adView;
	
	/**
	 * Down shows the pressed drawable, and up restores the released drawable and closes this
	 * screen.
	 */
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
			// Consuming the down event is required for this view to receive the matching up event
			// that calls finish.
			return true;   //never remove this code line
		}
	};
	
	@Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer2);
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
        textView3 = this.findViewById(R.id.textView3);
        // 簽詩的編號
        Bundle bundle = this.getIntent().getExtras();
        // The label is zero-based; an absent key reads as 0 and shows the first poem.
        int label = bundle.getInt("KEY_LABEL");
        
        // The heading shows label+1 padded to three digits, so label 0 shows 第001籤 and label 41
        // shows 第042籤; wider numbers are printed in full, not cut.
        textView1.setText(String.format("第%03d籤", label+1));
        // The poem and explanation ids are offsets from poem000 and explain000, so those strings
        // must have consecutive generated ids in label order.
        textView2.setText(getResources().getString(R.string.poem000 + label));
        textView3.setText(getResources().getString(R.string.explain000 + label));
    }
    
    // google ad start
 	@Override
 	public void onPause() {
     // The ad is paused before super.onPause, resumed after super.onResume, and destroyed before
     // super.onDestroy.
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
