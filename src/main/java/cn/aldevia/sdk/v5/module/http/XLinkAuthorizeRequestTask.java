/*
 * Finishes a login-style HTTP task by copying the credentials from the API result into
 * XLinkUserManager and, when the config asks for it, reconnecting the cloud before the result is
 * released. Subclasses fill an XLinkUser in getUserAuthorize, and interruptApiResult stores its
 * fields and may hold the result in pendingResult. The cloud listener added in onStart delivers
 * that held result once the connection manager reports CONNECTED under the same access token.
 * onStop removes the listener again and clears the stored credentials on a restful error.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.manager.XLinkCloudConnectionManager;
import cn.aldevia.sdk.v5.manager.XLinkUser;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

/**
 * 授权接口任务
 * Authorize http request task
 */
public abstract class XLinkAuthorizeRequestTask<T> extends XLinkHttpRequestTask<T> {

    private static final String TAG = "XLinkAuthorizeRequestTask";

    /**
     * Result held back while the cloud reconnects; while it is non-null, onRetry refuses further
     * retries.
     */
    private T pendingResult;
    /**
     * Token written during this authorization; the listener compares it with the manager's current
     * token, so a connection made under a different login does not release the result.
     */
    private String accessToken;
    private CloudLoginCallbackImp cloudListener;

    public XLinkAuthorizeRequestTask(Builder builder) {
        super(builder);
    }

    public class CloudLoginCallbackImp implements XLinkCloudListener {
        private CloudLoginCallbackImp() {
        }

        @Override
        public void onCloudStateChanged(CloudConnectionState state) {
            // All four conditions must hold. For example, a CONNECTED event that arrives after a
            // later login has changed the manager's token leaves the result pending.
            if (state == CloudConnectionState.CONNECTED && pendingResult != null && !StringUtil.isEmpty(accessToken) &&
                    StringUtil.equals(accessToken, XLinkUserManager.getInstance().getAccessToken())) {
                setResult(pendingResult);
            }
        }

        @Override
        public void onEventNotify(EventNotify event) {
        }
    }

    /**
     * Must copy the auth string, uid, tokens and expiry from the API result into the given empty
     * user, because all five fields are written to the manager right after.
     */
    public abstract void getUserAuthorize(T apiResult, XLinkUser xLinkUser);

    @Override
    public boolean interruptApiResult(T apiResult) {
        XLinkUserManager manager = XLinkUserManager.getInstance();

        XLinkUser user = new XLinkUser();
        getUserAuthorize(apiResult, user);

        manager.setCloudAuthString(user.getAuthString());
        manager.setUid(user.getUid());
        manager.setAccessToken(user.getAccessToken());
        manager.setRefreshToken(user.getRefreshToken());
        manager.setExpiredTime(user.getExpiredTime());

        boolean waiting = false;
        // Reconnect only when the config enables it and the cloud is not already connected;
        // otherwise nothing is held back and false is returned.
        if (XLinkSDK.getConfig().isConnectCloudAfterAuthorizationFinished() && !XLinkCloudConnectionManager.getInstance().isCloudConnected()) {
            XLinkSDK.disconnectCloud();
            XLinkSDK.connectCloud();

            accessToken = user.getAccessToken();
            pendingResult = apiResult;
            // The return value follows the builder's waitingCMConnected flag, which defaults to
            // true; the held result itself is only set by the listener.
            waiting = ((Builder) getBuilder()).waitingCMConnected;
        } else {
            XLog.d(TAG, null, "do nothing cloud connection after authorized cause setting=", XLinkSDK.getConfig().isConnectCloudAfterAuthorizationFinished(), " or state=", XLinkCloudConnectionManager.getInstance().isCloudConnected());
        }

        return waiting;
    }

    @Override
    public boolean onRetry(Result<T> result) {
        // Once a result is held, the request has already succeeded and its credentials are stored,
        // so the inherited retry decision is skipped.
        if (pendingResult != null) {
            return false;
        }
        return super.onRetry(result);
    }

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);
        cloudListener = new CloudLoginCallbackImp();
        // Registered on each start and removed in onStop, so the listener lives only between those
        // two calls.
        XLinkCloudConnectionManager.getInstance().addCloudListener(cloudListener);
    }

    @Override
    public void onStop(Task<T> task, Result<T> result) {
        super.onStop(task, result);
        // A restful error wipes the stored uid, tokens and auth string and drops the cloud
        // connection; the expiry time is left as it is.
        if (XLinkRestfulError.ErrorWrapper.Error.class.isInstance(result.error)) {
            XLinkUserManager manager = XLinkUserManager.getInstance();
            manager.setCloudAuthString("");
            manager.setUid(0);
            manager.setAccessToken("");
            manager.setRefreshToken("");

            XLinkSDK.disconnectCloud();

            XLog.d(TAG, "XLinkAuthorizeTask onError:" + result.error.getMessage());
        } else if (result.error != null && XLinkErrorCodeHelper.wrapXLinkCoreException(result.error).getErrorCode() == 300101) {
            XLinkSDK.disconnectCloud();
        }
        XLinkCloudConnectionManager.getInstance().removeCloudListener(cloudListener);
        cloudListener = null;
    }

    public static abstract class Builder<T extends XLinkAuthorizeRequestTask<V>, B extends Builder, V> extends XLinkHttpRequestTask.Builder<T, B, V> {

        boolean waitingCMConnected = true;//default wait cloud connection manager to connected & then return the result

        public Builder() {
            super();
            // Every authorization task starts with a timeout of 30000; calling setTimeout later on
            // the builder replaces it.
            setTimeout(30000);
        }

        public B setWaitingCMConnected(boolean is) {
            this.waitingCMConnected = is;
            return (B) this;
        }

        String corpId;
        public B setCorpId(String corpId) {
            this.corpId = corpId;
            return (B) this;
        }
    }
}
