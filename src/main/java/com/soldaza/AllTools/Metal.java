/*
 * Registers for the magnetic field sensor from onResume to onPause. On each reading it writes the
 * three raw axes and their Euclidean length to one decimal.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

/** Metal detector: shows the magnetic field's axes and magnitude in microtesla. */
public class Metal extends Activity implements SensorEventListener {

	SensorManager sensors;
	TextView x, y, z, field;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metal);
		x = (TextView) findViewById(R.id.xTV);
		y = (TextView) findViewById(R.id.yTV);
		z = (TextView) findViewById(R.id.zTV);
		field = (TextView) findViewById(R.id.textView1);
		sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering stops sensor delivery while the screen is not in front; onResume registers
		// again.
		sensors.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		// The magnetic field sensor reports x, y and z in the first three entries, which are all
		// that are read.
		float[] v = event.values;
		x.setText("X: " + v[0]);
		y.setText("Y: " + v[1]);
		z.setText("Z: " + v[2]);
		// The magnitude is sqrt(x² + y² + z²), so readings of 30, 40 and 0 show 50.0.
		field.setText(String.format("%s: %.1f", getString(R.string.magneticField),
				Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2])));
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
