/*
 * Chooses the location provider once, in the constructor: GPS when the device has GPS hardware and
 * that provider is on, otherwise the network provider. Later calls only query that choice; it is
 * not revisited if settings change afterwards.
 */
package com.soldaza.AllTools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the last known location: from GPS where the device has it and it is on, else from the
 * network provider.
 */
public class GPSTracker {

	private final Context context;
	private final LocationManager locationManager;
	private final String provider;

	public GPSTracker(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean gps = HardwareDetectionUtils.isGPSHardware(context)
				&& locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		provider = gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	/**
	 * Checks the chosen provider at call time. If the constructor fell back to the network
	 * provider, this reports whether network location is on.
	 */
	public boolean canGetLocation() {
		return locationManager.isProviderEnabled(provider);
	}

	public double getLatitude() {
		Location location = locationManager.getLastKnownLocation(provider);
		// With no cached fix this returns 0, the same as a real latitude of 0. Each getter reads
		// the cache separately, so latitude and longitude may come from different fixes.
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		Location location = locationManager.getLastKnownLocation(provider);
		return location == null ? 0 : location.getLongitude();
	}

	public void showSettingsAlert() {
		new AlertDialog.Builder(context)
				.setTitle("GPS settings")
				.setMessage("Location is off. Turn it on in the settings?")
				.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				})
				.show();
	}
}
