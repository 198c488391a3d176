/*
 * Process-wide holder of the current user's credentials, created lazily through a holder class. It
 * serves as both the auth provider and the plugin auth provider. Each setter for the access token,
 * refresh token, auth string, uid, expiry or whole user then pushes the auth string and uid into
 * the core SDK's user-authorize object. Plugin tokens live in a separate concurrent map keyed by
 * plugin type. Logout, single-sign kick-off and token expiry each clear credentials, stop the
 * cloud or the SDK, and tell the listener why.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.PairingReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XLinkUserManager implements XLinkAuthProvider, XLinkPluginAuthProvider {

    private static final String TAG = "XLinkUserManager";

    /**
     * The single managed user. Callers get copies through getUser, and setUser copies fields into
     * this instance rather than replacing it.
     */
    private final XLinkUser mUser;
    private XLinkUserListener mListener;
    /**
     * ConcurrentHashMap rejects null keys, so the plugin token methods return early when the type
     * is null.
     */
    private Map<PluginTypeEnum, String> mPluginAccessTokens = new ConcurrentHashMap<>();

    public static int getCurrentUserIdIfUserInvalid(int uid){
        // Uid 0 is the only invalid id: 0 is replaced by the current user's uid, while 42 is
        // returned unchanged.
        return isInvalidUserId(uid)?XLinkUserManager.getInstance().getUid():uid;
    }

    public static boolean isInvalidUserId(int uid){
        return uid == 0;
    }

    private XLinkUserManager(){
        mUser = new XLinkUser();
    }

    public static class LazyHolder{
        /**
         * Created when LazyHolder is first initialized, which the JVM's class initialization does
         * once.
         */
        private static final XLinkUserManager instance = new XLinkUserManager();

        private LazyHolder(){ }

        public static XLinkUserManager getInstance(){ return instance; }
    }

    public static XLinkUserManager getInstance(){
        return LazyHolder.getInstance();
    }

    // ===========================================================
    // 接口 (XLinkAuthProvider, XLinkPluginAuthProvider)
    // ===========================================================

    @Override
    public String getAccessToken() {
        return mUser.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mUser.setAccessToken(accessToken);
        updateUserInstance();
    }

    @Override
    public String getRefreshToken() {
        return mUser.getRefreshToken();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mUser.setRefreshToken(refreshToken);
        updateUserInstance();
    }

    @Override
    public String getPluginAppId(PluginTypeEnum type) {
        // Returns null while the SDK has no config.
        if (XLinkSDK.getConfig() != null) {
            return XLinkSDK.getConfig().getXLinkApiConfig().getPluginId(type);
        }
        return null;
    }

    @Override
    public String getPluginAccessToken(PluginTypeEnum type) {
        if (type == null) {
            return null;
        }
        return mPluginAccessTokens.get(type);
    }

    @Override
    public void setPluginAccessToken(PluginTypeEnum type, String accessToken) {
        if (type == null) {
            return;
        }
        mPluginAccessTokens.put(type, accessToken);
    }

    @Override
    public void onReauthorization() {
        // A reauthorization request is handled as token expiry, which clears credentials and stops
        // the SDK.
        tokenExpired();
    }


    // ===========================================================
    // get set method of mUser object
    // ===========================================================

    public int getAppId() {
        // Same value as getUid, since XLinkUser.getAppId returns the uid.
        return mUser.getAppId();
    }

    public String getAuthString() {
        return mUser.getAuthString();
    }

    public int getExpiredTime() {
        return mUser.getExpiredTime();
    }

    public int getUid() {
        return mUser.getUid();
    }

    public XLinkUser getUser() {
        // Hands out a clone, so callers cannot modify the managed user directly.
        return mUser.clone();
    }

    public boolean isUserAuthorized() {
        // Requires a positive uid and a non-empty auth string; after cleanBeforeLogout sets the
        // uid to 0, this returns false.
        return mUser.getAppId() > 0 && !StringUtil.isEmpty(mUser.getAuthString());
    }

    public void setCloudAuthString(String cloudAuth) {
        mUser.setAuthString(cloudAuth);
        updateUserInstance();
    }

    public void setUid(int uid) {
        mUser.setUid(uid);
        updateUserInstance();
    }

    public void setUser(XLinkUser user) {
        // Copies the given user's fields into the held instance, so the final reference never
        // changes.
        mUser.update(user, true);
        updateUserInstance();
    }

    public void setExpiredTime(int expiredTime) {
        mUser.setExpiredTime(expiredTime);
        updateUserInstance();
    }


    // ===========================================================
    // method (other)
    // ===========================================================

    public void cleanBeforeLogout() {
        // The expiry and plugin tokens are left as they are, and the core SDK's authorize object
        // is not updated here.
        XLog.d(TAG, "clean user info");
        mUser.setRefreshToken("");
        mUser.setAccessToken("");
        mUser.setAuthString("");
        mUser.setUid(0);
    }

    public void logout() {
        cleanBeforeLogout();
        // Logout only disconnects the cloud, whereas singleSignKickOff and tokenExpired stop the
        // whole SDK.
        XLinkSDK.disconnectCloud();
        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.USER_LOGOUT);
        }
    }

    public void removeDeviceSubscribedInfo(final int uid, final int deviceId, final String deviceTag, final HttpCallback resultCallback) {
        XLog.d(TAG, "remove pairing info:" + deviceTag);
        PairingReadable pairingSession = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(deviceTag);
        // Returns without a request or any callback when the tag has no valid pairing session or
        // the device id is not positive.
        if (pairingSession == null || !pairingSession.isPairingSessionValid() || deviceId <= 0) {
            return;
        }
        int version = ProtocolManager.getInstance().getProtocolVersion();
        // Protocol versions below 6 also return without a request or callback.
        if (version < 6) {
            return;
        }
        // Each outcome is forwarded to resultCallback when one was given; errors and successes are
        // also logged.
        XLinkHttpProxy.getInstance().deleteDeviceSubscribedInfo(uid, deviceId).enqueue(new HttpCallback<String>() {
            @Override
            public void onError(HttpRunnable<String> httpRunnable, HttpResponse<String> httpResponse, Throwable e) {
                XLog.d(TAG, "remove device pairing info fail:" + deviceTag);
                if (resultCallback != null) {
                    resultCallback.onError(httpRunnable, httpResponse, e);
                }
            }

            @Override
            public void onCancel(HttpRunnable<String> httpRunnable, HttpRequest httpRequest) {
                if (resultCallback != null) {
                    resultCallback.onCancel(httpRunnable, httpRequest);
                }
            }

            @Override
            public void onSuccess(HttpRunnable<String> httpRunnable, HttpResponse<String> httpResponse) {
                XLog.d(TAG, "remove device pairing info success:" + deviceTag);
                if (resultCallback != null) {
                    resultCallback.onSuccess(httpRunnable, httpResponse);
                }
            }
        });
    }

    public void setUserManagerListener(XLinkUserListener listener) {
        mListener = listener;
    }

    public void singleSignKickOff() {
        cleanBeforeLogout();
        XLinkSDK.stop();
        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.SINGLE_SIGN_KICK_OFF);
        }
    }

    private void tokenExpired() {
        cleanBeforeLogout();
        XLinkSDK.stop();
        if (mListener != null) {
            mListener.onUserLogout(XLinkUserListener.LogoutReason.TOKEN_EXPIRED);
        }
    }

    private void updateUserInstance(){
        // Only the auth string and uid reach the core SDK; the tokens and expiry stay in the local
        // user.
        XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize()
            .setAuthString(getAuthString())
            .setUserId(getUid());
    }

}
