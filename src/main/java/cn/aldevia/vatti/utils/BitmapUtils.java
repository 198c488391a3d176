package cn.aldevia.vatti.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Picture file helpers.
 */
public class BitmapUtils {

    /** Has the media scanner add the saved picture, so that it shows in the phone's album. */
    public static void scanFileToAlbum(File file, Context context) {
        // The application context keeps the scan from holding an activity. Scanning runs
        // asynchronously, and the MIME type is taken from the file name.
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}
