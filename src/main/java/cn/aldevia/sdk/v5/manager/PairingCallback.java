/*
 * Handles the end of a pairing attempt by looking the device up by callbackDeviceTag and driving
 * the next step through the device manager. A failure only sets the local state to DISCONNECTED. A
 * success detaches the callback, uploads the pairing info, then opens the local session, in that
 * order.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * for pairing a device with its ticket; once paired the pairing info is uploaded and the local
 * session opened
 */
class PairingCallback extends DeviceTicketCallback<Object> {
    static final String logTag = "PairingCallback";

    @Override
    public String getCallbackName() {
        return "PairingCallback";
    }

    @Override
    public void onFail(Task<Object> task, XLinkCoreException exception) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            // Pairing is not retried here; the device stays in the manager with its local state
            // disconnected.
            XLinkDeviceManager.getInstance().changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
        }
    }

    @Override
    public void onComplete(Task<Object> task, Object result) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            XLog.d(logTag, "pairing success and open local session:" + callbackDeviceTag);
            // The pairing callback is released before the local session is requested, so the
            // device holds at most this step's callback going into the next one.
            device.releasePairDeviceCallback();
            // The upload goes by tag, while opening the session takes the looked-up device itself.
            XLinkDeviceManager.getInstance().uploadDevicesPairingInfo(callbackDeviceTag);
            XLinkDeviceManager.getInstance().localOpenSession(device);
        }
    }
}
