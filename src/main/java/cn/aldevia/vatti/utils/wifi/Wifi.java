/*
 * Holds one scanned network for display: its SSID, its security mode, the platform scan result
 * behind it, and connected and selected flags for the UI. The signal icon is worked out from the
 * scan result on each call.
 */
package cn.aldevia.vatti.utils.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import cn.aldevia.vatti.R;

import java.io.Serializable;

public class Wifi implements Serializable {
    public final String ssid;
    public WifiConnector.SecurityMode securityMode;
    /**
     * Transient, so Java serialization skips it and a deserialized instance holds null here.
     */
    public transient ScanResult scanResult;
    private boolean isConnected;
    private boolean selected;

    public Wifi(String ssid, WifiConnector.SecurityMode securityMode, ScanResult scanResult) {
        this.ssid = ssid;
        this.securityMode = securityMode;
        this.scanResult = scanResult;
    }

    public int getLevelImage() {
        // calculateSignalLevel maps the RSSI to 0..99, which the bands below split at 25, 50 and
        // 75; for example, a level of 60 picks icon_wifi_iifi.
        int levelRssi = WifiManager.calculateSignalLevel(scanResult.level, 100);
        int wifiImage;
        if (levelRssi < 25) {
            wifiImage = R.mipmap.icon_wifi_fi;
        } else if (levelRssi < 50) {
            wifiImage = R.mipmap.icon_wifi_ifi;
        } else if (levelRssi < 75) {
            wifiImage = R.mipmap.icon_wifi_iifi;
        } else {
            wifiImage = R.mipmap.icon_wifi_iiifi;
        }
        return wifiImage;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
