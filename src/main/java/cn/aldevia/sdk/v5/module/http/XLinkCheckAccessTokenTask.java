/*
 * Checks the stored login by fetching the current user's info with the uid and access token held
 * in XLinkUserManager. Validation fails early with code 400602 when the uid is not positive or the
 * token is empty. Otherwise provideApiCall builds the user-info request for that uid.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

public class XLinkCheckAccessTokenTask extends XLinkHttpRequestTask<UserApi.UserInfoResponse> {

    private static final String TAG = "XLinkCheckAccessTokenTask";

    public XLinkCheckAccessTokenTask(Builder builder) {
        super(builder);
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Both checks read the manager when the task runs, so the builder carries no values and
        // the task checks whoever is logged in at that moment.
        if (XLinkUserManager.getInstance().getUid() <= 0) {
            return new XLinkCoreException("userId is not set", 400602);
        }
        if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            return new XLinkCoreException("access token is null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<UserApi.UserInfoResponse> provideApiCall() {
        int uid = XLinkUserManager.getInstance().getUid();
        return XLinkHttpProxy.getInstance().getUserInfo(uid);
    }

    @Override
    public String printResult(UserApi.UserInfoResponse result) {
        // Only this fixed text is printed, not the response contents.
        return "check access token result";
    }

    public static final class Builder extends XLinkHttpRequestTask.Builder<XLinkCheckAccessTokenTask, Builder, UserApi.UserInfoResponse> {
        private Builder() {
        }

        @Override
        public XLinkCheckAccessTokenTask build() {
            return new XLinkCheckAccessTokenTask(this);
        }
    }
}
