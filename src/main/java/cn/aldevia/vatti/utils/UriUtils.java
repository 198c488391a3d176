package cn.aldevia.vatti.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File paths behind content Uris.
 */
public class UriUtils {

    /** The file path of a file or media store Uri, or null when it has none. */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file Uri holds its path itself; no query is needed.
            return uri.getPath();
        }
        // The path comes from the provider's DATA column; the cursor is closed by
        // try-with-resources.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
