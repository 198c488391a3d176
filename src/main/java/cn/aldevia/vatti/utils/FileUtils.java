package cn.aldevia.vatti.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Uris of picture files picked from the album.
 */
public class FileUtils {

    /** A file Uri of the picture when the app can read the file directly, else null. */
    public static Uri getImageStreamFromExternal(String path) {
        File file = new File(path);
        // Null for a directory or a missing or unreadable file.
        return file.isFile() && file.canRead() ? Uri.fromFile(file) : null;
    }

    /** The media store's content Uri of the picture at the path, or null when it holds none. */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // try-with-resources closes the cursor; a null cursor is skipped without a close.
        try (Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only an exact DATA path match counts, and the first row is used.
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        return null;
    }
}
