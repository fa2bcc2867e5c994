/*
 * Covers the divination mode: Back1's category arrows, the turtle that animates while held and
 * opens Answer1 on release with a category and coin value, and the exit that stops the animation.
 * It also checks how Answer1 turns those extras into coins and text.
 */
package com.draveria.zhuge_tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** 卜卦: Back1 選問事類別並擲錢, Answer1 顯示卦象. */
@RunWith(RobolectricTestRunner.class)
public class Mode1Test {

	/**
	 * Advances simulated time on the main looper, running every task that falls due within ms.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void arrowsWrapAndTheTurtleOpensAnswer1WithTheCategory() {
		Back1 back = Robolectric.buildActivity(Back1.class).setup().get();
		ImageView ask = back.findViewById(R.id.imageView1);
		Touch.press(back.findViewById(R.id.button1));
		// button1 steps back, wrapping to ask9; button2 steps forward from ask9 round to ask0,
		// then to ask1.
		assertEquals(R.drawable.ask9, Touch.image(ask));
		Touch.press(back.findViewById(R.id.button2));
		assertEquals(R.drawable.ask0, Touch.image(ask));
		Touch.press(back.findViewById(R.id.button2));
		assertEquals(R.drawable.ask1, Touch.image(ask));

		Touch.press(back.findViewById(R.id.button3));
		Intent intent = shadowOf(back).getNextStartedActivity();
		assertEquals(Answer1.class.getName(), intent.getComponent().getClassName());
		// The category travels as the byte extra KEY_ASK, and KEY_COIN must fit in five bits, 0 to
		// 31, one bit per coin.
		assertEquals(1, intent.getByteExtra("KEY_ASK", (byte) -1));
		int coin = intent.getIntExtra("KEY_COIN", -1);
		assertTrue(coin >= 0 && coin < 32);
	}

	@Test
	public void holdingTheTurtleAlternatesDiv4AndDiv5WithTheCoinSound() {
		Back1 back = Robolectric.buildActivity(Back1.class).setup().get();
		View turtle = back.findViewById(R.id.button3);
		SoundPool sound = ReflectionHelpers.getField(back, "soundWav1");
		Touch.touch(turtle, MotionEvent.ACTION_DOWN);
		// Each 450 ms step moves to the next frame: div4 with the coin sound, then div5, then div4
		// again.
		idle(450);
		assertEquals(R.drawable.button_div4, Touch.background(turtle));
		assertTrue(shadowOf(sound).wasResourcePlayed(R.raw.coin));
		idle(450);
		assertEquals(R.drawable.button_div5, Touch.background(turtle));
		idle(450);
		assertEquals(R.drawable.button_div4, Touch.background(turtle));
	}

	@Test
	public void exitStopsTheLoop() {
		Back1 back = Robolectric.buildActivity(Back1.class).setup().get();
		View turtle = back.findViewById(R.id.button3);
		Touch.press(back.findViewById(R.id.button5));
		// The background shown just after exit must still be shown 900 ms later, which is two
		// frame steps.
		int shown = Touch.background(turtle);
		idle(900);
		assertEquals(shown, Touch.background(turtle));
		assertTrue(back.isFinishing());
	}

	@Test
	public void answer1ShowsTheCoinsSymbolAndAnswer() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Answer1.class)
				.putExtra("KEY_COIN", 0x13).putExtra("KEY_ASK", (byte) 3);
		Answer1 answer = Robolectric.buildActivity(Answer1.class, intent).setup().get();
		int[] coins = { R.drawable.coin1, R.drawable.coin2, R.drawable.coin2, R.drawable.coin1, R.drawable.coin1 };
		int[] views = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5 };
		for (int i = 0; i < 5; i++)
			assertEquals(coins[i], Touch.image(answer.findViewById(views[i])));
		assertEquals("卦象 19", ((TextView) answer.findViewById(R.id.textView1)).getText().toString());
		assertEquals("卦象 19 問事 d", ((TextView) answer.findViewById(R.id.textView2)).getText().toString());
	}
}
