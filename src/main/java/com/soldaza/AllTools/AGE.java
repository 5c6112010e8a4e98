/*
 * Opens a date dialog preset to today. The picked date goes to showAge, which subtracts it from
 * today field by field and borrows across days and months before writing the three text views.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Age in years, months and days from a birth date picked in a dialog up to today.
 */
public class AGE extends Activity {

	TextView years, months, days;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.age);
		years = (TextView) findViewById(R.id.textView1);
		months = (TextView) findViewById(R.id.textView2);
		days = (TextView) findViewById(R.id.textView3);

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar today = Calendar.getInstance();
				new DatePickerDialog(AGE.this, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						showAge(year, month, day);
					}
				}, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
						today.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
	}

	/**
	 * Months are 0-based, as DatePickerDialog gives them. Example: today is 10 March 2024 (month
	 * 2) and the birth date is 20 May 2000 (month 4). That gives y 24, m -2, d -10. Borrowing
	 * February's 29 days gives d 19 and m -3. Borrowing a year then gives m 9 and y 23.
	 */
	void showAge(int year, int month, int day) {
		Calendar today = Calendar.getInstance();
		int y = today.get(Calendar.YEAR) - year;
		int m = today.get(Calendar.MONTH) - month;
		int d = today.get(Calendar.DAY_OF_MONTH) - day;
		if (d < 0) {
			// Borrow the days of the month before this one.
			today.add(Calendar.MONTH, -1);
			d += today.getActualMaximum(Calendar.DAY_OF_MONTH);
			m--;
		}
		if (m < 0) {
			m += 12;
			y--;
		}
		years.setText(y + " Years");
		months.setText(m + " Months");
		days.setText(d + " Days");
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
