/*
 * Reads the date and time pickers when Set alarm is tapped, schedules a one-shot wake-up broadcast
 * to AlarmReceiver at that local time, and shows the time in the prompt. Back opens the tool grid
 * rather than the previous screen.
 */
package com.soldaza.Alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.soldaza.AllTools.GridViewExampleActivity;
import com.soldaza.AllTools.R;

import java.util.GregorianCalendar;

/** Sets an alarm for the picked date and time; AlarmReceiver rings it. */
public class AlarmActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm);
		final DatePicker date = (DatePicker) findViewById(R.id.datePicker1);
		final TimePicker time = (TimePicker) findViewById(R.id.timePicker1);
		final TextView prompt = (TextView) findViewById(R.id.alarmprompt);
		findViewById(R.id.Setalarm).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// DatePicker months are 0-based like GregorianCalendar's, so they pass straight
				// through. Seconds and milliseconds stay 0, so May 6 (month 4) at 7:45 rings at
				// 07:45:00.000 local time.
				GregorianCalendar at = new GregorianCalendar(date.getYear(), date.getMonth(),
						date.getDayOfMonth(), time.getCurrentHour(), time.getCurrentMinute());
				// Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time,
				// so setting again replaces the earlier alarm.
				Intent ring = new Intent(AlarmActivity.this, AlarmReceiver.class);
				((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
						at.getTimeInMillis(), PendingIntent.getBroadcast(AlarmActivity.this, 0, ring,
								PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
				prompt.setText("Alarm set for " + at.getTime());
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
