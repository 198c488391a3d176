package cn.aldevia.vatti.utils;

import android.app.Activity;

import cn.aldevia.vatti.utils.keyboard.KeyboardHeightProvider;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches an activity's soft keyboard through a {@link KeyboardHeightProvider}.
 */
public class KeyboardHelper {

    /**
     * One provider per activity, keyed weakly.
     */
    private static final Map<Activity, KeyboardHeightProvider> PROVIDERS = new WeakHashMap<>();

    /** Starts telling the listener when the activity's keyboard shows or hides; replaces an earlier one. */
    public static void registerKeyboardListener(Activity activity, OnKeyboardListener listener) {
        // Removing the earlier provider first recycles it, so a second registration leaves only
        // one watching.
        unregisterKeyboardListener(activity);
        KeyboardHeightProvider provider = new KeyboardHeightProvider(activity);
        // A height of 0 reports the keyboard as hidden.
        provider.setKeyboardHeightObserver((height, orientation) -> listener.onKeyBoardEvent(height > 0, height));
        PROVIDERS.put(activity, provider);
        // The provider's popup can only show once the content view is attached to a window.
        activity.findViewById(android.R.id.content).post(provider::start);
    }

    public static void unregisterKeyboardListener(Activity activity) {
        // Does nothing when no listener is registered.
        KeyboardHeightProvider provider = PROVIDERS.remove(activity);
        if (provider != null) {
            provider.recycle();
        }
    }
}
