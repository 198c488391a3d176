package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Stand-in for the BroadLink SDK's smart-config result: the configured device's address, MAC and id.
 */
public class BLDeviceConfigResult extends BLBaseResult {
    private String devaddr;
    private String mac;
    private String did;

    public String getDevaddr() {
        return devaddr;
    }

    public String getMac() {
        return mac;
    }

    public String getDid() {
        return did;
    }
}
