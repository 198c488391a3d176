/*
 * Joins Wi-Fi networks by writing WifiConfiguration entries through WifiManager. Every join path
 * ends in connect, which maps a capabilities string to a security mode with securityOf, builds an
 * entry with buildConfig, adds it, enables it alone, saves and reconnects. The retry and
 * "_directly" variants first delete saved entries with the same quoted SSID so that only the
 * freshly added entry remains for that name. ConfigSec names the security of scan results and
 * saved entries in one vocabulary (OPEN, WEP, WPA), which getWifiConfiguration compares to find an
 * existing entry whose password changePasswordAndConnect can update. Saved SSIDs carry double
 * quotes, so every comparison quotes the plain name first.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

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
        // Only the SSID and capabilities of the scan result are used; everything else happens in
        // connect.
        return connect(wifiManager, scanResult.SSID, scanResult.capabilities, password, maxOpenNetworks);
    }

    /**
     * Joins the network by its name and the security its scan result's capabilities name, as
     * {@link #connectToNewNetwork} does.
     */
    public static boolean connect(WifiManager wifiManager, String ssid, String capabilities, String password, int maxOpenNetworks) {
        // Example: capabilities "[WPA2-PSK-CCMP][ESS]" contain WPA2, so securityOf gives WPA2 and
        // buildConfig makes a pre-shared-key entry.
        WifiConnector.SecurityMode mode = securityOf(capabilities);
        if (mode == WifiConnector.SecurityMode.OPEN) {
            // max - 1 leaves room for the open entry about to be added, so afterwards at most
            // maxOpenNetworks open entries exist; e.g. maxOpenNetworks 3 keeps the two
            // highest-priority open entries already saved.
            trimOpenNetworks(wifiManager, maxOpenNetworks - 1);
        }
        int networkId = wifiManager.addNetwork(buildConfig(ssid, password, mode));
        // addNetwork returns -1 when the system rejects the entry, leaving no id to enable.
        if (networkId == -1) {
            return false;
        }
        // The true argument disables every other saved network so the device joins only this one.
        if (!wifiManager.enableNetwork(networkId, true)) {
            return false;
        }
        // Persists the new entry and its enabled state before reconnecting; the result is
        // reconnect's, so true means the join was started, not that it finished.
        wifiManager.saveConfiguration();
        return wifiManager.reconnect();
    }

    /** Removes the saved configurations of the same SSID, then joins as {@link #connectToNewNetwork}. */
    public static boolean retryConnectToNewNetwork(Context context, WifiManager wifiManager, ScanResult scanResult, String password, int maxOpenNetworks) {
        // Removing first means addNetwork creates the only entry for this SSID, instead of sitting
        // beside an older entry with an outdated password.
        removeConfigurations(wifiManager, scanResult.SSID);
        return connectToNewNetwork(context, wifiManager, scanResult, password, maxOpenNetworks);
    }

    private static void removeConfigurations(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            String quoted = quote(ssid);
            for (WifiConfiguration config : configs) {
                // Saved SSIDs are quoted, so the plain name is quoted before comparing; entries
                // with other names are left untouched.
                if (quoted.equals(config.SSID)) {
                    wifiManager.removeNetwork(config.networkId);
                }
            }
            // Runs even when no entry matched.
            wifiManager.saveConfiguration();
        }
    }

    /** Joins as {@link #retryConnectToNewNetwork}, clearing the saved configurations of the SSID first. */
    public static boolean connectToNewNetwork_directly(Context context, WifiManager wifiManager, ScanResult scanResult, String password, int maxOpenNetworks) {
        return retryConnectToNewNetwork(context, wifiManager, scanResult, password, maxOpenNetworks);
    }

    /** Joins the network of the setup screens' Wi-Fi entry, as {@link #connectToNewNetwork}. */
    public static boolean connectToNewNetwork(Context context, WifiManager wifiManager, VcooWifiInfo wifiInfo, String password, int maxOpenNetworks) {
        return connect(wifiManager, wifiInfo.SSID, wifiInfo.capabilities, password, maxOpenNetworks);
    }

    /** Clears the saved configurations of the entry's SSID, then joins it. */
    public static boolean connectToNewNetwork_directly(Context context, WifiManager wifiManager, VcooWifiInfo wifiInfo, String password, int maxOpenNetworks) {
        // Same removal as the ScanResult variant, keyed on the entry's SSID field.
        removeConfigurations(wifiManager, wifiInfo.SSID);
        return connectToNewNetwork(context, wifiManager, wifiInfo, password, maxOpenNetworks);
    }

    /** The saved configuration of the scanned network with the given security, or null. */
    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, ScanResult scanResult, String security) {
        return getWifiConfiguration(wifiManager, scanResult.SSID, security);
    }

    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, VcooWifiInfo wifiInfo, String security) {
        return getWifiConfiguration(wifiManager, wifiInfo.SSID, security);
    }

    /**
     * Returns the first saved entry whose quoted SSID matches and whose ConfigSec security name
     * equals the given one; null when the list is unavailable or nothing matches. Pass OPEN, WEP
     * or WPA, since getWifiConfigurationSecurity never yields WPA2.
     */
    private static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, String ssid, String security) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return null;
        }
        String quoted = quote(ssid);
        for (WifiConfiguration config : configs) {
            if (quoted.equals(config.SSID) && ConfigSec.getWifiConfigurationSecurity(config).equals(security)) {
                return config;
            }
        }
        return null;
    }

    /** Sets the password on the saved configuration, then enables it alone and joins. */
    public static boolean changePasswordAndConnect(Context context, WifiManager wifiManager, WifiConfiguration config, String password, int maxOpenNetworks) {
        // The key goes into the field the stored security uses: WEP key slot 0 for WEP,
        // preSharedKey for WPA, and nothing for open entries.
        String security = ConfigSec.getWifiConfigurationSecurity(config);
        if (WifiConnector.SecurityMode.WEP.name().equals(security)) {
            config.wepKeys[0] = quote(password);
        } else if (!WifiConnector.SecurityMode.OPEN.name().equals(security)) {
            config.preSharedKey = quote(password);
        }
        // updateNetwork returns -1 when the system refuses the change, and the join stops before
        // enabling.
        int networkId = wifiManager.updateNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            return false;
        }
        wifiManager.saveConfiguration();
        return wifiManager.reconnect();
    }

    /** Removes the saved configuration and joins its network afresh with the password. */
    public static boolean changePasswordAndConnect_directly(Context context, WifiManager wifiManager, WifiConfiguration config, String password, int maxOpenNetworks) {
        // The stored SSID is unquoted back to the plain name because connect quotes it again in
        // buildConfig; e.g. "\"Home\"" becomes Home.
        String ssid = config.SSID != null && config.SSID.startsWith("\"") && config.SSID.endsWith("\"")
                ? config.SSID.substring(1, config.SSID.length() - 1) : config.SSID;
        // The security name (OPEN, WEP or WPA) is passed as the capabilities string; securityOf
        // finds the same word in it, so the rebuilt entry keeps the old security.
        String security = ConfigSec.getWifiConfigurationSecurity(config);
        // The old entry is removed before connect runs, so if connect then fails the old entry is
        // already gone.
        wifiManager.removeNetwork(config.networkId);
        return connect(wifiManager, ssid, security, password, maxOpenNetworks);
    }

    /**
     * Security names of scan results and saved configurations: OPEN, WEP or WPA (WPA and WPA2
     * networks share one pre-shared key configuration).
     */
    public static class ConfigSec {

        public static String getScanResultSecurity(ScanResult scanResult) {
            return securityName(scanResult.capabilities);
        }

        public static String getScanResultSecurity(VcooWifiInfo wifiInfo) {
            return securityName(wifiInfo.capabilities);
        }

        private static String securityName(String capabilities) {
            WifiConnector.SecurityMode mode = securityOf(capabilities);
            // WPA2 is folded into WPA so that scan results match saved entries, which
            // getWifiConfigurationSecurity reports as WPA for either.
            return (mode == WifiConnector.SecurityMode.WPA2 ? WifiConnector.SecurityMode.WPA : mode).name();
        }

        static String getWifiConfigurationSecurity(WifiConfiguration config) {
            // WPA_PSK key management marks any pre-shared-key entry, WPA or WPA2 alike.
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                return WifiConnector.SecurityMode.WPA.name();
            }
            // Without WPA_PSK, a key in WEP slot 0 means WEP, otherwise the entry counts as open.
            return config.wepKeys[0] != null ? WifiConnector.SecurityMode.WEP.name() : WifiConnector.SecurityMode.OPEN.name();
        }
    }

    static WifiConnector.SecurityMode securityOf(String capabilities) {
        // Null becomes empty and the rest is upper-cased, so the checks ignore case and a null
        // string yields OPEN.
        capabilities = capabilities == null ? "" : capabilities.toUpperCase();
        // Order matters: "WPA2" contains "WPA", so it is tested first, and RSN also maps to WPA2;
        // "[WPA-PSK][WEP]" would give WPA because WPA is tested before WEP.
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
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
        // Passwords are wrapped in quotes, which tells the framework they are text passphrases
        // rather than hex keys.
        switch (mode) {
            case WEP:
                config.wepKeys[0] = quote(password);
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                // Both open-system and shared-key authentication are allowed so the entry works
                // with either kind of WEP access point.
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WPA:
            case WPA2:
                config.preSharedKey = quote(password);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                // Open entries get key management NONE and no key, which is exactly what
                // trimOpenNetworks and ConfigSec test to recognise them.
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
            // WEP entries also use NONE key management, so an empty WEP slot 0 is what tells an
            // open entry apart.
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) && config.wepKeys[0] == null) {
                open.add(config);
            }
        }
        // Ascending priority puts the entries to drop first at the front of the list.
        Collections.sort(open, (a, b) -> Integer.compare(a.priority, b.priority));
        // Removes the first size - max entries; e.g. 5 open entries with max 2 remove the three
        // lowest-priority ones, and a negative max counts as 0, removing all. The removals are
        // saved only by connect's later saveConfiguration, after the add and enable succeed.
        for (int i = 0; i < open.size() - Math.max(max, 0); i++) {
            wifiManager.removeNetwork(open.get(i).networkId);
        }
    }

    private static String quote(String value) {
        return "\"" + value + "\"";
    }
}
