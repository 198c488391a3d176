/*
 * Builds and runs a third-party login request. The builder collects corp id, open id, access
 * token, name, source and resource. checkIsInvalidRequestParams rejects a request that lacks what
 * the call needs, provideApiCall turns the builder's values into the HTTP call through
 * XLinkHttpProxy, and getUserAuthorize copies the response's tokens onto the user object. The task
 * keeps a reference to its builder rather than copies of its fields, so every value is read when
 * the check or the call runs, and changes made to the builder after build() reach the task.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.ThirdPartyAuthApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUser;

/**
 * Logs the user in with a third party's open id and access token; the returned tokens become the
 * user manager's credentials.
 */
public class XLinkThirdPartyAuthorizeTask extends XLinkAuthorizeRequestTask<ThirdPartyAuthApi.AuthResponse> {

    private static final String TAG = "XLinkThirdPartyAuthorizeTask";

    private final Builder builder;

    public XLinkThirdPartyAuthorizeTask(Builder builder) {
        super(builder);
        this.builder = builder;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Checks run in order and the first failure is returned; every failure uses code 400602
        // and differs only in its message. A null return means the parameters pass.
        if (StringUtil.isEmpty(builder.corpId)) {
            return new XLinkCoreException("corpId is null", 400602);
        }
        // Source must be non-null because provideApiCall calls getValue() on it; access token,
        // name and resource are not checked and may be sent as null.
        if (StringUtil.isEmpty(builder.openId) || builder.source == null) {
            return new XLinkCoreException("openId or source is null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<ThirdPartyAuthApi.AuthResponse> provideApiCall() {
        return XLinkHttpProxy.getInstance().authorizeThirdPartUser(builder.corpId, builder.openId, builder.accessToken,
                builder.name, builder.source.getValue(), builder.resource);
    }

    @Override
    public void getUserAuthorize(ThirdPartyAuthApi.AuthResponse apiResult, XLinkUser xLinkUser) {
        // Writes the four values onto the passed user exactly as the response holds them, null
        // included, replacing whatever the user held before.
        xLinkUser.setAuthString(apiResult.authorize);
        xLinkUser.setUid(apiResult.userId);
        xLinkUser.setAccessToken(apiResult.accessToken);
        xLinkUser.setRefreshToken(apiResult.refreshToken);
    }

    public static final class Builder extends XLinkAuthorizeRequestTask.Builder<XLinkThirdPartyAuthorizeTask, Builder, ThirdPartyAuthApi.AuthResponse> {
        private String openId;
        private String accessToken;
        private String name;
        private XLinkRestfulEnum.UserSource source;
        private String resource;

        private Builder() {
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSource(XLinkRestfulEnum.UserSource source) {
            this.source = source;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public XLinkThirdPartyAuthorizeTask build() {
            return new XLinkThirdPartyAuthorizeTask(this);
        }
    }
}
