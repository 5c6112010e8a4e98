/*
 * Tests the recorder screen's two buttons: playing before anything is recorded only warns, the
 * record button starts and then stops a recording to a file in the app's files directory, and
 * playing afterwards starts a media player on that file.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;

import com.soldaza.Record.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

	@Test
	public void playsOnlyWhatWasRecorded() {
		Record record = GridViewExampleActivityTest.open(9, Record.class);
		record.findViewById(R.id.button).performClick();
		assertEquals("Nothing recorded yet", ShadowToast.getTextOfLatestToast());
		// No player object is made when there is nothing to play.
		assertNull(record.player);

		record.findViewById(R.id.record).performClick();
		// Taken between the two taps, to check the same recorder after it stops.
		MediaRecorder recorder = record.recorder;
		record.findViewById(R.id.record).performClick();
		// Stopping releases the recorder.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertEquals("Recording stopped", GridViewExampleActivityTest.text(record, R.id.status));
		String path = shadowOf(recorder).getOutputPath();
		assertEquals(record.getFilesDir() + "/record.3gp", path);
		// The shadow player needs media info registered for the path, here 1000 ms long, before it
		// can prepare and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		record.findViewById(R.id.button).performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(record.player).getState());
	}
}
