package com.soldaza.AllTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The GPS screen that Locations opens first: the map in gprs_layout.
 */
public class GprsLocationActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gprs_layout);
	}

	/**
	 * Back returns to the grid screen and finishes this one.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, GridViewExampleActivity.class));
		finish();
	}
}
