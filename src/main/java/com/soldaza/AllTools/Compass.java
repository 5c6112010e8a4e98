/*
 * Listens to the orientation sensor only while the screen is in front, from onResume to onPause.
 * On each reading it writes the heading and rotates the image by its negative.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/** Compass: shows the heading and turns the compass image against it. */
public class Compass extends Activity implements SensorEventListener {

	SensorManager sensors;
	TextView heading;
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		heading = (TextView) findViewById(R.id.tvHeading);
		image = (ImageView) findViewById(R.id.imageViewCompass);
		sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensors.unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		// values[0] is the azimuth in degrees. Rounding can yield 360, which the modulo folds to
		// 0, so 359.6 shows as 0.
		int degree = Math.round(event.values[0]) % 360;
		heading.setText("Heading: " + degree + " degrees");
		// The image turns opposite to the device: at heading 90 it rotates 90 degrees
		// counter-clockwise.
		image.setRotation(-degree);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
