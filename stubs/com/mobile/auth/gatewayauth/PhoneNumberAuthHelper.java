// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// one-tap sign-in with the SIM's number. No carrier gateway is reachable here, so the environment
// check, the number prefetch and the token request all report the environment unavailable (on
// the main thread, as the SDK answers asynchronously), and the app falls back to its SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** Result code of the failures reported here: no cellular data network for the carrier gateway. */
    public static final String CODE_ENV_UNAVAILABLE = "600008";
    private static final String UNAVAILABLE_MSG = "number authentication is not available";

    private static PhoneNumberAuthHelper sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;
    private boolean protocolChecked;
    private boolean closeAuthPageReturnBack;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.tokenListener = listener;
        return sInstance;
    }

    private static String unavailableJson() {
        return "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"" + UNAVAILABLE_MSG + "\"}";
    }

    private void reportUnavailable() {
        final TokenResultListener listener = tokenListener;
        if (listener != null) {
            handler.post(() -> listener.onTokenFailed(unavailableJson()));
        }
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onTokenFailed(CODE_ENV_UNAVAILABLE, UNAVAILABLE_MSG));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void closeAuthPageReturnBack(boolean close) {
        closeAuthPageReturnBack = close;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public boolean queryCheckBoxIsChecked() {
        return protocolChecked;
    }

    /** Closes the auth page; none is open here. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
