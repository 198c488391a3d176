/*
 * Wraps one int preference lookup as a Callable that reads the value when call runs.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntPrefCallable implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Integer defaultValue;

    public IntPrefCallable(SharedPreferences preferences, String key, Integer defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // defaultValue is unboxed here, so a null default throws NullPointerException.
        return this.preferences.getInt(this.key, this.defaultValue);
    }
}
