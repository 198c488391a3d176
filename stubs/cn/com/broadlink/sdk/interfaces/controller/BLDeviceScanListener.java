package cn.com.broadlink.sdk.interfaces.controller;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;

/**
 * Stand-in for the BroadLink SDK's LAN probe listener.
 */
public interface BLDeviceScanListener {
    void onDeviceUpdate(BLDNADevice device, boolean isNewDevice);
}
