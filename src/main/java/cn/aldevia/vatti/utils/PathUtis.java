package cn.aldevia.vatti.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app writes files the user keeps.
 */
public class PathUtis {

    /** A new file in the phone's public Pictures folder for a shared recipe poster. */
    public static String getShareImagePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "vatti");
        if (!dir.exists()) {
            // The result of mkdirs is not checked; a write to the path then fails instead.
            dir.mkdirs();
        }
        // The millisecond time keeps names apart; two calls in the same millisecond get the same
        // path.
        return new File(dir, "share_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
