/*
 * Stateless static helpers. They cover request signing, timestamps and random strings, dp-to-px
 * and screen size from the system display metrics, a top-of-task check, order-keeping
 * deduplication, a Wi-Fi band check, APK install through AppUtils, and recursive deletion of the
 * app's cache folders.
 */
package cn.belreren.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 系统工具类：请求签名、时间戳、尺寸换算、屏幕、前台判断、缓存清理
 */
public class SysUtils {

    /**
     * 当前时间戳（毫秒）
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 长度为 length 的随机串（字母和数字）
     */
    public static String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // SecureRandom picks each character uniformly from the 62 letters and digits. A length of
        // 0 gives "".
        java.util.Random random = new java.security.SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * MD5签名：参数按key升序拼成 key=value&，末尾拼上密钥后取MD5（小写）。
     * sign 本身、空key、null 或空字符串的值不参与签名。
     */
    public static String getMD5Sign(Map<String, ?> params, String secret) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            // The TreeMap copy sorts by key in String order, where uppercase comes before
            // lowercase. For {b=2, a=1, sign=x, c=""} with secret K, the text hashed is
            // "a=1&b=2&K". The trailing & stays before the secret, and null params hash the secret
            // alone.
            for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key) || "sign".equals(key) || value == null || TextUtils.isEmpty(value.toString())) {
                    continue;
                }
                sb.append(key).append("=").append(value).append("&");
            }
        }
        sb.append(secret);
        return Md5Util.md5(sb.toString());
    }

    public static int dp2px(float dpValue) {
        // Resources.getSystem reads the system's display metrics, not those of a particular
        // Context.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 判断 Activity 是否位于任务栈顶
     */
    public static boolean isForeground(Activity activity) {
        // A null or finishing activity counts as not in front without querying the system.
        if (activity == null || activity.isFinishing()) return false;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the most recent task. On recent Android versions getRunningTasks lists
        // only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && taskList.size() > 0 && taskList.get(0).topActivity != null) {
            // Matches by class name, so any instance of the same Activity class on top counts.
            return activity.getClass().getName().equals(taskList.get(0).topActivity.getClassName());
        }
        return false;
    }

    /**
     * 去重，保持原有顺序
     */
    public static <T> ArrayList<T> removeDuplicateList(List<T> list) {
        // LinkedHashSet keeps the first occurrence by equals/hashCode and the insertion order, so
        // [a, b, a, c] becomes [a, b, c].
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * 当前连接的 WiFi 是否为 5G 频段
     */
    public static boolean isWifi5G(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return false;
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) return false;
        int frequency = info.getFrequency();
        // The frequency is in MHz and both bounds are exclusive: 5180 is true and 2412 is false.
        return frequency > 4900 && frequency < 5900;
    }

    /**
     * 安装 APK
     */
    public static void installApk(Context context, String apkFilePath) {
        // Does nothing when the path is empty or no file exists there.
        if (TextUtils.isEmpty(apkFilePath) || !new File(apkFilePath).exists()) return;
        AppUtils.installApp(apkFilePath);
    }

    /**
     * 清除应用缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir can return null, which deleteDir accepts and returns false for.
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) return false;
        // Children are deleted first because File.delete fails on a non-empty directory. Failures
        // below the top are ignored, and the result reflects only the top folder's own deletion.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }
}
