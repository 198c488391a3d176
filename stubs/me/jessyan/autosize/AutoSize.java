// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: scales an
// activity's density so that the screen is a given number of dp wide (or high).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Sets the density of the activity and the application so the screen spans sizeInDp. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenSize / sizeInDp;
        float fontScale = system.scaledDensity / system.density;
        // Unlike the library, this stub leaves the configuration's screenWidthDp and
        // screenHeightDp unchanged.
        apply(activity.getResources().getDisplayMetrics(), density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
