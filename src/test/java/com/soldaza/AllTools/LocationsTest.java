/*
 * Tests the Locations screen's Get Location button across device setups built by getLocation: GPS
 * hardware present or not and each provider on or off, with fixed last known positions that differ
 * per provider so the shown numbers reveal which one answered. Also checks that with both
 * providers off a dialog's positive button opens location settings, that back starts the grid
 * again, and that both map screens create their map fragment view.
 */
package com.soldaza.AllTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

	/** Sets the device up, opens Locations from its tile and taps Get Location. */
	static Locations getLocation(boolean gpsHardware, boolean gpsOn, boolean networkOn) {
		Context context = RuntimeEnvironment.getApplication();
		// The feature flag and provider states are set before the screen opens and is tapped, so
		// the tap reads this setup.
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS,
				gpsHardware);
		ShadowLocationManager locations = shadowOf(
				(LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
		locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, networkOn);
		// GPS and network get different coordinates, so a test can tell which provider supplied
		// the shown location.
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 51.5, -0.12));
		locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 48.85, 2.35));
		Locations screen = GridViewExampleActivityTest.open(4, Locations.class);
		screen.findViewById(R.id.getBtn).performClick();
		return screen;
	}

	/**
	 * Builds a Location carrying only provider, latitude and longitude; accuracy and time stay at
	 * their defaults.
	 */
	static Location at(String provider, double latitude, double longitude) {
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		return location;
	}

	@Test
	public void showsTheGpsLocationAfterOpeningTheGpsScreen() {
		Locations screen = getLocation(true, true, true);
		// With GPS available, the tap also starts GprsLocationActivity.
		assertEquals(GprsLocationActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// The toast shows both coordinates on separate lines, taken from the GPS last known
		// location.
		assertEquals("Your Location is - \nLat: 51.5\nLong: -0.12", ShadowToast.getTextOfLatestToast());
		assertEquals("51.5", GridViewExampleActivityTest.text(screen, R.id.textView31));
		assertEquals("-0.12", GridViewExampleActivityTest.text(screen, R.id.textView32));
	}

	@Test
	public void withoutGpsHardwareShowsTheNetworkLocation() {
		// GPS is enabled here but the hardware feature is absent, so the network position is the
		// one shown.
		Locations screen = getLocation(false, true, true);
		assertEquals("48.85", GridViewExampleActivityTest.text(screen, R.id.textView31));
		assertEquals("2.35", GridViewExampleActivityTest.text(screen, R.id.textView32));
	}

	@Test
	public void withLocationOffTheDialogOpensTheLocationSettings() {
		Locations screen = getLocation(true, false, false);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button handler is delivered through the main looper, so it runs only after
		// idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(screen).getNextStartedActivity().getAction());
		// No location was shown, so the latitude field stays empty.
		assertEquals("", GridViewExampleActivityTest.text(screen, R.id.textView31));
	}

	@Test
	public void backStartsTheGridAgain() {
		Locations screen = GridViewExampleActivityTest.open(4, Locations.class);
		screen.onBackPressed();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// Back starts the grid activity again.
		assertEquals(GridViewExampleActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void mapScreensShowTheMap() {
		// Reuses the intent Get Location started, so GprsLocationActivity gets what the app would
		// pass it.
		Intent gps = shadowOf(getLocation(true, true, true)).getNextStartedActivity();
		// A non-null view means the map fragment was found by id and went through onCreateView.
		assertNotNull(Robolectric.buildActivity(GprsLocationActivity.class, gps).setup().get()
				.getSupportFragmentManager().findFragmentById(R.id.map).getView());
		// Androidmap is set up directly, without any intent from another screen.
		assertNotNull(Robolectric.setupActivity(Androidmap.class).getSupportFragmentManager()
				.findFragmentById(R.id.map).getView());
	}
}
