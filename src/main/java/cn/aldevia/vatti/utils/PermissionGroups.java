/*
 * Builds the arrays of runtime permission names that each feature asks for, choosing entries by
 * Build.VERSION.SDK_INT at call time, and checks or requests the storage grant. Every getter
 * returns a new array, so a caller may write into the result without touching the shared LOCATION
 * constant. Several methods are plain aliases of others and return the same contents. Combined
 * groups are built through lists so that a permission shared by two groups appears once. The
 * all-files methods branch three ways: a settings page from API 30, a runtime request from API 23,
 * and nothing below that.
 */
package cn.aldevia.vatti.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runtime permissions each job asks for, by Android version.
 */
public class PermissionGroups {

    /** Request code of the all-files-access settings page. */
    public static final int REQUEST_ALL_FILES_ACCESS = 100001;

    /**
     * Shared by the location, Wi-Fi and Bluetooth groups; it is only ever handed out through
     * clone() or copied into a new list, so no caller can alter it.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static String[] camera() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /** Reading pictures from the album. */
    public static String[] album() {
        // API 33 asks for image reads through READ_MEDIA_IMAGES instead of the broad storage pair,
        // so only that one entry is returned there.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] albumPermissions() {
        return album();
    }

    public static String[] getStoragePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getLocationPermissions() {
        // clone() so that a caller writing into the returned array leaves the constant intact.
        return LOCATION.clone();
    }

    public static String[] locationPermissions() {
        return getLocationPermissions();
    }

    /** Scanning and joining Wi-Fi networks: location, and nearby Wi-Fi devices from Android 13. */
    public static String[] getWifiPermissions() {
        // Arrays.asList is wrapped in an ArrayList because the fixed-size list from asList would
        // throw on add.
        List<String> list = new ArrayList<>(Arrays.asList(LOCATION));
        if (Build.VERSION.SDK_INT >= 33) {
            list.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }
        return list.toArray(new String[0]);
    }

    public static String[] wifiPermissions() {
        return getWifiPermissions();
    }

    /** Bluetooth scan and connect from Android 12; before it a BLE scan needs location. */
    public static String[] getBluetoothPermissions() {
        // From API 31 the result holds no location entries; below it the result equals the
        // location group.
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return LOCATION.clone();
    }

    public static String[] getBlePermissions() {
        return getBleScanPermissions();
    }

    /** A BLE scan: location, plus scan and connect from Android 12. */
    public static String[] getBleScanPermissions() {
        List<String> list = new ArrayList<>(Arrays.asList(LOCATION));
        if (Build.VERSION.SDK_INT >= 31) {
            list.add(Manifest.permission.BLUETOOTH_SCAN);
            list.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return list.toArray(new String[0]);
    }

    /** Configuring a device's network over Bluetooth: the BLE scan permissions. */
    public static String[] getBleConfigPermissions() {
        return getBleScanPermissions();
    }

    /** Configuring a device's network over Wi-Fi: the Wi-Fi permissions. */
    public static String[] getConfigPermissions() {
        return getWifiPermissions();
    }

    /** Everything the add-device flow needs: Wi-Fi and BLE scan permissions. */
    public static String[] getRequiredPermissions() {
        // Merges the Wi-Fi and BLE scan groups without duplicates; e.g. on API 33 Wi-Fi gives
        // fine, coarse and nearby Wi-Fi devices, BLE adds scan and connect, and its two location
        // entries are skipped as already present, giving five entries.
        List<String> list = new ArrayList<>(Arrays.asList(getWifiPermissions()));
        for (String permission : getBleScanPermissions()) {
            if (!list.contains(permission)) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    /** From Android 11, whether the app may manage all files; before it, the storage permissions. */
    public static boolean hasAllFilesAccess() {
        // From API 30 only Environment.isExternalStorageManager() decides, so the READ/WRITE
        // grants alone do not count there.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return PermissionUtils.isGranted(getStoragePermissions());
    }

    public static boolean hasStoragePermission() {
        return hasAllFilesAccess();
    }

    /** Opens the system page where the user grants all-files access to this app; before Android 11, asks for the storage permissions. */
    public static void requestAllFilesAccess(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The package: URI points the settings page at this app's own entry instead of the
            // list of all apps.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The user's choice comes back to the activity's onActivityResult under
            // REQUEST_ALL_FILES_ACCESS; call hasAllFilesAccess there to learn the outcome.
            activity.startActivityForResult(intent, REQUEST_ALL_FILES_ACCESS);
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Answers go to onRequestPermissionsResult under the same request code; below API 23
            // nothing is requested because Activity.requestPermissions does not exist there and
            // permissions are granted at install.
            activity.requestPermissions(getStoragePermissions(), REQUEST_ALL_FILES_ACCESS);
        }
    }

    public static void requestStoragePermission(Activity activity) {
        requestAllFilesAccess(activity);
    }
}
