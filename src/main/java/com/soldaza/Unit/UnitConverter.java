/*
 * A kind spinner chooses a row shared by KINDS, UNITS and FACTORS. Picking a kind refills the from
 * and to spinners with that row's unit names. On Convert, the value is multiplied by the from
 * unit's factor to reach the base unit, then divided by the to unit's factor. Temperature instead
 * goes through Celsius by formula.
 */
package com.soldaza.Unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.soldaza.AllTools.GridViewExampleActivity;
import com.soldaza.AllTools.R;

/**
 * Converts a value between two units of one kind, through that kind's base unit.
 */
public class UnitConverter extends Activity {

	/**
	 * Positions in KINDS index UNITS and FACTORS, so all three arrays must list the kinds in one
	 * order. Each FACTORS row must also list its units in the order of its UNITS row.
	 */
	static final int[] KINDS = { R.string.unit1, R.string.unit2, R.string.unit3, R.string.unit4,
			R.string.unit5, R.string.unit6, R.string.unit7, R.string.unit8 };
	static final int[][] UNITS = {
			{ R.string.weightunitkg, R.string.weightunitgm, R.string.weightunitlb,
					R.string.weightunitounce, R.string.weightunitmg },
			{ R.string.temperatureunitc, R.string.temperatureunitf },
			{ R.string.lengthunitcm, R.string.lengthunitm, R.string.lengthunitmm,
					R.string.lengthunitkm, R.string.lengthunitfeet, R.string.lengthunitmile,
					R.string.lengthunitinch },
			{ R.string.powerunithorseposer, R.string.powerunitwatts, R.string.powerunitkilowatts },
			{ R.string.energyunitcalories, R.string.energyunitjoules,
					R.string.energyunitkilocalories },
			{ R.string.velocityunitkmph, R.string.velocityunitmeterpers,
					R.string.velocityunitmilesperh, R.string.velocityunitfeetpers },
			{ R.string.areaunitsqmm, R.string.areaunitsqm, R.string.areaunitsqcm,
					R.string.areaunitsqkm, R.string.areaunitsqmiles, R.string.areaunitsqyard },
			{ R.string.volumeunitmillilitres, R.string.volumeunitlitres,
					R.string.volumeunitcubicmm, R.string.volumeunitcubiccm,
					R.string.volumeunitcubicm, R.string.volumeunitcubicfeet } };
	// Each unit in its kind's base unit: kg, m, W, J, m/s, m² and l. Temperature has formulas.
	static final double[][] FACTORS = { { 1, 0.001, 0.45359237, 0.028349523125, 1e-6 }, {},
			{ 0.01, 1, 0.001, 1000, 0.3048, 1609.344, 0.0254 }, { 745.69987158227, 1, 1000 },
			{ 4.184, 1, 4184 }, { 1 / 3.6, 1, 0.44704, 0.3048 },
			{ 1e-6, 1, 1e-4, 1e6, 2589988.110336, 0.83612736 },
			{ 0.001, 1, 1e-6, 0.001, 1000, 28.316846592 } };

	Spinner kind, from, to;
	EditText value;
	TextView result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit);
		kind = (Spinner) findViewById(R.id.SpinnerUnit);
		from = (Spinner) findViewById(R.id.SpinnerFrom);
		to = (Spinner) findViewById(R.id.SpinnerTo);
		value = (EditText) findViewById(R.id.EditTextValue);
		result = (TextView) findViewById(R.id.TextViewResult);

		kind.setAdapter(adapter(KINDS));
		kind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// New adapters reset both spinners to the row's first unit, so the positions read
				// on Convert belong to the selected kind's row.
				from.setAdapter(adapter(UNITS[position]));
				to.setAdapter(adapter(UNITS[position]));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		findViewById(R.id.Button01).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (value.length() == 0) {
					Toast.makeText(UnitConverter.this, "Please enter a value", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				double amount = Double.parseDouble(value.getText().toString());
				int k = kind.getSelectedItemPosition();
				int f = from.getSelectedItemPosition(), t = to.getSelectedItemPosition();
				// Kind 1 is temperature, whose FACTORS row is empty: an offset scale is not a
				// single factor. Fahrenheit goes to Celsius as (F - 32) × 5 / 9 and back as C × 9
				// / 5 + 32, so 212 gives 100. When from and to are the same unit, the value comes
				// back unchanged.
				if (k == 1) {
					double celsius = f == 1 ? (amount - 32) * 5 / 9 : amount;
					result.setText("" + (t == 1 ? celsius * 9 / 5 + 32 : celsius));
				} else {
					// Example: 5 feet to centimetres is 5 × 0.3048 / 0.01 = 152.4.
					result.setText("" + amount * FACTORS[k][f] / FACTORS[k][t]);
				}
			}
		});
	}

	/**
	 * Adds the names in array order, so spinner position i shows names[i] and maps back to index i
	 * of the matching arrays.
	 */
	ArrayAdapter<String> adapter(int[] names) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		for (int name : names) {
			adapter.add(getString(name));
		}
		return adapter;
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
