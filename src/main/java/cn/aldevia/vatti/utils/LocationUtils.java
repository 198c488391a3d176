package cn.aldevia.vatti.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/**
 * Location service checks.
 */
public class LocationUtils {

    /** Whether the system location service is on; Wi-Fi and BLE scans find nothing while it is off. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // No location service at all counts as location off.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
