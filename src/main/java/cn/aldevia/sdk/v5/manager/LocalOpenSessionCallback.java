/*
 * Turns the result of opening a device's local session into the device manager's local state for
 * that device. Both outcomes look the device up again by callbackDeviceTag when the callback
 * fires, so a device the manager no longer holds is left untouched. A failure sets the local state
 * to DISCONNECTED. A success first detaches this callback from the device, then sets CONNECTED,
 * with StateSource.LOCAL in both cases.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * for opening local session
 */
class LocalOpenSessionCallback extends DeviceTicketCallback<XLinkCoreOpenLocalSessionResult> {
    static final String logTag = "LocalOpenSessionCallback";

    @Override
    public String getCallbackName() {
        return "LocalOpenSessionCallback";
    }

    @Override
    public void onFail(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreException exception) {
        // Null when the manager has dropped the device since the session open began; then no state
        // is changed.
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            // Only the local state is set here; the cloud state the manager keeps for the tag is
            // not touched.
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
        }
    }

    @Override
    public void onComplete(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreOpenLocalSessionResult result) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            XLog.d(logTag, "open local session success and changed to CONNECTED:" + callbackDeviceTag);
            // The device lets go of this callback before CONNECTED is announced, so listeners
            // reacting to the new state no longer find it attached.
            device.releaseLocalOpenSessionCallback();
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.CONNECTED, StateSource.LOCAL);
        }
    }
}
