/*
 * Reacts to device state changes by starting a local connection when a device turns CONNECTED, if
 * that device asked for a local connection and has none yet; other events are ignored.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.model.XDevice;

public class DeviceLocalConnectListener implements XLinkDeviceStateListener {
    @Override
    public void onDeviceStateChanged(XDevice device, XDevice.State newState) {
        if (XDevice.State.CONNECTED == newState) {
            String tag = device.getDeviceTag();
            XLinkInnerDevice innerDevice = XLinkDeviceManager.getInstance().getInnerDevice(tag);
            if (innerDevice != null) {
                // Both checks are needed so a device that already has a local link is not
                // connected again.
                if (innerDevice.isRequestLocalConnection() && !innerDevice.isLocalConnected()) {
                    XLinkDeviceManager.getInstance().connectDeviceLocal(innerDevice.getDeviceTag());
                }
            }

        }
    }

    @Override
    public void onDeviceChanged(XDevice device, XDevice.Event event) {

    }
}
