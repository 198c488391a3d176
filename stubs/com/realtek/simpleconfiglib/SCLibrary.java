// Stand-in for Realtek SimpleConfig (com.realtek.simpleconfiglib), a vendor SDK that no registry
// serves. It keeps the profile the app builds and reads the phone's Wi-Fi state (SSID, IP, scan
// results for soft-AP devices), but sends nothing to a device: no device ever acknowledges, so
// TreadMsgHandler gets no message and the app's own timeout ends the configuration.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"deprecation", "MissingPermission"})
public class SCLibrary {
    public static int TotalConfigTimeMs = 120000;
    public static int OldModeConfigTimeMs = 120000;
    public static int ProfileSendRounds = 1;
    public static int ProfileSendTimeIntervalMs = 1000;
    public static int PacketSendTimeIntervalMs = 5;
    public static int EachPacketSendCounts = 1;

    /** Receives the library's progress messages. */
    public Handler TreadMsgHandler;

    private WifiManager wifiManager;
    private String ssid;
    private String bssid;
    private String password;
    private String pin;
    private String defaultPin = "57289961";
    private int deviceNum;
    private int ip;
    private boolean profileBuilt;
    private boolean running;
    private String softApPrefix = "";

    public void rtk_sc_init() {
        running = false;
    }

    public void rtk_sc_exit() {
        rtk_sc_stop();
    }

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone's IPv4 address on Wi-Fi, as the int WifiInfo gives; 0 when not connected. */
    public int WifiGetIpInt() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? 0 : info.getIpAddress();
    }

    /** The SSID the phone is connected to, without quotes, or null. */
    public String getConnectedWifiSSID() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return null;
        }
        String s = info.getSSID();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    public void rtk_sc_reset() {
        ssid = null;
        bssid = null;
        password = null;
        pin = null;
        deviceNum = 0;
        ip = 0;
        profileBuilt = false;
        running = false;
    }

    public void rtk_sc_set_default_pin(String pin) {
        defaultPin = pin;
    }

    public String rtk_sc_get_default_pin() {
        return defaultPin;
    }

    public void rtk_sc_set_pin(String pin) {
        this.pin = pin;
    }

    public void rtk_sc_set_ssid(String ssid) {
        this.ssid = ssid;
    }

    public void rtk_sc_set_bssid(String bssid) {
        this.bssid = bssid;
    }

    public void rtk_sc_set_password(String password) {
        this.password = password;
    }

    public void rtk_sc_set_deviceNum(int num) {
        deviceNum = num;
    }

    public void rtk_sc_set_ip(int ip) {
        this.ip = ip;
    }

    public void rtk_sc_build_profile() {
        profileBuilt = ssid != null;
    }

    public void rtk_sc_start() {
        running = profileBuilt;
    }

    public void rtk_sc_stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /** Number of devices that acknowledged the profile. */
    public int rtk_sc_get_connected_sta_num() {
        return 0;
    }

    /** Adds one map per acknowledging device to the list. */
    public void rtk_sc_get_connected_sta_info(List<HashMap<String, Object>> list) {
    }

    public void rtk_sc_send_discover_packet(byte[] packet, String ip) {
    }

    public void SoftAP_setSSID_prefix(String prefix) {
        softApPrefix = prefix == null ? "" : prefix;
    }

    /** The newer SDK build's form; the flag does not change how the stand-in matches the prefix. */
    public void SoftAP_setSSID_prefix(String prefix, boolean flag) {
        SoftAP_setSSID_prefix(prefix);
    }

    public void SoftAPInit(int deviceNum, int phoneIp, boolean is5G) {
        this.deviceNum = deviceNum;
        this.ip = phoneIp;
    }

    public void SoftAP_ss_close() {
    }

    /** The strongest scanned access point whose SSID starts with the soft-AP prefix, or null. */
    public ScanResult getDUT_by_scanResults() {
        if (wifiManager == null) {
            return null;
        }
        List<ScanResult> results;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return null;
        }
        ScanResult best = null;
        for (ScanResult r : results) {
            if (r.SSID != null && r.SSID.startsWith(softApPrefix) && (best == null || r.level > best.level)) {
                best = r;
            }
        }
        return best;
    }

    /** Sends the profile to the device's soft AP; returns the device's reply, empty when none came. */
    public String softAP_cmd_send(String ssid, String password, String bssid, String pin, int serverAddress, String softApBssid) {
        return "";
    }

    /** The newer SDK build's form with one more int argument; sends like the six-argument form. */
    public String softAP_cmd_send(String ssid, String password, String bssid, String pin, int serverAddress, String softApBssid, int mode) {
        return softAP_cmd_send(ssid, password, bssid, pin, serverAddress, softApBssid);
    }
}
