package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Joins a scanned Wi-Fi network through the system's saved network configurations.
 */
public class WifiConnectHelper {

    /**
     * Saves a configuration for the network and enables it alone.
     *
     * @param maxOpenNetworks open networks the system keeps; older saved open networks are removed
     *                        when joining an open one would pass that number
     * @return whether the system accepted the network and started to join it
     */
    public static boolean connectToNewNetwork(Context context, WifiManager wifiManager, ScanResult scanResult, String password, int maxOpenNetworks) {
        return connect(wifiManager, scanResult.SSID, scanResult.capabilities, password, maxOpenNetworks);
    }

    /**
     * Joins the network by its name and the security its scan result's capabilities name, as
     * {@link #connectToNewNetwork} does.
     */
    public static boolean connect(WifiManager wifiManager, String ssid, String capabilities, String password, int maxOpenNetworks) {
        WifiConnector.SecurityMode mode = securityOf(capabilities);
        if (mode == WifiConnector.SecurityMode.OPEN) {
            trimOpenNetworks(wifiManager, maxOpenNetworks - 1);
        }
        int networkId = wifiManager.addNetwork(buildConfig(ssid, password, mode));
        if (networkId == -1) {
            return false;
        }
        if (!wifiManager.enableNetwork(networkId, true)) {
            return false;
        }
        wifiManager.saveConfiguration();
        return wifiManager.reconnect();
    }

    /** Removes the saved configurations of the same SSID, then joins as {@link #connectToNewNetwork}. */
    public static boolean retryConnectToNewNetwork(Context context, WifiManager wifiManager, ScanResult scanResult, String password, int maxOpenNetworks) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            String quoted = quote(scanResult.SSID);
            for (WifiConfiguration config : configs) {
                if (quoted.equals(config.SSID)) {
                    wifiManager.removeNetwork(config.networkId);
                }
            }
            wifiManager.saveConfiguration();
        }
        return connectToNewNetwork(context, wifiManager, scanResult, password, maxOpenNetworks);
    }

    static WifiConnector.SecurityMode securityOf(String capabilities) {
        capabilities = capabilities == null ? "" : capabilities.toUpperCase();
        if (capabilities.contains("WPA2")) {
            return WifiConnector.SecurityMode.WPA2;
        } else if (capabilities.contains("WPA")) {
            return WifiConnector.SecurityMode.WPA;
        } else if (capabilities.contains("WEP")) {
            return WifiConnector.SecurityMode.WEP;
        }
        return WifiConnector.SecurityMode.OPEN;
    }

    private static WifiConfiguration buildConfig(String ssid, String password, WifiConnector.SecurityMode mode) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(ssid);
        switch (mode) {
            case WEP:
                config.wepKeys[0] = quote(password);
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WPA:
            case WPA2:
                config.preSharedKey = quote(password);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }

    /** Removes saved open networks, lowest priority first, until at most max are left. */
    private static void trimOpenNetworks(WifiManager wifiManager, int max) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        List<WifiConfiguration> open = new ArrayList<>();
        for (WifiConfiguration config : configs) {
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) && config.wepKeys[0] == null) {
                open.add(config);
            }
        }
        Collections.sort(open, (a, b) -> Integer.compare(a.priority, b.priority));
        for (int i = 0; i < open.size() - Math.max(max, 0); i++) {
            wifiManager.removeNetwork(open.get(i).networkId);
        }
    }

    private static String quote(String value) {
        return "\"" + value + "\"";
    }
}
