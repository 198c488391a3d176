package cn.com.broadlink.sdk.data.controller;

/**
 * Stand-in for the BroadLink SDK's device description: MAC address and product id.
 */
public class BLDNADevice {
    private String mac;
    private String pid;

    public String getMacAddress() {
        return mac;
    }

    public String getProductId() {
        return pid;
    }
}
