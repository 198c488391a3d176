package cn.aldevia.vatti.utils;

import android.text.TextUtils;

/**
 * Checks of the phone's system build.
 */
public class RomUtils {

    public static boolean isOppo() {
        return com.blankj.utilcode.util.RomUtils.isOppo();
    }

    public static com.blankj.utilcode.util.RomUtils.RomInfo getRomInfo() {
        return com.blankj.utilcode.util.RomUtils.getRomInfo();
    }

    /** Whether the system is HarmonyOS, as its build class reports its OS brand. */
    public static boolean isHarmonyOs() {
        try {
            // Looked up by reflection, so phones without this class simply get false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is static, so the receiver given to invoke is ignored.
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            // The brand is compared in lower case.
            return brand != null && TextUtils.equals("harmony", brand.toString().toLowerCase());
        } catch (Exception e) {
            return false;
        }
    }
}
