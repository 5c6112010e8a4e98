/*
 * Shows a month calendar and keeps the header on the last day picked, formatted dd/MM/yyyy. The
 * activity is itself the calendar's date-change listener, so after start the header changes only
 * through onSelectedDayChange.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/** Month calendar; the header shows the picked day, today at first. */
public class Calendars extends Activity implements CalendarView.OnDateChangeListener {

	TextView header;
	SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calender);
		header = (TextView) findViewById(R.id.header);
		header.setText(format.format(new Date()));
		((CalendarView) findViewById(R.id.calendar)).setOnDateChangeListener(this);
	}

	public void onSelectedDayChange(CalendarView view, int year, int month, int day) {
		// CalendarView reports a 0-based month, the same base GregorianCalendar takes, so 2024, 2,
		// 5 formats as 05/03/2024.
		header.setText(format.format(new GregorianCalendar(year, month, day).getTime()));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
