/*
 * Robolectric tests for four calculator screens, each opened from its grid tile through
 * GridViewExampleActivityTest.open and driven by typing into fields, clicking buttons and reading
 * the shown text back. BMI, AGE, Calculator and UnitConverter are checked for computed results.
 * BMI and UnitConverter are also checked for the warning toast on empty input, and for their
 * earlier result staying unchanged.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static com.soldaza.AllTools.GridViewExampleActivityTest.open;
import static com.soldaza.AllTools.GridViewExampleActivityTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldaza.Calculator.Calculator;
import com.soldaza.Unit.UnitConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	/**
	 * Replaces the whole text of the EditText with that id; an empty string clears it, which the
	 * tests use to get the missing-input toast.
	 */
	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void bmiGivesBmiAndBmrAndReportsAnEmptyField() {
		// Tile 7 is the BMI Calculator in the grid's order.
		BMI bmi = open(7, BMI.class);
		type(bmi, R.id.weight, "70");
		type(bmi, R.id.height, "175");
		type(bmi, R.id.age, "30");
		bmi.findViewById(R.id.button1).performClick();
		// 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86, shown to one decimal as 22.9.
		assertEquals("22.9", text(bmi, R.id.bmi_index));
		// The expected value equals 10·70 + 6.25·175 − 5·30 + 5 = 1648.75 with the default sex
		// selected.
		assertEquals("1648.75", text(bmi, R.id.bmr_index));
		bmi.findViewById(R.id.female).performClick();
		bmi.findViewById(R.id.button1).performClick();
		// Choosing female lowers it by 166 to 1482.75, the same sum ending in −161 instead of +5.
		assertEquals("1482.75", text(bmi, R.id.bmr_index));

		type(bmi, R.id.age, "");
		type(bmi, R.id.weight, "80");
		bmi.findViewById(R.id.button1).performClick();
		// With age cleared the click only warns, even though weight changed to 80.
		assertEquals("Please enter weight, height and age", ShadowToast.getTextOfLatestToast());
		// The index still reads 22.9 from the earlier run, so nothing was recomputed from the new
		// weight.
		assertEquals("22.9", text(bmi, R.id.bmi_index));
	}

	@Test
	public void ageCountsYearsMonthsAndDaysBorrowingFromTheMonthBefore() {
		// Born on the 28th of last month, 20 years back: days borrow from last month before the 28th.
		LocalDate today = LocalDate.now();
		// Day 28 exists in every month, so withDayOfMonth never fails; when today is before the
		// 28th, the day count borrows from last month's length.
		LocalDate birth = today.minusYears(20).minusMonths(1).withDayOfMonth(28);
		AGE age = open(8, AGE.class);
		age.findViewById(R.id.button1).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months run from 0, hence the minus one.
		dialog.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
		dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		// The expected parts come from java.time rather than fixed numbers, because they depend on
		// the run date.
		Period period = Period.between(birth, today);
		assertEquals(period.getYears() + " Years", text(age, R.id.textView1));
		assertEquals(period.getMonths() + " Months", text(age, R.id.textView2));
		assertEquals(period.getDays() + " Days", text(age, R.id.textView3));
	}

	@Test
	public void calculatorAppliesOperatorsLeftToRightAndResets() {
		Calculator calculator = open(11, Calculator.class);
		int[] keys = { R.id.buttonTwo, R.id.buttonPlus, R.id.buttonThree, R.id.buttonMultiply,
				R.id.buttonFour, R.id.buttonEquals };
		for (int key : keys) {
			calculator.findViewById(key).performClick();
		}
		// 2 + 3 gives 5, then × 4 gives 20: there is no precedence, and each operator applies to
		// the running result.
		assertEquals("20", text(calculator, R.id.textView1));
		int[] more = { R.id.buttonDivide, R.id.buttonEight, R.id.buttonEquals };
		for (int key : more) {
			calculator.findViewById(key).performClick();
		}
		// The running result 20 carries on into the next operator: 20 / 8 = 2.5.
		assertEquals("2.5", text(calculator, R.id.textView1));
		calculator.findViewById(R.id.buttonReset).performClick();
		calculator.findViewById(R.id.buttonOne).performClick();
		calculator.findViewById(R.id.buttonPoint).performClick();
		calculator.findViewById(R.id.buttonFive).performClick();
		calculator.findViewById(R.id.buttonEquals).performClick();
		// After reset the earlier 2.5 is gone, and a lone number with a decimal point ends as
		// itself.
		assertEquals("1.5", text(calculator, R.id.textView1));
	}

	/**
	 * Picks the unit kind, then source and target by index, types the value and returns the result
	 * text; the indexes only mean something within the lists loaded for that kind.
	 */
	static String convert(UnitConverter converter, int kind, int from, int to, String value) {
		((Spinner) converter.findViewById(R.id.SpinnerUnit)).setSelection(kind);
		// The kind spinner's selection listener runs from the main looper, so the looper must be
		// idled before the from and to lists hold that kind's units.
		shadowOf(Looper.getMainLooper()).idle();
		((Spinner) converter.findViewById(R.id.SpinnerFrom)).setSelection(from);
		((Spinner) converter.findViewById(R.id.SpinnerTo)).setSelection(to);
		type(converter, R.id.EditTextValue, value);
		converter.findViewById(R.id.Button01).performClick();
		return text(converter, R.id.TextViewResult);
	}

	@Test
	public void unitConverterConvertsThroughTheBaseUnitAndReportsAnEmptyValue() {
		UnitConverter converter = open(13, UnitConverter.class);
		// Kind 2 fills From with seven units; converting 1 from index 5 to index 3 gives 1.609344.
		assertEquals("1.609344", convert(converter, 2, 5, 3, "1"));
		Spinner from = (Spinner) converter.findViewById(R.id.SpinnerFrom);
		assertEquals(7, from.getCount());
		// Switching to kind 1 shrinks From to two entries, and 100 from index 0 to index 1 gives
		// 212.0.
		assertEquals("212.0", convert(converter, 1, 0, 1, "100"));
		assertEquals(2, from.getCount());
		assertEquals("°F", ((Spinner) converter.findViewById(R.id.SpinnerTo)).getSelectedItem());
		// An empty value only warns and leaves the previous 212.0 in place.
		assertEquals("212.0", convert(converter, 1, 0, 1, ""));
		assertEquals("Please enter a value", ShadowToast.getTextOfLatestToast());
	}
}
