/*
 * The camera field doubles as the on/off state: null means off. A click calls torch with the
 * opposite state. torch(true) opens the camera and sets torch mode; torch(false) turns the flash
 * off and releases the camera. onPause forces the torch off, so the camera is not held in the
 * background.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/** Flash light: the button turns the camera's torch on and off. */
public class FlashLight extends Activity {

	Camera camera;
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashlight);
		button = (Button) findViewById(R.id.button);
		// Without a camera no click listener is set, so the button does nothing.
		if (!HardwareDetectionUtils.isCameraHardware(this)) {
			Toast.makeText(this, "No camera", Toast.LENGTH_LONG).show();
			return;
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				torch(camera == null);
			}
		});
	}

	void torch(boolean on) {
		if (on)
			camera = Camera.open();
		Camera.Parameters p = camera.getParameters();
		p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(p);
		if (on) {
			camera.startPreview();
		} else {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		button.setText(on ? "Turn Off" : "Turn On");
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null)
			torch(false);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
