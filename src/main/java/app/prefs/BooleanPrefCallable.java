/*
 * Wraps one boolean preference lookup as a Callable, so the read happens when call runs rather
 * than at construction.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPrefCallable implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;

    public BooleanPrefCallable(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // defaultValue is unboxed here, so a null default throws NullPointerException.
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }
}
