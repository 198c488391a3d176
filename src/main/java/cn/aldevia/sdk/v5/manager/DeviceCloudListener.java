/*
 * Bridges cloud-connection events and server event notifications into the device manager. Losing
 * the cloud connection marks every registered inner device's cloud ping as failed. Regaining it
 * asks the manager to refresh the online state of all devices. Notifications of two message types
 * are parsed. Online/offline and subscription changes are queued on the manager as
 * DeviceStateInfo. Info, property and subscription changes are also fanned out to every registered
 * XLinkDeviceStateListener for the matching device.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;

class DeviceCloudListener implements XLinkCloudListener {

    private static final String TAG = "DeviceMgrCloudListenerImpl";

    public DeviceCloudListener() {
    }

    @Override
    public void onCloudStateChanged(CloudConnectionState state) {
        XLog.d(TAG, "onCloudStateChanged: " + state);

        switch (state) {
            case DISCONNECTED:
                XLinkDeviceManager.getInstance().deviceRegistry.traverseAllMap(new TraversalAction<String, XDevice>() {
                    @Override
                    public boolean doAction(String deviceTag, XDevice device) {
                        // Only XLinkInnerDevice entries are passed to onCloudPingFail; other
                        // XDevice types in the registry are skipped.
                        if (XLinkInnerDevice.class.isInstance(device)) {
                            XLinkDeviceManager.getInstance().onCloudPingFail((XLinkInnerDevice) device);
                        }
                        return false;
                    }
                });
                break;

            case CONNECTED:
                XLinkDeviceManager.getInstance().refreshAllDeviceOnlineState(null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onEventNotify(EventNotify notify) {
        // event and deviceId start as null and 0, so the listener dispatch at the end runs only
        // when a branch below filled in both. Online/offline changes leave them unset and are only
        // queued.
        XDevice.Event event = null;
        int deviceId = 0;

        // The payload's type field picks the path: online/offline go to the subscription queue
        // only, and info/prop become listener events. Any other type, or a payload that fails to
        // parse, does nothing.
        if (notify.messageType == 5) { // -- DEVICE_PROPERTY_CHANGE
            EventNotifyHelper.DevicePropChangeNotify devicePropChangeNotify = EventNotifyHelper.parseDevicePropChangeNotify(notify.payload);
            if (devicePropChangeNotify != null) {
                if (devicePropChangeNotify.type.equals("online") ||
                        devicePropChangeNotify.type.equals("offline")) {
                    DeviceStateInfo onlineStateInfo = DeviceStateInfo.fromPropChange(devicePropChangeNotify);
                    XLinkDeviceManager.getInstance().queueSubscription(onlineStateInfo);
                } else if (devicePropChangeNotify.type.equals("info") ||
                        devicePropChangeNotify.type.equals("prop")) {
                    event = devicePropChangeNotify.type.equals("info") ? XDevice.Event.INFO : XDevice.Event.PROPERTY;
                    deviceId = devicePropChangeNotify.device_id;
                }
            }
        } else if (notify.messageType == 6) {
            // Message type 6 carries a subscription change, which is both queued on the manager
            // and reported to listeners.
            EventNotifyHelper.SubscriptionChangeNotify subscriptionChangeNotify = EventNotifyHelper.parseSubscriptionChangeNotify(notify.payload);
            if (subscriptionChangeNotify != null) {
                DeviceStateInfo subscriptionStateInfo = DeviceStateInfo.fromSubscriptionChange(subscriptionChangeNotify);
                XLog.d(TAG, null, "receive a subscription changed:", subscriptionChangeNotify);
                XLinkDeviceManager.getInstance().queueSubscription(subscriptionStateInfo);

                // A sub value of 0 yields UNSUBSCRIBE; any other value, for example 1, yields
                // SUBSCRIBE.
                event = subscriptionChangeNotify.sub == 0 ? XDevice.Event.UNSUBSCRIBE : XDevice.Event.SUBSCRIBE;
                deviceId = subscriptionChangeNotify.device_id;
            }
        }

        if (event != null && deviceId != 0) {
            // The numeric id is mapped back to the tag the manager keys devices by. If no device
            // is found under that tag, no listener is called.
            String deviceTag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(deviceId);
            XDevice xDevice = XLinkDeviceManager.getInstance().getDevice(deviceTag);
            if (xDevice != null && XLinkDeviceManager.getInstance().deviceStateListeners.size() != 0) {
                for (XLinkDeviceStateListener listener : XLinkDeviceManager.getInstance().deviceStateListeners) {
                    listener.onDeviceChanged(xDevice, event);
                }
            }
        }

    }

}
