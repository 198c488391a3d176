/*
 * Lazily creates the flags SharedPreferences by passing a FlagsPrefsCallable to
 * CallableRunner.run, then caches the result in a static field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import callables.CallableRunner;

public abstract class FlagsPrefs {
    public static SharedPreferences preferences;

    public static SharedPreferences getFlagsPreferences(Context context) throws Exception {
        SharedPreferences result;
        // Holding the lock keeps concurrent first callers from running the callable twice, and if
        // run throws, the field stays null and the next call retries.
        synchronized (SharedPreferences.class) {
            if (preferences == null) {
                preferences = (SharedPreferences) CallableRunner.run(new FlagsPrefsCallable(context));
            }
            result = preferences;
        }
        return result;
    }
}
