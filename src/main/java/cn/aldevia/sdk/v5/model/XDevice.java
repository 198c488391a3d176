package cn.aldevia.sdk.v5.model;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.util.DeviceHelper;

/**
 * A device of the user. Its connection states are those the device manager keeps for its tag.
 */
public class XDevice extends XLinkCoreDevice {

    /**
     * Connection state of a device; DETACHED once it has been removed from the device manager.
     */
    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED, DETACHED
    }

    /**
     * What changed on a device: its information, a property, or the user's subscription.
     */
    public enum Event {
        INFO, PROPERTY, SUBSCRIBE, UNSUBSCRIBE
    }

    public XDevice() {
    }

    /**
     * A device holding what the core device knows, and the cloud's information when it is an
     * XDevice too.
     */
    public XDevice(XLinkCoreDevice device) {
        // Core fields are merged first. When the source is an XDevice, its cloud information and
        // online flag go on top.
        mergeWithCoreDevice(device);
        if (device instanceof XDevice) {
            mergeXDevice((XDevice) device);
        }
    }

    /**
     * The better of the local and the cloud state.
     */
    public State getConnectionState() {
        // The state is not stored on the device; every call asks the device manager by tag. Two
        // XDevice objects with the same tag therefore report the same state.
        return XLinkDeviceManager.getInstance().getDeviceConnectedState(getDeviceTag());
    }

    public State getLocalConnectionState() {
        return XLinkDeviceManager.getInstance().getDeviceLocalState(getDeviceTag());
    }

    public State getCloudConnectionState() {
        return XLinkDeviceManager.getInstance().getDeviceCloudState(getDeviceTag());
    }

    /**
     * Takes over the cloud's information of another view of the same device.
     */
    protected void mergeXDevice(XDevice device) {
        // A null or identical device has nothing to take over.
        if (device == null || device == this) {
            return;
        }
        // The online flag is then set separately from the other device.
        DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(this, device);
        setIsOnline(device.isOnline());
    }
}
