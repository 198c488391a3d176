/*
 * Handles the result of fetching a device's cloud ticket. On success the ticket is stored on the
 * device, and pairing starts if the device client is already connected. On a failure that is not
 * ignored, the device is marked locally DISCONNECTED and a local connect is scheduled with a delay
 * of 5 * 1000.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * for getting the cloud ticket of a device and trying pairing if success
 */
class GetTicketCloudCallback extends DeviceTicketCallback<byte[]> {
    static final String logTag = "GetTicketCloudCallback";

    @Override
    public String getCallbackName() {
        return "GetTicketCloudCallback";
    }

    @Override
    public void onFail(Task<byte[]> task, XLinkCoreException exception) {

        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        // A device that has left the manager is skipped, so a late result changes nothing.
        if (device != null) {
            XLog.d(logTag, callbackDeviceTag + " get cloud ticket for connection fail:" + exception);
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
            XLinkDeviceManager.getInstance().scheduleLocalConnect(callbackDeviceTag, 5 * 1000);
        }
    }

    @Override
    public void onComplete(Task<byte[]> task, byte[] response) {

        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);

        if (device != null) {
            XLog.d(logTag, null, device.getDeviceTag(), " get ticket cloud success try pairing:", ByteUtil.bytesToHex(response));
            device.mTicketForPairing = response;
            device.releaseGetTicketCloudCallback();
            // Without a connected device client the ticket is only stored in mTicketForPairing; no
            // pairing starts here.
            if (XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(device.getDeviceTag())) {
                XLinkDeviceManager.getInstance().startPairing(device);
            }
        }

    }
}
