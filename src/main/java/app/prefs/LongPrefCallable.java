/*
 * Wraps one long preference lookup as a Callable that reads the value when call runs.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPrefCallable implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;

    public LongPrefCallable(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // defaultValue is unboxed here, so a null default throws NullPointerException.
        return this.preferences.getLong(this.key, this.defaultValue);
    }
}
