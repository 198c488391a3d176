// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves:
// the application context the SDK was given (or the running application).
package com.umeng.socialize.utils;

import android.content.Context;

public final class ContextUtil {
    private static Context sContext;

    private ContextUtil() {
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return sContext;
    }
}
