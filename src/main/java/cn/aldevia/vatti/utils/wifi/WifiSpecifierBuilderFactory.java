package cn.aldevia.vatti.utils.wifi;

import android.net.wifi.WifiNetworkSpecifier;

/**
 * Only creates new Android specifier builders. Callers set every field themselves.
 */
public abstract class WifiSpecifierBuilderFactory {
    public static WifiNetworkSpecifier.Builder createSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
