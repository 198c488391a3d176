/*
 * Handles the result of closing a device's local session. Both success and a failure that is not
 * ignored mark the device locally DISCONNECTED and then call handleLocalConnect again. Success
 * also releases the stored close callback first. Results for a tag that is no longer in the
 * manager are dropped.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * for closing local session
 */
class LocalCloseSessionCallback extends DeviceTicketCallback<XLinkCoreOpenLocalSessionResult> {
    static final String logTag = "LocalCloseSessionCallback";

    @Override
    public String getCallbackName() {
        return "LocalCloseSessionCallback";
    }

    @Override
    public void onFail(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreException exception) {

        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            // A failed close is handled as if the session had closed, so the state and the
            // reconnect path are the same as on success.
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
            XLinkDeviceManager.getInstance().handleLocalConnect(callbackDeviceTag, false);
        }
    }

    @Override
    public void onComplete(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreOpenLocalSessionResult response) {

        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);

        if (device != null) {
            XLog.d(logTag, "close local session success and changed to DISCONNECTED:" + device.getDeviceTag());
            device.releaseLocalCloseSessionCallback();
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
            XLinkDeviceManager.getInstance().handleLocalConnect(callbackDeviceTag, false);
        }
    }
}
