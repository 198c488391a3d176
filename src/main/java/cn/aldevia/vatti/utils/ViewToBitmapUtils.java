package cn.aldevia.vatti.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures drawn from views.
 */
public class ViewToBitmapUtils {

    /** Told once the picture has been written. */
    public interface SaveCallBack {
        void save();
    }

    /** Writes the bitmap as a PNG to the path, then calls back on the calling thread. Nothing is called back on failure. */
    public static void saveBitmapToPNGSdCard(Context context, Bitmap bitmap, String path, SaveCallBack callBack) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // A failure is only logged and the callback is skipped.
            Log.e("ViewToBitmapUtils", "saving " + path + " failed", e);
            return;
        }
        // The callback may be null.
        if (callBack != null) {
            callBack.save();
        }
    }
}
