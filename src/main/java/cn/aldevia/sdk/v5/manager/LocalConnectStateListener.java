/*
 * Relays local connection changes from the core layer to the device manager. A managed device
 * first merges the core device's data into its holder. After that, CONNECTED leads to
 * handleLocalConnect and DISCONNECTED to closing the local session, while other states only merge.
 * Core devices unknown to the manager are ignored.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;

/**
 * for the local connection state changed listener
 */
class LocalConnectStateListener implements DeviceConnectionChangedListener {
    static final String logTag = "LocalConnectStateImp";

    @Override
    public void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice coreDevice) {
        String deviceTag = coreDevice.getDeviceTag();
        XLinkInnerDevice device;
        device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        if (device != null) {
            // Merging comes before the state check, so the connect or disconnect step works on the
            // latest data from the core device.
            device.getDeviceHolder().mergeWithCoreDevice(coreDevice);

            if (state == XLinkCoreLocalConnectionState.CONNECTED) {
                XLog.d(logTag, "device client info obtained and try connect device with local state changed to CONNECTED");
                XLinkDeviceManager.getInstance().handleLocalConnect(deviceTag, false);

            } else if (state == XLinkCoreLocalConnectionState.DISCONNECTED) {
                XLog.d(logTag, "device client info obtained and disconnect device with local state to be DISCONNECTED");
                XLinkDeviceManager.getInstance().disconnectLocalSession(device);
            }
        }
    }
}
