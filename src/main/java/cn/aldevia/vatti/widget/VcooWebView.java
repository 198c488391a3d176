/*
 * A WebView subclass whose constructors all pass the incoming context through getFixedContext
 * before calling the matching WebView constructor, so any context change lives in one place.
 */
package cn.aldevia.vatti.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VcooWebView extends WebView {

    public VcooWebView(Context context) {
        super(getFixedContext(context));
    }

    public VcooWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public VcooWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public VcooWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * This form takes two style ints and exists only from API 21, hence the TargetApi mark.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VcooWebView(Context context, AttributeSet attrs, int defStyle, int defStyle2) {
        super(getFixedContext(context), attrs, defStyle, defStyle2);
    }

    /**
     * Returns the context unchanged; because it is static, it can run inside the super call.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }
}
