/*
 * Builds and runs a password login by phone or email. The builder gathers corp id, phone with
 * zone, email, password and resource. checkIsInvalidRequestParams returns the first missing value
 * as an error, provideApiCall passes the builder's values to XLinkHttpProxy.authorizeUser, and
 * getUserAuthorize writes the response's credentials and expiry onto the user. Fields are read
 * from the builder each time a method runs, not copied at build time, so later builder changes
 * reach the task.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUser;

/**
 * Logs the user in with phone (or email) and password; the returned tokens become the user
 * manager's credentials.
 */
public class XLinkUserAuthorizeTask extends XLinkAuthorizeRequestTask<UserAuthApi.UserAuthResponse> {

    private static final String TAG = "XLinkUserAuthorizeTask";

    private final Builder builder;

    public XLinkUserAuthorizeTask(Builder builder) {
        super(builder);
        this.builder = builder;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Each failure uses code 400602; a null return means the request may be sent.
        if (StringUtil.isEmpty(builder.corpId)) {
            return new XLinkCoreException("corpId is null", 400602);
        }
        // Either phone or email is enough; when both are set, both are sent. phoneZone is passed
        // along unchecked and may be null.
        if (StringUtil.isEmpty(builder.phone) && StringUtil.isEmpty(builder.email)) {
            return new XLinkCoreException("phone and email are null", 400602);
        }
        if (StringUtil.isEmpty(builder.password)) {
            return new XLinkCoreException("password is null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<UserAuthApi.UserAuthResponse> provideApiCall() {
        return XLinkHttpProxy.getInstance().authorizeUser(builder.corpId, builder.phone, builder.phoneZone,
                builder.email, builder.password, builder.resource);
    }

    @Override
    public void getUserAuthorize(UserAuthApi.UserAuthResponse apiResult, XLinkUser xLinkUser) {
        // Passes the response values as they are, null included, and the expiry exactly as it
        // arrives in expireIn.
        xLinkUser.setAuthString(apiResult.authorize);
        xLinkUser.setUid(apiResult.userId);
        xLinkUser.setAccessToken(apiResult.accessToken);
        xLinkUser.setRefreshToken(apiResult.refreshToken);
        xLinkUser.setExpiredTime(apiResult.expireIn);
    }

    public static final class Builder extends XLinkAuthorizeRequestTask.Builder<XLinkUserAuthorizeTask, Builder, UserAuthApi.UserAuthResponse> {
        private String phone;
        private String phoneZone;
        private String email;
        private String password;
        private String resource;

        private Builder() {
        }

        /**
         * Both login setters write the same password field, so after setPhone followed by
         * setEmail, the password from the second call is the one sent.
         */
        public Builder setPhone(String phone, String password) {
            this.phone = phone;
            this.password = password;
            return this;
        }

        public Builder setEmail(String email, String password) {
            this.email = email;
            this.password = password;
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
        public XLinkUserAuthorizeTask build() {
            return new XLinkUserAuthorizeTask(this);
        }
    }
}
