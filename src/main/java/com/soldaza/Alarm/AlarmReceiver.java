/*
 * Plays the device's default alarm sound and shows an "Alarm!" toast when the alarm broadcast
 * arrives.
 */
package com.soldaza.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.widget.Toast;

/** Rings the default alarm sound when the alarm goes off. */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Ringtone ring = RingtoneManager.getRingtone(context,
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
		// Without a ringtone only the toast shows.
		if (ring != null)
			ring.play();
		Toast.makeText(context, "Alarm!", Toast.LENGTH_LONG).show();
	}
}
