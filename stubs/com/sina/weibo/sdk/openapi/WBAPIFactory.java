// Stand-in for the Weibo share SDK (com.sina.weibo.sdk), whose served build loads a native library no JVM has:
// makes the share API, which answers from the device: the Weibo app is installed when its package
// is; a share hands the message to that app with an intent whose answer comes back as an activity
// result; a result intent that is not the Weibo app's answer is ignored.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    /** Extras of the Weibo app's answer: the result code (0 shared, 1 cancelled, else failed) and its message. */
    public static final String EXTRA_RESULT = "weibo_share_result";
    public static final String EXTRA_MESSAGE = "weibo_share_message";
    private static final int REQUEST_SHARE = 765;

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new DeviceApi(context.getApplicationContext());
    }

    private static final class DeviceApi implements IWBAPI {
        private final Context context;

        DeviceApi(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (authInfo.getAppKey() == null || authInfo.getAppKey().isEmpty()) {
                listener.onInitFailure(new IllegalArgumentException("empty app key"));
                return;
            }
            listener.onInitSuccess();
        }

        @Override
        public boolean isWBAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            // Only title and actionUrl reach the app, and clientOnly is ignored, while the real
            // SDK hands the whole message to the Weibo app.
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setPackage(WEIBO_PACKAGE)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, message.mediaObject.title)
                    .putExtra(Intent.EXTRA_TEXT, message.mediaObject.actionUrl);
            activity.startActivityForResult(intent, REQUEST_SHARE);
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (data == null || !data.hasExtra(EXTRA_RESULT)) {
                return;
            }
            int code = data.getIntExtra(EXTRA_RESULT, -1);
            if (code == 0) {
                callback.onComplete();
            } else if (code == 1) {
                callback.onCancel();
            } else {
                callback.onError(new UiError(code, data.getStringExtra(EXTRA_MESSAGE)));
            }
        }
    }
}
