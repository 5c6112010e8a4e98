/*
 * onResume opens the microphone as 8 kHz mono 16-bit PCM and starts a poll that repeats every 200
 * ms on the handler. Each poll reads a block, converts its RMS to decibels relative to one sample
 * unit, and labels values above 60 as high. onPause removes the poll before stopping and releasing
 * the recorder, so no poll reads a released recorder.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

/** Sound detector: shows the microphone's level in decibels, high or low. */
public class Sounddetector extends Activity {

	static final int HIGH_DB = 60;
	AudioRecord recorder;
	TextView noise;
	Handler handler = new Handler();

	Runnable poll = new Runnable() {
		public void run() {
			short[] buffer = new short[800];
			// 800 samples at 8000 Hz are 0.1 s of sound. A negative return count skips the loop,
			// and max(n, 1) keeps the divisor above zero, so the result is 0 dB.
			int n = recorder.read(buffer, 0, 800);
			double sum = 0;
			for (int i = 0; i < n; i++)
				sum += buffer[i] * buffer[i];
			// An RMS of 1000 gives 20 × log10(1000) = 60 dB, which is not above HIGH_DB. The floor
			// of 1 keeps silence at 0 dB instead of minus infinity.
			double db = 20 * Math.log10(Math.max(1, Math.sqrt(sum / Math.max(n, 1))));
			noise.setText(String.format("%.0f dB %s", db,
					getString(db > HIGH_DB ? R.string.high : R.string.low)));
			handler.postDelayed(this, 200);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound);
		noise = (TextView) findViewById(R.id.tv_noice);
	}

	@Override
	protected void onResume() {
		super.onResume();
		int mono = AudioFormat.CHANNEL_IN_MONO, pcm = AudioFormat.ENCODING_PCM_16BIT;
		recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, mono, pcm,
				AudioRecord.getMinBufferSize(8000, mono, pcm));
		recorder.startRecording();
		handler.post(poll);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(poll);
		recorder.stop();
		recorder.release();
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
