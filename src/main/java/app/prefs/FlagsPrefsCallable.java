/*
 * Opens the fixed flags preference file in private mode 0, at call time rather than when
 * constructed.
 */
package app.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FlagsPrefsCallable implements Callable {
    public final Context context;

    public FlagsPrefsCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
