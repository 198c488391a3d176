/*
 * Logs a user in with phone number and SMS verify code. Corp id, phone and verify code must all be
 * non-empty before the call is made. The call itself comes from XLinkHttpProxy, and
 * getUserAuthorize copies the response's auth string, user id, both tokens and expiry onto the
 * XLinkUser it is given.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUser;

/**
 * Logs the user in with phone and SMS verify code; the returned tokens become the user manager's
 * credentials.
 */
public class XLinkSmsAuthorizeTask extends XLinkAuthorizeRequestTask<UserAuthApi.UserSmsAuthResponse> {

    private static final String TAG = "XLinkSmsAuthorizeTask";

    /**
     * The builder itself is kept rather than its values, so the check, the call and any later read
     * all see the builder's fields as they are at that moment.
     */
    private final Builder builder;

    public XLinkSmsAuthorizeTask(Builder builder) {
        super(builder);
        this.builder = builder;
        // The task name is the fixed TAG, so every SMS login task carries the same name.
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // corpId is a field of the parent builder. The corp check runs first, so with corp, phone
        // and code all missing the error names corpId; both checks return the same code, 400602.
        if (StringUtil.isEmpty(builder.corpId)) {
            return new XLinkCoreException("corpId is null", 400602);
        }
        // StringUtil.isEmpty rejects the missing values; phoneZone and resource are not checked
        // and may be null.
        if (StringUtil.isEmpty(builder.phone) || StringUtil.isEmpty(builder.verifyCode)) {
            return new XLinkCoreException("phone or verify code is null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<UserAuthApi.UserSmsAuthResponse> provideApiCall() {
        // Arguments go in the order corp, phone, code, zone, resource, with the two optional ones
        // passed through unchanged.
        return XLinkHttpProxy.getInstance().authorizeSmsUser(builder.corpId, builder.phone, builder.verifyCode,
                builder.phoneZone, builder.resource);
    }

    @Override
    public void getUserAuthorize(UserAuthApi.UserSmsAuthResponse apiResult, XLinkUser xLinkUser) {
        xLinkUser.setAuthString(apiResult.authorize);
        xLinkUser.setUid(apiResult.userId);
        xLinkUser.setAccessToken(apiResult.accessToken);
        xLinkUser.setRefreshToken(apiResult.refreshToken);
        // expireIn is copied unchanged; no unit conversion is done here.
        xLinkUser.setExpiredTime(apiResult.expireIn);
    }

    /**
     * Phone and verify code are required by checkIsInvalidRequestParams; phone zone and resource
     * are optional.
     */
    public static final class Builder extends XLinkAuthorizeRequestTask.Builder<XLinkSmsAuthorizeTask, Builder, UserAuthApi.UserSmsAuthResponse> {
        private String phone;
        private String verifyCode;
        private String phoneZone;
        private String resource;

        public Builder() {
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
            return this;
        }

        public Builder setPhoneZone(String phoneZone) {
            this.phoneZone = phoneZone;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public XLinkSmsAuthorizeTask build() {
            // Building does not validate; missing parameters only show up as the 400602 error from
            // checkIsInvalidRequestParams.
            return new XLinkSmsAuthorizeTask(this);
        }
    }
}
