/*
 * Turns three typed characters into a lot number and opens Answer3 with it. When the word button
 * is released, the text must be exactly three characters in the CJK ideograph range. Each
 * character's stroke count comes from strokeCount, which maps its Big5 byte pair to a count by
 * range tests. The last digits of the three counts form a three-digit number, which is reduced
 * modulo 384, and a zero result is replaced by a random draw. This screen has no animation loop or
 * sound, so nothing needs stopping on destroy.
 */
package com.draveria.zhuge_tw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Back3 extends Activity {
    private Button buttonWord;
    private Button buttonHelp;
    private Button buttonExit;
    /**
     * Holds the user's input; it is read only when the word button is released.
     */
    private EditText wordEdit;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back3);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		buttonWord=  findViewById(R.id.button1);
		buttonHelp=  findViewById(R.id.button2);
		buttonExit=  findViewById(R.id.button3);
		
		buttonWord. setOnTouchListener(wordTouch);
		buttonHelp.  setOnTouchListener(helpTouch);
		buttonExit.  setOnTouchListener(exitTouch);
		
		wordEdit=findViewById(R.id.editText1);
	}
	
	// 占卜
	private View.OnTouchListener wordTouch= new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				//開始占卜
				buttonWord.setBackgroundResource(R.drawable.button_word_down);
				break;
			case MotionEvent.ACTION_UP:
				
				buttonWord.setBackgroundResource(R.drawable.button_word_up);
				String  ss= wordEdit.getText().toString();
				
				// 中文字正規表示法
				String str = "[\\u4E00-\\u9FA5]+";
				Pattern r = Pattern.compile(str);
				Matcher m = r.matcher(ss);
				
				// Length is counted in UTF-16 units, and each character in this range is one unit,
				// so a valid input is exactly three ideographs; empty input fails both tests and
				// only shows the toast.
				if (ss.length()!=3 || !(m.matches())) {
					Toast.makeText(Back3.this, "請輸入3個中文字", Toast.LENGTH_SHORT).show();
				}
				else {
					// 三個字的筆畫數個位數組成百、十、個位
					String ss1= ss.substring(0,1);
					// Only the last digit of each count is kept, so counts of 12, 7 and 15 give
					// 200 + 70 + 5 = 275.
					int  num1= strokeCount(ss1)%10*100;	
					String ss2= ss.substring(1,2);
					int  num2= strokeCount(ss2)%10*10;	
					String ss3= ss.substring(2,3);
					int  num3= strokeCount(ss3)%10;	
					// The value ranges from 0 to 999 before the modulo.
					int  labelValue= (num1+num2+num3);

					// Folds the value into 0..383, the same lot range Back2 uses; for example, 593
					// becomes 593 - 384 = 209.
					labelValue %=384;
					// Zero comes from counts that all end in 0, from sums of 384 or 768, or from
					// characters strokeCount cannot place; the random redraw can itself be 0.
					if (labelValue==0) {
				   	    Random rand= new Random();
				   	    labelValue= rand.nextInt(384);
					}
			    	Intent intent= new Intent();
			    	// 切換頁面
			    	intent.setClass(Back3.this, Answer3.class);
			    	Bundle bundle= new Bundle();
			    	bundle.putInt("KEY_LABEL", labelValue);
			    	// 資料丟給新頁面
			    	intent.putExtras(bundle);
			    	// 開始跳頁
			    	startActivity(intent);
				}
				break;
			}
			// Consuming ACTION_DOWN lets this listener receive the ACTION_UP that does the work.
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
		    	intent.setClass(Back3.this, Help3.class);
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
			  	finish();
				break;
			}
			return true;
		}
	};
	
	// 依Big5編碼區段取得筆畫數
	private  int strokeCount(String ss) {
		// num stays 0 when the pair falls in none of the ranges or the encoding step throws.
		int num= 0;
		try {
			//字互換成16進位數字
			byte[] b= ss. getBytes("big5");
		    // Masking with 0xff undoes the sign extension of the signed byte; a lead byte 0xa4 and
		    // a trail byte 0x40 give 0xa400 + 0x40 = 0xa440. If the encoding yields fewer than two
		    // bytes, b[1] throws and the catch leaves num at 0.
		    int hi= (b[0]&0xff)<<8;
	    	int lo= (b[1]&0xff);
	        int hilo= hi+lo;

			// Tests run top to bottom and the first match wins; most counts cover two code blocks
			// plus a few single codes, and 0xa440 takes the first branch and yields 1.
			if (hilo==0xa440 || hilo==0xa441)       num= 1; 
			else if (hilo>=0xa442 && hilo<=0xa453 || hilo>=0xc940 && hilo<=0xc944)         num= 2; 
			else if (hilo>=0xa454 && hilo<=0xa47e || hilo>=0xc945 && hilo<=0xc94c)         num= 3; 
			else if (hilo>=0xa4a1 && hilo<=0xa4fd || hilo>=0xc94d && hilo<=0xc962)         num= 4; 
			else if (hilo>=0xa4fe && hilo<=0xa5df || hilo>=0xc963 && hilo<=0xc9aa)         num= 5; 
			else if (hilo>=0xa5e0 && hilo<=0xa6e9 || hilo>=0xc9ab && hilo<=0xca59)         num= 6; 
			else if (hilo>=0xa6ea && hilo<=0xa8c2 || hilo>=0xca5a && hilo<=0xcbb0)         num= 7; 
			else if (hilo==0xa260 || hilo>=0xa8c3 && hilo<=0xab44 || hilo>=0xcbb1 && hilo<=0xcddc)         num= 8; 
			else if (hilo==0xa259 || hilo==0xf9da || hilo>=0xab45 && hilo<=0xadbb || hilo>=0xcddd && hilo<=0xd0c7)  num= 9; 
			else if (hilo==0xa25a || hilo>=0xadbc && hilo<=0xb0ad || hilo>=0xd0c8 && hilo<=0xd44a)         num= 10; 
			else if (hilo==0xa25b || hilo==0xa25c || hilo>=0xb0ae && hilo<=0xb3c2 || hilo>=0xd44b && hilo<=0xd850)  num= 11; 
			else if (hilo==0xf9db || hilo>=0xb3c3 && hilo<=0xb6c2 || hilo>=0xd851 && hilo<=0xdcb0)         num= 12; 	
			else if (hilo==0xa25d || hilo==0xa25f || hilo==0xc6a1 || hilo==0xf9d6 || hilo==0xf9d8
					|| hilo>=0xb6c3 && hilo<=0xb9ab || hilo>=0xdcb1 && hilo<=0xe0ef)         num= 13; 
			else if (hilo==0xf9dc || hilo>=0xb9ac && hilo<=0xbbf4 || hilo>=0xe0f0 && hilo<=0xe4e5)         num= 14; 
			else if (hilo==0xa261 || hilo>=0xbbf5 && hilo<=0xbea6 || hilo>=0xe4e6 && hilo<=0xe8f3)      num= 15; 
			else if (hilo==0xa25e || hilo==0xf9d7 || hilo==0xf9d9 || hilo>=0xbea7 && hilo<=0xc074 || hilo>=0xe8f4 && hilo<=0xecb8)         num= 16; 
			else if (hilo>=0xc075 && hilo<=0xc24e || hilo>=0xecb9 && hilo<=0xefb6)     num= 17; 
			else if (hilo>=0xc24f && hilo<=0xc35e || hilo>=0xefb7 && hilo<=0xf1ea)         num= 18; 
			else if (hilo>=0xc35f && hilo<=0xc454 || hilo>=0xf1eb && hilo<=0xf3fc)      num= 19; 
			else if (hilo>=0xc455 && hilo<=0xc4d6 || hilo>=0xf3fd && hilo<=0xf5bf)         num= 20; 
			else if (hilo>=0xc4d7 && hilo<=0xc56a || hilo>=0xf5c0 && hilo<=0xf6d5)   num= 21; 
			else if (hilo>=0xc56b && hilo<=0xc5c7 || hilo>=0xf6d6 && hilo<=0xf7cf)         num= 22; 
			else if (hilo>=0xc5c8 && hilo<=0xc5f0 || hilo>=0xf7d0 && hilo<=0xf8a4)         num= 23; 
			else if (hilo>=0xc5f1 && hilo<=0xc654 || hilo>=0xf8a5 && hilo<=0xf8ed)    num= 24; 
			else if (hilo>=0xc655 && hilo<=0xc664 || hilo>=0xf8ee && hilo<=0xf96a)         num= 25; 
			else if (hilo>=0xc665 && hilo<=0xc66b || hilo>=0xf96b && hilo<=0xf9a1)         num= 26; 
			else if (hilo>=0xc66c && hilo<=0xc675 || hilo>=0xf9a2 && hilo<=0xf9b9)         num= 27; 
			else if (hilo>=0xc676 && hilo<=0xc678 || hilo>=0xf9ba && hilo<=0xf9c5)         num= 28; 
			else if (hilo>=0xc679 && hilo<=0xc67c || hilo>=0xf9c7 && hilo<=0xf9cb)   num= 29; 
			else if (hilo==0xc67d || hilo>=0xf9cc && hilo<=0xf9cf)         num= 30; 
			else if (hilo==0xf9d0)       num= 31; 
			else if (hilo==0xc67e || hilo==0xf9d1)       num= 32; 
			else if (hilo==0xf9c6 || hilo==0xf9d2)       num= 33; 
			else if (hilo==0xf9d3)                       num= 35; 
			else if (hilo==0xf9d4)                       num= 36; 
			else if (hilo==0xf9d5)                      num= 48; 
			
		} catch (Exception e) {
	        // Exceptions, including an unsupported charset name, are only printed, so the method
	        // returns 0.
	        e.printStackTrace();
		}
		// Callers take num % 10, so counts of 10, 20 and 30 all contribute 0, and so does an
		// unplaced character.
		return num;
	}
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    }

}
