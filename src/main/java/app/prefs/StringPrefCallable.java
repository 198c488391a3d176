/*
 * Wraps one string preference lookup as a Callable that reads the value when call runs.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPrefCallable implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringPrefCallable(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // A null defaultValue is allowed, and call returns null when the key is absent.
        return this.preferences.getString(this.key, this.defaultValue);
    }
}
