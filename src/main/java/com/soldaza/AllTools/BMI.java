/*
 * On tap, checks that the three fields are filled and parses them. Writes BMI to one decimal and
 * the BMR unrounded. The male radio button selects the +5 term; otherwise the -161 term is used.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * BMI (kg / m²) and BMR by Mifflin-St Jeor from weight, height, age and gender.
 */
public class BMI extends Activity {

	EditText weight, height, age;
	RadioButton male;
	TextView bmiIndex, bmrIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmi);
		weight = (EditText) findViewById(R.id.weight);
		height = (EditText) findViewById(R.id.height);
		age = (EditText) findViewById(R.id.age);
		male = (RadioButton) findViewById(R.id.male);
		bmiIndex = (TextView) findViewById(R.id.bmi_index);
		bmrIndex = (TextView) findViewById(R.id.bmr_index);

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (weight.length() == 0 || height.length() == 0 || age.length() == 0) {
					Toast.makeText(BMI.this, "Please enter weight, height and age",
							Toast.LENGTH_SHORT).show();
					return;
				}
				double kg = Double.parseDouble(weight.getText().toString());
				double cm = Double.parseDouble(height.getText().toString());
				double years = Double.parseDouble(age.getText().toString());
				// cm / 100 * cm / 100 evaluates left to right to cm² / 10000, the height in metres
				// squared. 70 kg at 175 cm gives 70 / 3.0625 = 22.857, shown as 22.9.
				bmiIndex.setText(String.format("%.1f", kg / (cm / 100 * cm / 100)));
				// Example for a 30-year-old male at those figures: 700 + 1093.75 - 150 + 5 =
				// 1648.75.
				bmrIndex.setText("" + (10 * kg + 6.25 * cm - 5 * years + (male.isChecked() ? 5 : -161)));
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
