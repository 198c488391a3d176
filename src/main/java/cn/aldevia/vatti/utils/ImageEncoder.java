package cn.aldevia.vatti.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belreren.base.image.ImageUtils;

/**
 * Turns a picture file into the Base64 text the feedback request carries ("" when the file is no
 * picture).
 */
public class ImageEncoder {

    public static String encode(String path) {
        // Null when the file is missing or cannot be decoded. The picture is decoded at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? "" : ImageUtils.bitmap2StrByBase64(bitmap);
    }
}
