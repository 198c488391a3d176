// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// keeps the registration (a device id kept in preferences), the bound account and whether the
// channel is on; nothing is sent to a server. Messages reach the app through MessageReceiver or
// AliyunMessageIntentService intents, which a test can send.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static PushService sService;

    private PushServiceFactory() {
    }

    public static synchronized void init(Context context) {
        if (sService == null) {
            sService = new PushService(context.getApplicationContext());
        }
    }

    /** The service; init(Context) must have run. */
    public static CloudPushService getCloudPushService() {
        if (sService == null) {
            throw new IllegalStateException("PushServiceFactory.init(Context) was not called");
        }
        return sService;
    }

    private static final class PushService implements CloudPushService {
        private final SharedPreferences prefs;
        private boolean registered;
        private boolean channelOn = true;
        private String account;
        private int smallIcon;
        private int logLevel;
        private boolean debug;

        PushService(Context context) {
            prefs = context.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (prefs.getString("deviceId", null) == null) {
                prefs.edit().putString("deviceId", UUID.randomUUID().toString().replace("-", "")).apply();
            }
            registered = true;
            if (callback != null) {
                callback.onSuccess(getDeviceId());
            }
        }

        @Override
        public String getDeviceId() {
            return prefs.getString("deviceId", "");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (!registered) {
                if (callback != null) {
                    callback.onFailed("NOT_REGISTERED", "push service is not registered");
                }
                return;
            }
            this.account = account;
            if (callback != null) {
                callback.onSuccess(account);
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            if (callback != null) {
                callback.onSuccess("");
            }
        }

        @Override
        public void unbindPhoneNumber(CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess("");
            }
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            if (callback != null) {
                callback.onSuccess("on");
            }
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            // Turning the channel off here only changes what checkPushChannelStatus reports.
            channelOn = false;
            if (callback != null) {
                callback.onSuccess("off");
            }
        }

        @Override
        public void checkPushChannelStatus(CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess(channelOn ? "on" : "off");
            }
        }

        /**
         * setDebug, setLogLevel and setNotificationSmallIcon only store their values, and nothing
         * here reads them. The SDK applies them to its logging and to the notices it shows.
         */
        @Override
        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        @Override
        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIcon = iconId;
        }
    }
}
