// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// the push service of the app.
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * The Aliyun interface also declares tag and alias methods, which this stub leaves out.
 */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void unbindPhoneNumber(CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    void checkPushChannelStatus(CommonCallback callback);

    void setDebug(boolean debug);

    void setLogLevel(int logLevel);

    void setNotificationSmallIcon(int iconId);
}
