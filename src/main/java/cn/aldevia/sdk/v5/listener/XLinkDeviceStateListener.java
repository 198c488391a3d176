package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Told when a device's connection state or its information changes.
 */
public interface XLinkDeviceStateListener {

    /**
     * A state of DETACHED means the device was removed from the device manager.
     */
    void onDeviceStateChanged(XDevice device, XDevice.State state);

    void onDeviceChanged(XDevice device, XDevice.Event event);
}
