// Stand-in for the Aliyun captcha SDK (com.alicom.gtcaptcha4), a vendor SDK that no registry
// serves: no captcha is shown; verifyWithCaptcha() passes at once (on the main thread) with a
// result of the SDK's form (lot_number, captcha_output, pass_token, gen_time), made here.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AlicomCaptcha4Client {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appId;
    private AlicomCaptcha4Config config;
    private boolean logEnable;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private OnWebViewShowListener onWebViewShowListener;

    private AlicomCaptcha4Client() {
    }

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String appId, AlicomCaptcha4Config config) {
        this.appId = appId;
        this.config = config;
        return this;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccessListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailureListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        onWebViewShowListener = listener;
        return this;
    }

    /**
     * Here captcha_output holds the app id, and lot_number and pass_token are random hex, not
     * values issued by the captcha service. The failure and web-view listeners, the config and the
     * log flag are never used here, while the SDK drives its captcha dialog with them.
     */
    public AlicomCaptcha4Client verifyWithCaptcha() {
        final OnSuccessListener listener = onSuccessListener;
        if (listener != null) {
            String lot = UUID.randomUUID().toString().replace("-", "");
            String result = "{\"lot_number\":\"" + lot + "\",\"captcha_output\":\"" + appId
                    + "\",\"pass_token\":\"" + UUID.randomUUID().toString().replace("-", "")
                    + "\",\"gen_time\":\"" + System.currentTimeMillis() / 1000 + "\"}";
            handler.post(() -> listener.onSuccess(true, result));
        }
        return this;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void destroy() {
        onSuccessListener = null;
        onFailureListener = null;
        onWebViewShowListener = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }
}
