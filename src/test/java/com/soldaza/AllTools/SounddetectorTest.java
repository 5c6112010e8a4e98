/*
 * Checks that the sound detector shows loud input as high decibels and silence as low, reading
 * from a fake audio source.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class SounddetectorTest {

	@Test
	public void loudIsHighThenSilenceIsLow() {
		// An array, so the anonymous source reads the amplitude the test changes later.
		final short[] amplitude = { 10000 };
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
				// Every sample gets the same amplitude, and the full requested size is reported as
				// read.
				Arrays.fill(buffer, offset, offset + size, amplitude[0]);
				return size;
			}
		});
		Sounddetector sound = GridViewExampleActivityTest.open(5, Sounddetector.class);
		// 20·log10(10000) = 80 matches the expected level.
		assertEquals("80 dB High", sound.noise.getText());
		amplitude[0] = 0;
		// 200 ms of looper time lets at least one more reading of the now silent source update the
		// text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals("0 dB Low", sound.noise.getText());
	}
}
