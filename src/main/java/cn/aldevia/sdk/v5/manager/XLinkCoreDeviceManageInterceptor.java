/*
 * Device-manage interceptor that mostly passes device state through. Cloud state is reported only
 * while the cloud connection is up, local state is reported unchanged, and a null device reads as
 * DISCONNECTED. It never intercepts local connections or handles local state changes. The
 * constructor registers a device-state listener with the device manager, and release removes it.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.v5.model.XDevice;

public class XLinkCoreDeviceManageInterceptor implements DeviceManageInterceptor {
    private static final String TAG = "XLinkCoreDeviceManageInterceptor";

    private final DeviceLocalConnectListener deviceStateListener;

    public XLinkCoreDeviceManageInterceptor() {
        deviceStateListener = new DeviceLocalConnectListener();
        XLinkDeviceManager.getInstance().addDeviceStateListener(deviceStateListener);
    }

    @Override
    public void connectedDevice(String deviceId) {
    }

    @Override
    public void disconnectedDevice(String deviceId) {
    }

    @Override
    public XDevice.State interceptDeviceCloudState(XLinkInnerDevice device) {
        // Whatever the device reports, it shows as cloud-disconnected whenever the cloud
        // connection is down.
        if (XLinkCloudConnectionManager.getInstance().isCloudConnected()) {
            return device != null ? device.getCloudState() : XDevice.State.DISCONNECTED;
        } else {
            return XDevice.State.DISCONNECTED;
        }
    }

    @Override
    public XDevice.State interceptDeviceLocalState(XLinkInnerDevice device) {
        return device != null ? device.getLocalState() : XDevice.State.DISCONNECTED;
    }

    @Override
    public boolean interceptLocalConnection(String deviceID) {
        // Returning false leaves every local connection to normal handling.
        return false;
    }

    @Override
    public boolean handleDeviceLocalStateChanged(XLinkInnerDevice device, boolean isLanIP) {
        return false;
    }

    @Override
    public void release() {
        // Removes the same listener instance the constructor registered.
        XLinkDeviceManager.getInstance().removeDeviceStateListener(deviceStateListener);
    }

    @Override
    public void removeDevice(String deviceID) {
    }
}
