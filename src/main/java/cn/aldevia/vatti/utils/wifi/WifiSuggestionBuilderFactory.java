package cn.aldevia.vatti.utils.wifi;

import android.net.wifi.WifiNetworkSuggestion;

/**
 * Only creates new Android suggestion builders. Callers set every field themselves.
 */
public abstract class WifiSuggestionBuilderFactory {
    public static WifiNetworkSuggestion.Builder createSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }
}
