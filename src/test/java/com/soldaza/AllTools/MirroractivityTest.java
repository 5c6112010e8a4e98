/*
 * Checks that the Mirror screen opens the front-facing camera and starts its preview once its
 * preview surface exists.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.soldaza.Mirror.Mirroractivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MirroractivityTest {

	@Test
	public void previewsFrontCamera() {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		// Camera 0 keeps the default facing, back, so the front camera is only found at index 1.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		ShadowCamera.addCameraInfo(1, front);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Mirroractivity mirror = GridViewExampleActivityTest.open(12, Mirroractivity.class);
		SurfaceView view = (SurfaceView) ((ViewGroup) mirror.findViewById(R.id.camera_preview))
				.getChildAt(0);
		// No real surface is created under Robolectric, so each registered callback is told by
		// hand that the surface was created.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(view.getHolder());
		// 1 is the front camera's index, so the screen picked it over camera 0.
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// The camera is read from the activity's field named camera by reflection.
		assertTrue(shadowOf((Camera) ReflectionHelpers.getField(mirror, "camera")).isPreviewing());
	}
}
