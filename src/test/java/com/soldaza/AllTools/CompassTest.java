/*
 * Provides a shared helper that registers a fake sensor, opens a screen from its grid tile and
 * feeds it one reading, and uses it to check the Compass heading text and image rotation.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

	/** Opens a sensor screen from its tile and sends it one event. */
	static <T extends Activity> T open(Class<T> screen, int tile, int type, float... values) {
		ShadowSensorManager sensors = shadowOf(
				RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		Sensor sensor = ShadowSensor.newInstance(type);
		// The sensor is added before the screen opens, so it is there when the screen looks it up
		// to register a listener.
		sensors.addSensor(sensor);
		T activity = GridViewExampleActivityTest.open(tile, screen);
		// Sent after setup, so it reaches the listeners the screen registered; the float arguments
		// become the event's values array.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
		return activity;
	}

	@Test
	public void showsHeadingAndTurnsImage() {
		Compass compass = open(Compass.class, 0, Sensor.TYPE_ORIENTATION, 90.4f, 0, 0);
		// A reading of 90.4 is shown as the whole number 90.
		assertEquals("Heading: 90 degrees", compass.heading.getText());
		// The image turns opposite to the heading, by −90 degrees for a heading of 90.
		assertEquals(-90, compass.image.getRotation(), 0);
	}
}
