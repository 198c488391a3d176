package cn.aldevia.vatti.utils;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * View layout helpers.
 */
public class ViewUtils {

    /** Moves the view down by the status bar's height, for screens drawn under the status bar. */
    public static void setMarginStatusBar(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the existing margin, so calling twice on one view moves it down twice.
        params.topMargin += BarUtils.getStatusBarHeight();
        // Setting the params again makes the view lay itself out anew.
        view.setLayoutParams(params);
    }
}
