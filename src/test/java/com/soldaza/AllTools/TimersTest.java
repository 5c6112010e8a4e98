/*
 * Checks that the stopwatch counts while running, holds its value while paused and resumes from
 * that value, with time driven by advancing the main looper.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {

	@Test
	public void startCountsPauseHoldsStartGoesOn() {
		// Frames would move the clock on by themselves.
		ShadowChoreographer.setPaused(true);
		Timers timers = GridViewExampleActivityTest.open(1, Timers.class);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		timers.findViewById(R.id.startButton).performClick();
		looper.idleFor(Duration.ofMillis(3250));
		// Shown as minutes:seconds:milliseconds, so 3250 ms reads 00:03:250.
		assertEquals("00:03:250", GridViewExampleActivityTest.text(timers, R.id.timerValue));
		timers.findViewById(R.id.pauseButton).performClick();
		looper.idleFor(Duration.ofSeconds(60));
		// Sixty paused seconds add nothing.
		assertEquals("00:03:250", GridViewExampleActivityTest.text(timers, R.id.timerValue));
		timers.findViewById(R.id.startButton).performClick();
		looper.idleFor(Duration.ofMillis(61005));
		// 3250 + 61005 = 64255 ms, which is one minute and 4.255 seconds.
		assertEquals("01:04:255", GridViewExampleActivityTest.text(timers, R.id.timerValue));
	}
}
