/*
 * Reacts to the end of a cloud close-session task. Success and failure both run the same teardown.
 * The teardown looks up the device by the inherited callbackDeviceTag and drops the device's
 * reference to this callback. It then marks the device's cloud ping as failed and announces that
 * its cloud session is closed.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;

class CloudCloseSessionCallback extends DeviceTicketCallback<XLinkCoreDevice> {

    static final String CLOSE_TAG = "CloudCloseSessionCallback";

    public CloudCloseSessionCallback() {
    }

    @Override
    public String getCallbackName() {
        return CLOSE_TAG;
    }

    private void onSessionClosed(){
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        // If no device is registered under the tag, nothing is logged, released or announced.
        if (device != null) {
            XLog.d(CLOSE_TAG, "close cloud session success and changed to DISCONNECTED:" + callbackDeviceTag);
            device.releaseCloudCloseSessionCallback();

            XLinkDeviceManager.getInstance().onCloudPingFail(device);
            XLinkDeviceManager.getInstance().notifyCloudSessionChanged(callbackDeviceTag, false);
        }
    }

    @Override
    public void onFail(Task<XLinkCoreDevice> task, XLinkCoreException exception) {
        // A failed close still runs the full teardown, so listeners hear that the session is
        // closed even when the close task failed.
        onSessionClosed();
    }

    @Override
    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
        onSessionClosed();
    }

}
