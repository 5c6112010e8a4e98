/*
 * Shows the device's coordinates. A button click opens GprsLocationActivity and, through a
 * GPSTracker, reads latitude and longitude into a toast and two text views. When no location can
 * be read, it asks the tracker to show its settings prompt instead. Back starts a new grid menu,
 * because the menu finished itself when it opened this screen.
 */
package com.soldaza.AllTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Locations extends Activity implements View.OnClickListener {

	protected boolean gps_enabled, network_enabled;
	protected LocationListener locationListener;
	protected Context context;
	protected String latitude, longitude;
	protected LocationManager locationManager;
	GPSTracker gps;
	TextView lat, longtude;
	String provider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.location_layouts);

		lat = (TextView) findViewById(R.id.textView31);
		longtude = (TextView) findViewById(R.id.textView32);

		Button btnShowLocation = (Button) findViewById(R.id.getBtn);
		// The banner ad loads once when the screen is created, with a default request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// show location button click event
		btnShowLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(getApplicationContext(),
						GprsLocationActivity.class);
				// The location screen is started first; the lookup below still runs in this
				// activity and updates its views.
				startActivity(intent);

				// create class object
				gps = new GPSTracker(Locations.this);

				// check if GPS enabled
				if (gps.canGetLocation()) {

					// These locals shadow the String fields of the same names.
					double latitude = gps.getLatitude();
					double longitude = gps.getLongitude();

					// \n is for new line
					Toast.makeText(
							getApplicationContext(),
							"Your Location is - \nLat: " + latitude
									+ "\nLong: " + longitude, Toast.LENGTH_LONG)
							.show();
					// Concatenating with an empty string turns the double into its decimal text.
					lat.setText("" + gps.getLatitude());
					longtude.setText("" + gps.getLongitude());

				}

				else {
					// can't get location
					// GPS or Network is not enabled
					// Ask user to enable GPS/network in settings
					gps.showSettingsAlert();
				}

			}
		});

	}

	/**
	 * The activity's own listener is empty; the button above uses its own anonymous listener.
	 */
	@Override
	public void onClick(View view) {

	}

	@Override
	public void onBackPressed() {
		Intent newIntent = new Intent(Locations.this,
				GridViewExampleActivity.class);
		startActivity(newIntent);
		finish();
	}
}
