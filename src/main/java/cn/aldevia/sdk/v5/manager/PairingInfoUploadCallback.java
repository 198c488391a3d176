package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.http.SimpleHttpCallback;

/**
 * for
 * the result of uploading the pairing info of a device,
 * scheduling another upload later if it fails
 */
class PairingInfoUploadCallback extends SimpleHttpCallback<DeviceApi.DeviceInfo> {
    private static final String logTag = "DeviceMgrPairingInfoUploadCallback";

    public PairingInfoUploadCallback(String deviceTag) {
        // One callback per device tag, so success removes only that device from the pending upload
        // set.
        this.deviceTag = deviceTag;
    }

    String deviceTag;

    @Override
    public void onError(int i, Throwable throwable) {
        XLog.d(logTag, null, deviceTag, " upload pairing info fail and try later");
        XHandlerable handler = XLinkDeviceManager.getInstance().handler;
        // Only one delayed retry is kept; a failure while one is pending adds nothing, and one pass
        // retries every device.
        if (handler != null && !handler.hasXMessage(XLinkDeviceManager.MSG_UPLOAD_PAIRING)) {
            XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(XLinkDeviceManager.MSG_UPLOAD_PAIRING);
            // Retry after 10 seconds.
            XLinkDeviceManager.getInstance().handler.sendXMessageDelayed(message, 10000L);
        }
    }

    @Override
    public void onSuccess(DeviceApi.DeviceInfo deviceInfo) {
        XLog.d(logTag, null, deviceTag, " upload pairing info successfully and remove");
        XLinkDeviceManager.getInstance().removePairingDevice(deviceTag);
    }
}
