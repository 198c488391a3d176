package cn.com.broadlink.sdk.param.controller;

/**
 * Stand-in for the BroadLink SDK's smart-config parameters: the router the device should join.
 */
public class BLDeviceConfigParam {
    private String ssid;
    private String password;
    private int version;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
