/*
 * Picks each permission list once, when the class is loaded, from the SDK level of the running
 * device. Each getter returns that same shared list. Lists from Arrays.asList cannot change size,
 * and the singletonList and emptyList results cannot change at all, so a caller must copy a list
 * before adding to it. goToSetting sends the user to the system details screen of the running app.
 */
package cn.aldevia.vatti.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The runtime permissions each feature asks for, by Android version, and the way to the app's
 * system settings page.
 */
public class PermissionUtils {

    /**
     * From Android 12 (S), Bluetooth scanning and connecting are runtime permissions of their own;
     * on older versions a scan needs location permission.
     */
    public static final List<String> blePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
            : Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    /**
     * Android 13 (TIRAMISU) reads images through a media permission in place of the general
     * external storage read.
     */
    public static final List<String> albumPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Collections.singletonList(Manifest.permission.READ_MEDIA_IMAGES)
            : Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE);

    /**
     * Below Android 13 posting notifications needs no runtime grant, so the list is empty and
     * there is nothing to ask for.
     */
    public static final List<String> notificationPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS)
            : Collections.emptyList();

    /**
     * Images and video on Android 13 and later; reading and writing external storage below it.
     */
    public static final List<String> storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    public static List<String> getBlePermissions() {
        return blePermissions;
    }

    public static List<String> getAlbumPermissions() {
        return albumPermissions;
    }

    public static List<String> getNotificationPermissions() {
        return notificationPermissions;
    }

    public static List<String> getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Opens the app's page in the system settings, where the user can grant what was refused.
     */
    public static void goToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with the app's package name tells the settings screen which app to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
