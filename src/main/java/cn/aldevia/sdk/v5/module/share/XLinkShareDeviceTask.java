/*
 * Builds one HTTP task that shares a device. The builder takes the device, the share mode, the
 * other user's account and the authority, and the task copies them into final fields at build
 * time. The task checks only that a device is present. provideApiCall packs the device id,
 * account, mode and authority into a ShareDeviceRequest and sends it through the application API.
 */
package cn.aldevia.sdk.v5.module.share;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.base.RestHttpRunnable;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.http.XLinkHttpRequestTask;
import cn.aldevia.sdk.v5.util.DeviceHelper;

/**
 * Shares a device with another user over HTTP; the result carries the invite code the other user
 * accepts or denies.
 */
public class XLinkShareDeviceTask extends XLinkHttpRequestTask<DeviceApi.ShareDeviceResponse> {
    private static final String TAG = "XLinkShareDeviceTask";

    private final XDevice mXDevice;
    private final XLinkRestfulEnum.ShareMode mMode;
    private final String mAccount;
    private final XLinkRestfulEnum.DeviceAuthority mAuthority;

    private XLinkShareDeviceTask(Builder builder) {
        super(builder);
        mXDevice = builder.mXDevice;
        mMode = builder.mMode;
        mAccount = builder.mAccount;
        mAuthority = builder.mAuthority;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Only the device is checked; account, mode and authority are sent as set, including null
        // if a setter was given null.
        if (mXDevice == null) {
            return new XLinkCoreException("device is null", 400405);
        }
        return null;
    }

    @Override
    public HttpRunnable<DeviceApi.ShareDeviceResponse> provideApiCall() {
        DeviceApi.ShareDeviceRequest request = new DeviceApi.ShareDeviceRequest();
        request.deviceId = mXDevice.getDeviceId();
        request.user = mAccount;
        request.mode = mMode;
        request.authority = mAuthority;
        return new RestHttpRunnable<>(XLinkRestful.getApplicationApi().shareDevice(request));
    }

    public static final class Builder extends XLinkHttpRequestTask.Builder<XLinkShareDeviceTask, Builder, DeviceApi.ShareDeviceResponse> {
        private XDevice mXDevice;
        /**
         * Defaults used when setMode or setAuthority is never called: share by ACCOUNT with RW
         * authority.
         */
        private XLinkRestfulEnum.ShareMode mMode = XLinkRestfulEnum.ShareMode.ACCOUNT;
        private String mAccount;
        private XLinkRestfulEnum.DeviceAuthority mAuthority = XLinkRestfulEnum.DeviceAuthority.RW;

        private Builder() {
            // Sets 30 * 1000 = 30000 first, so a later setTimeout call overrides it.
            setTimeout(30 * 1000);
        }

        public Builder setXDevice(XDevice device) {
            // The stored device is whatever DeviceHelper.getDeviceIfExistInDeviceMgr returns for
            // the given one; if that is null, the task fails its check with 400405.
            mXDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        public Builder setMode(XLinkRestfulEnum.ShareMode mode) {
            mMode = mode;
            return this;
        }

        public Builder setAccount(String account) {
            mAccount = account;
            return this;
        }

        public Builder setAuthority(XLinkRestfulEnum.DeviceAuthority authority) {
            mAuthority = authority;
            return this;
        }

        @Override
        public XLinkShareDeviceTask build() {
            return new XLinkShareDeviceTask(this);
        }
    }
}
