/*
 * Every key in KEYS goes to onClick. Reset and Equals are recognised by id, all other keys by
 * their button text. Digits and the point append to the typed number. An operator or Equals
 * applies the pending operator to the running result and clears the number. Reset clears all
 * state.
 */
package com.soldaza.Calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soldaza.AllTools.GridViewExampleActivity;
import com.soldaza.AllTools.R;

/**
 * A simple calculator that applies its operators left to right.
 */
public class Calculator extends Activity implements View.OnClickListener {

	static final int[] KEYS = { R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree,
			R.id.buttonFour, R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven, R.id.buttonEight,
			R.id.buttonNine, R.id.buttonPoint, R.id.buttonPlus, R.id.buttonMinus,
			R.id.buttonMultiply, R.id.buttonDivide, R.id.buttonEquals, R.id.buttonReset };

	TextView display;
	String number = "";
	double result;
	char operator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculatorone);
		display = (TextView) findViewById(R.id.textView1);
		for (int key : KEYS) {
			findViewById(key).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		String key = ((Button) view).getText().toString();
		if (view.getId() == R.id.buttonReset) {
			number = "";
			result = 0;
			operator = 0;
			display.setText("");
		} else if (view.getId() == R.id.buttonEquals || "+-*/".contains(key)) {
			// A second operator first applies the pending one.
			if (number.length() > 0) {
				double value = Double.parseDouble(number);
				// With no pending operator, as at start or after Equals, the typed number replaces
				// the result. So 2 + 3 * 4 = gives 20, not 14, and typing 7 + after a result
				// starts over from 7.
				switch (operator) {
				case '+': result += value; break;
				case '-': result -= value; break;
				case '*': result *= value; break;
				case '/': result /= value; break;
				default: result = value;
				}
				number = "";
			}
			// With no typed number, a new operator just replaces the pending one, so 5 + * 3 =
			// gives 15.
			operator = view.getId() == R.id.buttonEquals ? 0 : key.charAt(0);
			// Whole results print without a decimal point: 20.0 shows "20" and 2.5 stays "2.5".
			// Infinity fails the check and prints as "Infinity".
			display.setText(result == (long) result ? "" + (long) result : "" + result);
		} else {
			number += key;
			display.setText(number);
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
