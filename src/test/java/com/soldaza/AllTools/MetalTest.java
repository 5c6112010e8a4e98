/*
 * Checks that the Metal screen shows each axis of one magnetic field reading and its magnitude.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetalTest {

	@Test
	public void showsAxesAndMagnitude() {
		Metal metal = CompassTest.open(Metal.class, 3, Sensor.TYPE_MAGNETIC_FIELD, 3, 4, 12);
		// The magnitude is √(3² + 4² + 12²) = √169 = 13.0.
		assertEquals("X: 3.0 Y: 4.0 Z: 12.0 Magnetic field (µT): 13.0", metal.x.getText() + " "
				+ metal.y.getText() + " " + metal.z.getText() + " " + metal.field.getText());
	}
}
