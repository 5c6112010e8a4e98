package com.soldaza.AllTools;

import android.content.Context;
import android.content.pm.PackageManager;

public class HardwareDetectionUtils {
	
	/**
	 * Reports only whether the device declares the feature, not whether it is currently enabled.
	 */
	public static boolean isCameraHardware(Context context) {
    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
        // this device has a camera
        return true;
    } else {
        // no camera on this device
        return false;
    }
}
	/**
	 * Same as above, for GPS.
	 */
	public static boolean isGPSHardware(Context context) {
    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
        // this device has GPS
        return true;
    } else {
        // no GPS on this device
        return false;
    }
}
	
}
