/*
 * Each method ignores every argument and returns a fixed default (false, Quality.NONE or null), so
 * callers must handle a null profile result.
 */
package androidx.camera.video;

import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

public abstract class G_2 {

    public static boolean d(VideoCapabilities videoCapabilities) {
        return false;
    }

    /**
     * Size and dynamic range are never examined; any input maps to Quality.NONE.
     */
    public static Quality b(VideoCapabilities videoCapabilities, Size size,
                            DynamicRange dynamicRange) {
        return Quality.NONE;
    }

    /**
     * Returns null for every size, so callers need a null check before using the profile.
     */
    public static VideoValidatedEncoderProfilesProxy a(VideoCapabilities videoCapabilities,
                                                       Size size,
                                                       DynamicRange dynamicRange) {
        return null;
    }

    public static VideoValidatedEncoderProfilesProxy c(VideoCapabilities videoCapabilities,
                                                       Quality quality,
                                                       DynamicRange dynamicRange) {
        return null;
    }
}
