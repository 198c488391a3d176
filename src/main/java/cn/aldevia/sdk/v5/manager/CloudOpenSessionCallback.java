/*
 * Handles the result of a cloud open-session task for the device named by callbackDeviceTag. On
 * success, the device drops its reference to this callback and is reported as reachable through
 * onCloudPingSuccess. On failure, the device is reported as a ping failure and listeners learn
 * that its cloud session is closed.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;

class CloudOpenSessionCallback extends DeviceTicketCallback<XLinkCoreDevice> {

    static final String OPEN_TAG = "CloudOpenSessionCallback";

    public CloudOpenSessionCallback() {
    }

    @Override
    public String getCallbackName() {
        return OPEN_TAG;
    }

    @Override
    public boolean isIgnoreError(XLinkCoreException e) {
        // Error code 400203 is ignored in addition to whatever the base class already ignores.
        return super.isIgnoreError(e) || e.getErrorCode() == 400203;
    }

    @Override
    public void onFail(Task<XLinkCoreDevice> task, XLinkCoreException exception) {
        // Unlike onComplete, this path leaves the callback attached to the device.
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (device != null) {
            XLinkDeviceManager.getInstance().onCloudPingFail(device);
            XLinkDeviceManager.getInstance().notifyCloudSessionChanged(callbackDeviceTag, false);
        }
    }

    @Override
    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice result) {
        XLinkInnerDevice hold = XLinkDeviceManager.getInstance().getInnerDevice(callbackDeviceTag);
        if (hold != null) {
            hold.releaseCloudOpenSessionCallback();
            XLinkDeviceManager.getInstance().onCloudPingSuccess(hold);
        }
    }

}
