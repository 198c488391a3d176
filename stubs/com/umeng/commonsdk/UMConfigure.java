// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry serves:
// keeps the app key and whether analytics was started; nothing is reported.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String sAppKey;
    private static boolean sInited;

    private UMConfigure() {
    }

    /** Pre-start before the user agreed to the privacy policy: only the key is kept. */
    public static void preInit(Context context, String appKey, String channel) {
        sAppKey = appKey;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sInited = true;
    }

    /** Whether init ran (the full start after the privacy agreement). */
    public static boolean isInit() {
        return sInited;
    }
}
