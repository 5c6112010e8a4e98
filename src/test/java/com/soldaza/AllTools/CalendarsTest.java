/*
 * Checks that setting a date on the Calendars screen's CalendarView writes that day into its
 * header as day/month/year.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;

import android.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarsTest {

	@Test
	public void headerShowsThePickedDay() {
		Calendars calendars = GridViewExampleActivityTest.open(6, Calendars.class);
		((CalendarView) calendars.findViewById(R.id.calendar))
				.setDate(new GregorianCalendar(2024, 1, 29).getTimeInMillis());
		// GregorianCalendar months start at 0, so month 1 is February; the 29th exists because
		// 2024 is a leap year.
		assertEquals("29/02/2024", GridViewExampleActivityTest.text(calendars, R.id.header));
	}
}
