/*
 * One click handler serves both buttons. It adds the running span to held, shows held and restarts
 * the span at now. Start also queues the 10 ms tick, which displays held plus the running span.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

/** Stopwatch: Start runs or resumes it, Pause holds the time shown (mm:ss:mmm). */
public class Timers extends Activity implements View.OnClickListener {

	TextView timerValue;
	Handler handler = new Handler();
	long start, held;
	boolean running;

	Runnable tick = new Runnable() {
		public void run() {
			show(held + SystemClock.uptimeMillis() - start);
			handler.postDelayed(this, 10);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer);
		timerValue = (TextView) findViewById(R.id.timerValue);
		findViewById(R.id.startButton).setOnClickListener(this);
		findViewById(R.id.pauseButton).setOnClickListener(this);
	}

	public void onClick(View v) {
		long now = SystemClock.uptimeMillis();
		// Removing the tick first keeps at most one tick queued, even when Start is tapped twice.
		handler.removeCallbacks(tick);
		if (running)
			held += now - start;
		show(held);
		start = now;
		running = v.getId() == R.id.startButton;
		if (running)
			handler.post(tick);
	}

	void show(long t) {
		// Minutes are not wrapped: 125432 ms shows 02:05:432.
		timerValue.setText(String.format("%02d:%02d:%03d", t / 60000, t / 1000 % 60, t % 1000));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
