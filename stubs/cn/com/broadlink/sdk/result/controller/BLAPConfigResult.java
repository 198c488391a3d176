package cn.com.broadlink.sdk.result.controller;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Stand-in for the BroadLink SDK's AP-config result: the MAC of the device that took the settings.
 */
public class BLAPConfigResult extends BLBaseResult {
    private String mac = "";

    public String getMac() {
        return mac;
    }
}
