/*
 * Runs the device manager's queued messages, with one case per message id, and reaches shared
 * state on the XLinkDeviceManager singleton: the set of tags waiting for a pairing upload, the map
 * of devices waiting for a notification, and the list of state listeners. Each shared collection
 * is locked on itself while it is iterated, so writers elsewhere must take the same lock. Network
 * changes arrive as id 102 with the network type as the payload; NetworkChangeListener sends them
 * after a delay. Every message, known or not, is reported as handled by returning true.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.java.inner.PairingReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.model.CoreDeviceContact;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * for handle messages in {@link XLinkDeviceManager}
 */
class DeviceMgrMessageHandler implements XMsgHandleAction {
    private static final String logTag = "DeviceMgrHandleActionImpl";

    @Override
    public boolean handleMessage(XHandlerable handler, XMessageable msg) {
        int type = msg.getMsgId();
        switch (type) {
            // upload the pairing info of the devices still waiting for it
            case XLinkDeviceManager.MSG_UPLOAD_PAIRING: {
                XLog.d(logTag, "try uploading pairing info on background");
                Set<String> deviceTags;
                deviceTags = XLinkDeviceManager.getInstance().pairingDeviceTags;
                // Locking the set itself keeps an upload pass from interleaving with tags being
                // added or removed elsewhere; the iterator below walks this same set.
                synchronized (deviceTags) {
                    // An explicit iterator is used so that tags whose device is gone can be
                    // removed during the walk.
                    Iterator<String> iterator = XLinkDeviceManager.getInstance().pairingDeviceTags.iterator();
                    while (iterator.hasNext()) {
                        String deviceTag = iterator.next();
                        XLinkCoreDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
                        if (device != null) {
                            int deviceId = device.getDeviceId();
                            int userId = XLinkUserManager.getInstance().getUid();
                            PairingReadable pairingReadable = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(device.getMacAddress());
                            // Uploads only when a readable pairing session exists for the device's
                            // MAC and both ids are positive; otherwise the tag stays in the set
                            // for a later pass. On success the callback removes the tag, and on
                            // failure it schedules one more pass.
                            if (pairingReadable != null && deviceId > 0 && userId > 0) {
                                PairingInfoUploadCallback callback = new PairingInfoUploadCallback(deviceTag);
                                XLinkHttpProxy.getInstance().setDeviceSubscribedInfo(userId, deviceId, pairingReadable).enqueue(callback);
                            }
                        } else {
                            // A tag with no matching device is dropped here, because nothing could
                            // ever be uploaded for it.
                            iterator.remove();
                        }
                    }
                }
            }
            break;
            case XLinkDeviceManager.MSG_LOCAL_CONNECT:
                XLinkDeviceManager.getInstance().handleLocalConnect((String) msg.getObj(), false);
                break;
            case XLinkDeviceManager.MSG_RECONNECT_CLOUD: {
                // Reconnect messages carry the device tag as their payload; a tag that is no
                // longer in the manager is dropped silently.
                XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice((String) msg.getObj());
                if (device != null) {
                    XLinkDeviceManager.getInstance().openCloudSession(device);
                }
            }
            break;
            case XLinkDeviceManager.MSG_RECONNECT_LOCAL: {
                String deviceTag = (String) msg.getObj();
                XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
                if (device != null) {
                    XLinkDeviceManager.getInstance().localOpenSession(device);
                }
            }
            break;
            // notify the listeners that the device state changed
            case XLinkDeviceManager.MSG_CANCEL_SUBSCRIPTION:
                // Listeners are walked only when the payload is a DeviceStateInfo and at least one
                // listener is registered; getEvent returns UNSUBSCRIBE when the info has no
                // subscription event.
                if (DeviceStateInfo.class.isInstance(msg.getObj()) && XLinkDeviceManager.getInstance().deviceStateListeners.size() != 0) {
                    XLog.d(logTag, null, "notify device subscribed state changed:", msg.getObj());

                    DeviceStateInfo info = (DeviceStateInfo) msg.getObj();
                    XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(info.deviceTag);
                    if (device != null) {
                        for (XLinkDeviceStateListener stateListener : XLinkDeviceManager.getInstance().deviceStateListeners) {
                            stateListener.onDeviceChanged(device, info.getEvent());
                        }
                    }
                }
                break;
            // network changed
            case 102:
                // The payload must be the network type boxed as an Integer; any other payload
                // skips this case.
                if (msg.getObj() != null && msg.getObj() instanceof Integer) {
                    int networkType = (int) msg.getObj();
                    boolean wifiAvailableState = XLinkEnvironmentNotifyHelper.getInstance().isWifiAvailable(networkType);
                    XLog.d(logTag, "wifiAvailableState : " + wifiAvailableState);
                    // With Wi-Fi, a pending cloud reconnect wait is cancelled and local devices
                    // are reconnected. Without Wi-Fi, all local links are closed, and the cloud
                    // connection is retried at once only when another network is available.
                    if (wifiAvailableState) {
                        CloudMQTTClientManager.getInstance().cancelWaitReconnection(true);
                        XLinkDeviceManager.getInstance().reconnectLocalDevices();
                    } else {
                        XLinkDeviceManager.getInstance().disconnectAllLocal();
                        if (XLinkEnvironmentNotifyHelper.getInstance().isOtherNetworkAvailable(networkType)) {
                            XLinkCloudConnectionManager.getInstance().retryCloudConnectionImmediately();
                        }
                    }
                }
                break;
            case XLinkDeviceManager.MSG_REFRESH_ONLINE_STATE: {
                // Later queued refresh messages are discarded since this pass covers them.
                handler.removeXMessages(XLinkDeviceManager.MSG_REFRESH_ONLINE_STATE);
                //update the device online state into local which will be used for local connection
                Object devicesObj = msg.getObj();
                // A null payload asks for a full refresh. A List whose element type is a device
                // reader is handed over as a result that was already fetched, and any other
                // payload is ignored.
                if (devicesObj == null) {
                    XLinkDeviceManager.getInstance().refreshDeviceStates();
                } else {
                    if (devicesObj instanceof List && CoreDeviceContact.XLinkDeviceReader.class.isAssignableFrom(CommonUtil.getCollectionValueType(devicesObj))) {
                        XLog.d(logTag, "device online state changed and from subscribed device list,needn't request subscribed device again");
                        XLinkDeviceManager.getInstance().handleRefreshResult((List) devicesObj);
                    }
                }
            }
            break;
            // handle every pending device and clear them
            case XLinkDeviceManager.MSG_DEVICE_STATE_CHANGED: {
                HashMap<String, XLinkInnerDevice> pendingDevices;
                pendingDevices = XLinkDeviceManager.getInstance().notifyingDevices;
                // The loop and the clear run under one lock, so a writer that takes the same lock
                // cannot add a device that would be cleared without being notified.
                synchronized (pendingDevices) {
                    for (XLinkInnerDevice device : XLinkDeviceManager.getInstance().notifyingDevices.values()) {
                        XLinkDeviceManager.getInstance().notifyStateListeners(device);
                    }
                    XLinkDeviceManager.getInstance().notifyingDevices.clear();
                }
            }
            break;
        }
        return true;
    }
}
