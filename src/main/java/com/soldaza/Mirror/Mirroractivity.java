/*
 * Each onResume opens a camera and places a fresh SurfaceView in the preview frame. Once that
 * surface exists, surfaceCreated sends the preview to it and starts it. onPause releases the
 * camera.
 */
package com.soldaza.Mirror;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.soldaza.AllTools.GridViewExampleActivity;
import com.soldaza.AllTools.HardwareDetectionUtils;
import com.soldaza.AllTools.R;

/** Mirror: shows the front camera's live preview. */
public class Mirroractivity extends Activity implements SurfaceHolder.Callback {

	Camera camera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mirror);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!HardwareDetectionUtils.isCameraHardware(this)) {
			Toast.makeText(this, "No camera", Toast.LENGTH_LONG).show();
			return;
		}
		// Index 0 stays when no camera faces front, so the preview falls back to the first camera.
		// With several front cameras, the last one found is used.
		int front = 0;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
				front = i;
		}
		camera = Camera.open(front);
		SurfaceView preview = new SurfaceView(this);
		preview.getHolder().addCallback(this);
		FrameLayout frame = (FrameLayout) findViewById(R.id.camera_preview);
		// Removing the previous SurfaceView leaves one preview per resume. The new view's callback
		// fires only after it is attached, when the camera is already open.
		frame.removeAllViews();
		frame.addView(preview);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
