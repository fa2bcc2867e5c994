/*
 * Shows a question picker and an animated divination button. The left and right buttons step
 * askMode through ten values and swap in the matching question image. A Handler-driven runnable
 * redraws the divination button every TimeMs milliseconds. Holding that button sets
 * iTurtleBtnPush, which the runnable reads to switch from a four-frame idle loop to a two-frame
 * shaking loop with a coin sound. Releasing it draws a random value from 0 to 31 and opens Answer1
 * with that value and askMode. The runnable starts in onCreate and is removed in onDestroy before
 * the SoundPool is released.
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
import android.widget.ImageView;

import java.util.Random;

public class Back1 extends Activity {
	private Button buttonLeft;
	private Button buttonRight;
	private Button buttonTurtle;
	private Button buttonHelp;
	private Button buttonExit;
	private ImageView imageAsk;

	/**
	 * Last random draw, from 0 to 31; it is set only when the divination button is released and is
	 * sent as KEY_COIN.
	 */
	private int  randValue;
	/**
	 * Selected question index, kept in 0..9 by the left and right listeners, which wrap at both
	 * ends; it is sent as KEY_ASK.
	 */
	private byte askMode;

	private SoundPool soundWav1;
	private int       coinWavID;
	/**
	 * Tick period of the animation runnable in milliseconds; while the button is held the sound
	 * plays every second tick, so every 900 ms.
	 */
	final int TimeMs=     450;
	/**
	 * Animation frame: 0 to 3 while idle, 4 or 5 while the divination button is held.
	 */
	private byte      turtleState;
	/**
	 * Written by the divination and exit listeners and read by the runnable; the Handler is
	 * created on the main thread's Looper, so all three run on that one thread.
	 */
	private Boolean   iTurtleBtnPush = false;
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back1);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		buttonLeft=      findViewById(R.id.button1);
		buttonRight=     findViewById(R.id.button2);
		buttonTurtle=    findViewById(R.id.button3);
		buttonHelp=      findViewById(R.id.button4);
		buttonExit=      findViewById(R.id.button5);

		buttonLeft.   setOnTouchListener(leftTouch);
		buttonRight.  setOnTouchListener(rightTouch);
		buttonTurtle. setOnTouchListener(turtleTouch);
		buttonHelp.   setOnTouchListener(helpTouch);
		buttonExit.   setOnTouchListener(exitTouch);

		imageAsk=       findViewById(R.id.imageView1);

		askMode=  0;
		turtleState= 0;

		SoundPool.Builder spb = new SoundPool.Builder();
		spb.setMaxStreams(1);
		AudioAttributes.Builder aab = new AudioAttributes.Builder();
		// Routes playback through the media volume stream.
		aab.setLegacyStreamType(AudioManager.STREAM_MUSIC);
		spb.setAudioAttributes(aab.build());

		soundWav1 = spb.build();
		// play() needs the returned sound ID, not the resource ID.
		coinWavID= soundWav1.load(this, R.raw.coin, 1);	

		// A single post is enough, because the runnable re-posts itself on every tick until its
		// callback is removed.
		handler.post(runnable);
	}
	
	@Override
    protected void onDestroy() {
    	// The loop is stopped before the pool is released, so a pending tick cannot call play() on
    	// a released SoundPool.
    	handler.removeCallbacks(runnable);
    	soundWav1.release();
    	super.onDestroy();
    }

	// 按鈕事件
	// 左
	private View.OnTouchListener leftTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				buttonLeft.setBackgroundResource(R.drawable.button_left_down);
				break;
			case MotionEvent.ACTION_UP:
				buttonLeft.setBackgroundResource(R.drawable.button_left_up);
				// Left steps down with wraparound, so 3 becomes 2 and 0 becomes 9; the inner check
				// only matters at 0, since askMode never goes negative.
				if (askMode>0) askMode--;
				else 
				if (askMode==0) askMode=9;
				// Shows ask0..ask9 for the new index; a value outside 0..9 would leave the image
				// unchanged.
				switch (askMode) {
				case 0:
					imageAsk.setImageResource(R.drawable.ask0);
					break;
				case 1:
					imageAsk.setImageResource(R.drawable.ask1);
					break;
				case 2:
					imageAsk.setImageResource(R.drawable.ask2);
					break;
				case 3:
					imageAsk.setImageResource(R.drawable.ask3);
					break;
				case 4:
					imageAsk.setImageResource(R.drawable.ask4);
					break;
				case 5:
					imageAsk.setImageResource(R.drawable.ask5);
					break;
				case 6:
					imageAsk.setImageResource(R.drawable.ask6);
					break;
				case 7:
					imageAsk.setImageResource(R.drawable.ask7);
					break;
				case 8:
				   	imageAsk.setImageResource(R.drawable.ask8);
					break;
				case 9:
					imageAsk.setImageResource(R.drawable.ask9);
					break;
				}    
				break;
			}
			// Returning true consumes ACTION_DOWN, which is what makes the view deliver the later
			// ACTION_UP to this listener; other actions change nothing.
			return true;
		}
	};
	// 右
	private View.OnTouchListener rightTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				buttonRight.setBackgroundResource(R.drawable.button_right_down);
				break;
			case MotionEvent.ACTION_UP:
				buttonRight.setBackgroundResource(R.drawable.button_right_up);
				// Right steps up with wraparound, so 9 becomes 0.
				if (askMode<9) askMode++;
				else 
				if (askMode==9) askMode=0;
				switch (askMode) {
				case 0:
					imageAsk.setImageResource(R.drawable.ask0);
					break;
				case 1:
					imageAsk.setImageResource(R.drawable.ask1);
					break;
				case 2:
					imageAsk.setImageResource(R.drawable.ask2);
					break;
				case 3:
					imageAsk.setImageResource(R.drawable.ask3);
					break;
				case 4:
					imageAsk.setImageResource(R.drawable.ask4);
					break;
				case 5:
					imageAsk.setImageResource(R.drawable.ask5);
					break;
				case 6:
					imageAsk.setImageResource(R.drawable.ask6);
					break;
				case 7:
					imageAsk.setImageResource(R.drawable.ask7);
					break;
				case 8:
				   	imageAsk.setImageResource(R.drawable.ask8);
					break;
				case 9:
					imageAsk.setImageResource(R.drawable.ask9);
					break;
				}                             
				break;
			}
			return true;
		}
	};
	// 占卜
	private View.OnTouchListener turtleTouch= new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				//開始占卜
				iTurtleBtnPush= true;
				break;
			case MotionEvent.ACTION_UP:		
				iTurtleBtnPush= false;
		        Random rand=new Random();    
		        // nextInt(32) gives 0 to 31 inclusive.
		        randValue =rand.nextInt(32);
		        // 切換頁面
		    	Intent intent= new Intent();
		    	intent.setClass (Back1.this, Answer1.class);
				Bundle bundle= new Bundle();
				// Answer1 receives the current question index as a byte and the draw as an int.
				bundle.putByte("KEY_ASK", askMode);
				bundle.putInt("KEY_COIN", randValue);
				intent.putExtras(bundle);
		    	startActivity(intent);
				break;
			}
			return true;
		}
	};
	// 說明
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
		    	intent.setClass(Back1.this, Help1.class);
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
			  	// Clears the flag and stops the loop before finish(); onDestroy removes the
			  	// callback again, which has no effect once it is already removed.
			  	iTurtleBtnPush= false;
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
			//根據turtleState狀態選擇要更換顯示的圖像
			if (iTurtleBtnPush) {
				if (turtleState==4) turtleState= 5;
				else turtleState= 4;
			}
			else {
				// After release, 4 becomes 1 and 5 becomes 2 (6 % 4), so the idle loop resumes
				// mid-cycle and then runs 0, 1, 2, 3, 0.
				turtleState++;
				turtleState %=4;
			}
			
			// Frames 1 and 3 both use button_div2, so the idle image sweeps div1, div2, div3,
			// div2.
			switch (turtleState) {
			case 0: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div1);
				break;
			case 1: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div2);
				break;
			case 2: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div3);
				break;
			case 3: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div2);
				break;
			case 4: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div4);
				// The sound is tied to frame 4, so it plays once per two ticks while the button is
				// held and never while idle.
				soundWav1.play(coinWavID, 1, 1, 0, 0, 1);
				break;
			case 5: 
				buttonTurtle.setBackgroundResource(R.drawable.button_div5);
				break;
			}
			//設定Delay的時間
			handler.postDelayed(this, TimeMs);
		}
	};
}
