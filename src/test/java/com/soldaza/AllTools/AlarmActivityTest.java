/*
 * Drives AlarmActivity under Robolectric: sets the pickers, taps Set alarm, then checks the time
 * and target of the alarm held by the shadow AlarmManager. It then hands the saved intent to
 * AlarmReceiver and checks that a media player started and that the toast text matches.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.soldaza.Alarm.AlarmActivity;
import com.soldaza.Alarm.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

	@Test
	public void setsAnAlarmForThePickedTimeThatGoesOff() {
		AlarmActivity alarm = GridViewExampleActivityTest.open(10, AlarmActivity.class);
		((DatePicker) alarm.findViewById(R.id.datePicker1)).updateDate(2030, 4, 6);
		TimePicker time = (TimePicker) alarm.findViewById(R.id.timePicker1);
		time.setCurrentHour(7);
		time.setCurrentMinute(45);
		alarm.findViewById(R.id.Setalarm).performClick();
		ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarm.getSystemService(AlarmManager.class))
				.getNextScheduledAlarm();
		// Month 4 is 0-based here as in the activity, so both sides compute the same local
		// instant.
		assertEquals(new GregorianCalendar(2030, 4, 6, 7, 45).getTimeInMillis(), next.triggerAtTime);
		Intent fired = shadowOf(next.operation).getSavedIntent();
		assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// The ringtone plays through a MediaPlayer. The create listener captures its shadow, and
		// the info provider gives any data source 1000 ms of media so the player can prepare and
		// start.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		alarm.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		// The scheduler does not fire the alarm; onReceive is called directly with the scheduled
		// intent.
		new AlarmReceiver().onReceive(alarm, fired);
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals("Alarm!", ShadowToast.getTextOfLatestToast());
	}
}
