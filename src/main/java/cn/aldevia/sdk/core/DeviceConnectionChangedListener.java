package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;

/**
 * Told when a device on the local network connects to or leaves the SDK's local broker.
 */
public interface DeviceConnectionChangedListener {

    /**
     * Receives the state the device has moved to, together with that device.
     */
    void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice device);
}
