/*
 * Serializable description of one Wi-Fi network with SSID, BSSID, capabilities, frequency,
 * password, a selection flag and security settings.
 */
package cn.aldevia.vatti.bean.wifi;

import cn.aldevia.vatti.utils.wifi.WifiConnector;

import java.io.Serializable;

public class VcooWifiInfo implements Serializable {
    public String SSID;
    public String BSSID;
    public String capabilities;
    /**
     * Starts at 8 instead of the int default 0.
     */
    public int secure = 8;
    public String passWord;
    public boolean isSelect;
    public int frequency;
    /**
     * The value stored here must itself be serializable, or writing this object throws
     * NotSerializableException.
     */
    public WifiConnector.SecurityMode securityMode;
}
