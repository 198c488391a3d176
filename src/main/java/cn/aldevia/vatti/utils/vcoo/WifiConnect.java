package cn.aldevia.vatti.utils.vcoo;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import cn.aldevia.vatti.utils.wifi.WifiConnectHelper;

/**
 * Joins a Wi-Fi network by name, such as a device's own hotspot or the home network, during
 * network setup.
 */
public class WifiConnect {

    /**
     * @param capabilities the network's scan result capabilities, which give its security
     * @return whether the system accepted the network and started to join it
     */
    public static boolean connect(String ssid, String password, Context context, String capabilities) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // With no Wi-Fi service, nothing is joined.
        if (wifiManager == null) {
            return false;
        }
        // The system's limit on saved open networks, or 10 when the setting is absent. Joining an
        // open network may drop older saved ones to stay within it.
        int maxOpenNetworks = Settings.Secure.getInt(context.getContentResolver(), "wifi_num_open_networks_kept", 10);
        return WifiConnectHelper.connect(wifiManager, ssid, capabilities, password, maxOpenNetworks);
    }

    /** Saves the network's configuration and joins it, as {@link #connect}. */
    public static boolean setConfigAndConnect(String ssid, String password, Context context, String capabilities) {
        return connect(ssid, password, context, capabilities);
    }
}
