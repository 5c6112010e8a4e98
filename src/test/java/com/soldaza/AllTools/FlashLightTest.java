/*
 * Tests the FlashLight torch button: with a camera feature reported it switches the flash mode to
 * torch and back and releases the camera; without one it only shows a toast.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {

	static FlashLight tapButton(boolean camera) {
		// The camera feature is set before the screen opens so the screen sees it whenever it
		// checks.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
		FlashLight flash = GridViewExampleActivityTest.open(2, FlashLight.class);
		flash.button.performClick();
		return flash;
	}

	@Test
	public void buttonTurnsTorchOnThenOff() {
		FlashLight flash = tapButton(true);
		// Kept in a local so the same Camera opened by the first tap can be checked after the
		// second tap.
		Camera camera = flash.camera;
		assertEquals("torch", camera.getParameters().getFlashMode());
		assertEquals("Turn Off", flash.button.getText());
		flash.button.performClick();
		assertEquals("off", camera.getParameters().getFlashMode());
		// Turning off also releases the camera.
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void withoutCameraSaysSoAndNeverOpensIt() {
		// No camera object is opened when the feature is absent.
		assertNull(tapButton(false).camera);
		assertEquals("No camera", ShadowToast.getTextOfLatestToast());
	}
}
