// Stand-in for the Aliyun captcha SDK (com.alicom.gtcaptcha4), a vendor SDK that no registry
// serves: the captcha service cannot be reached here, so verifyWithCaptcha() shows nothing and
// reports a failure (on the main thread); it never reports a pass.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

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

    public AlicomCaptcha4Client verifyWithCaptcha() {
        final OnFailureListener listener = onFailureListener;
        if (listener != null) {
            handler.post(() -> listener.onFailure("{\"code\":\"-1\",\"msg\":\"captcha service is not available\"}"));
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
