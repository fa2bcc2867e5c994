/*
 * Runs the lot-drawing screen. A Handler-driven runnable redraws the lot button every TimeMs
 * milliseconds, cycling through four idle frames. While the button is held, iLabelBtnPush makes it
 * alternate between two shaking frames and play the label sound. Releasing the button picks a
 * random number from 0 to 383 and starts Answer2 with it under KEY_LABEL. The loop starts in
 * onCreate and is removed before the SoundPool is released in onDestroy; the exit button removes
 * it before finishing.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.Random;

public class Back2 extends Activity {
	private Button buttonLabel;
	private Button buttonHelp;
	private Button buttonExit;
	
	private SoundPool soundWav1;
	private int       labelWavID;
	/**
	 * Animation frame: 0..3 while idle, 4 or 5 while the button is held.
	 */
	private int       labelState;
	final int TimeMs= 450;
	/**
	 * Shared by labelTouch, exitTouch and the runnable, all of which run on the main thread.
	 */
	private Boolean   iLabelBtnPush = false;	
    private Handler   handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back2);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		buttonLabel= findViewById(R.id.button1);
		buttonHelp=  findViewById(R.id.button2);
		buttonExit=  findViewById(R.id.button3);
		buttonLabel. setOnTouchListener(labelTouch);
		buttonHelp.  setOnTouchListener(helpTouch);
		buttonExit.  setOnTouchListener(exitTouch);
		labelState= 0;

		SoundPool.Builder spb = new SoundPool.Builder();
		spb.setMaxStreams(1);
		AudioAttributes.Builder aab = new AudioAttributes.Builder();
		aab.setLegacyStreamType(AudioManager.STREAM_MUSIC);
		spb.setAudioAttributes(aab.build());

		soundWav1 = spb.build();
		// load returns the sound ID that play() expects later.
		labelWavID= soundWav1.load(this, R.raw.label, 1);	

		// A single post is enough; the runnable re-posts itself on every tick.
		handler.post(runnable);
	}
	
	@Override
	protected void onDestroy() {
    	// Removed first so that no pending tick plays on the released pool.
    	handler.removeCallbacks(runnable);
    	soundWav1.release();
    	super.onDestroy();
    };
    
	// 占卜
	private View.OnTouchListener labelTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				//開始占卜
				iLabelBtnPush= true;
				break;
			case MotionEvent.ACTION_UP:
				iLabelBtnPush= false;
				Random rand=new Random();    
				// nextInt(384) yields 0 to 383, the same range Back3 produces.
				int labelValue =rand.nextInt(384);
		    	Intent intent = new Intent();
		    	// 切換頁面
		    	intent.setClass(Back2.this, Answer2.class);
		    	Bundle bundle= new Bundle();
		    	bundle.putInt("KEY_LABEL", labelValue);
		    	intent.putExtras(bundle);
		    	startActivity(intent);
		    	
				break;
			}
			// Consuming ACTION_DOWN is needed for this listener to receive ACTION_UP.
			return true;
		}
	};

	// 按鈕事件
	private View.OnTouchListener helpTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				buttonHelp.setBackgroundResource(R.drawable.button_exp_down);
				break;
			case MotionEvent.ACTION_UP:
				buttonHelp.setBackgroundResource(R.drawable.button_exp_up);
		    	Intent intent = new Intent();
		    	intent.setClass(Back2.this, Help2.class);
		    	startActivity(intent);
				break;
			}
			return true;
		}
	};
	// 離開
	private View.OnTouchListener exitTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				//關閉按鈕
				buttonExit.setBackgroundResource(R.drawable.button_exit_down);
				break;
			case MotionEvent.ACTION_UP:
			  	buttonExit.setBackgroundResource(R.drawable.button_exit_up);
			  	// Clearing the flag and the callback before finish() stops the sound loop at once
			  	// rather than at destruction.
			  	iLabelBtnPush= false;
			  	handler.removeCallbacks(runnable);
			  	finish();
				break;
			}
			return true;
		}
	};
	
	private Runnable runnable = new Runnable() {		
        @Override
        public void run() {
	          //根據labelState狀態選擇要更換顯示的圖像
        	if (iLabelBtnPush) {
        			if (labelState==4) labelState= 5;
        			else labelState= 4;
        	}
        	else {
        		labelState++;
        		labelState %=4;
        	}
        	// Idle frames 1 and 3 share button_sign2 for a sign1, sign2, sign3, sign2 sweep; only
        	// frame 4 plays the sound, so it sounds every 900 ms while held.
        	switch (labelState) {
    	              case 0: buttonLabel.setBackgroundResource(R.drawable.button_sign1);
    	                      break;
    	              case 1: buttonLabel.setBackgroundResource(R.drawable.button_sign2);
    	                      break;
    	              case 2: buttonLabel.setBackgroundResource(R.drawable.button_sign3);
    	                      break;
    	              case 3: buttonLabel.setBackgroundResource(R.drawable.button_sign2);
    	                      break;
    	              case 4: buttonLabel.setBackgroundResource(R.drawable.button_sign4);
    	        			  soundWav1.play(labelWavID, 1, 1, 0, 0, 1);
    	                      break;
    	              case 5: buttonLabel.setBackgroundResource(R.drawable.button_sign5);
    	                      break;
    	    }
            //設定Delay的時間
            handler.postDelayed(this, TimeMs);
       }
    };
}
