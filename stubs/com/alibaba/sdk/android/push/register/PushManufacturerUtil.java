// Stand-in for the vendor checks of the Aliyun push SDK's third-party channels, a vendor SDK that no
// registry serves: each check reads the phone's maker from Build, as a channel is only usable on its
// own maker's phones.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.os.Build;

public final class PushManufacturerUtil {

    private PushManufacturerUtil() {
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean supportHonorPush(Context context) {
        return is("HONOR");
    }

    public static boolean supportHuaweiPush(Context context) {
        return is("HUAWEI");
    }

    public static boolean supportXIAOMIPush() {
        return is("Xiaomi") || is("Redmi");
    }

    public static boolean supportVIVOPush(Context context) {
        return is("vivo");
    }

    public static boolean supportOPPOPush(Context context) {
        return is("OPPO") || is("realme") || is("OnePlus");
    }
}
