/*
 * recorder is non-null only while a recording runs, and recorded becomes true after the first
 * recording finishes. The record button toggles between starting a new MediaRecorder and stopping
 * and releasing it. The play button plays the file only after a recording has finished. Both use
 * one file in the app's files directory, so each recording overwrites the last.
 */
package com.soldaza.Record;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.soldaza.AllTools.GridViewExampleActivity;
import com.soldaza.AllTools.R;

import java.io.IOException;

/** Voice recorder: Record starts and stops recording to a file, Play plays it. */
public class Record extends Activity implements View.OnClickListener {

	public MediaRecorder recorder;
	public MediaPlayer player;
	boolean recorded;
	String file;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mains);
		file = getFilesDir() + "/record.3gp";
		findViewById(R.id.record).setOnClickListener(this);
		findViewById(R.id.button).setOnClickListener(this);
	}

	public void onClick(View v) {
		try {
			if (v.getId() == R.id.button && !recorded) {
				Toast.makeText(this, "Nothing recorded yet", Toast.LENGTH_SHORT).show();
			} else if (v.getId() == R.id.button) {
				player = new MediaPlayer();
				player.setDataSource(file);
				player.prepare();
				player.start();
			} else if (recorder == null) {
				// The calls follow the order MediaRecorder requires: source, output format,
				// encoder, output file, prepare, start.
				MediaRecorder r = new MediaRecorder();
				r.setAudioSource(MediaRecorder.AudioSource.MIC);
				r.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				r.setOutputFile(file);
				r.prepare();
				r.start();
				// The field is set only after start returns. An IOException from prepare therefore
				// leaves recorder null, and the next click starts over.
				recorder = r;
				((Button) v).setText("Stop");
			} else {
				recorder.stop();
				recorder.release();
				recorder = null;
				recorded = true;
				((Button) v).setText(R.string.record);
				((TextView) findViewById(R.id.status)).setText(R.string.stopped);
			}
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
