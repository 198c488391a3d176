/*
 * Wraps android.util.Log so each message is prefixed with the calling file, method and line
 * number, and every tag begins with "LogUtil". One-argument methods append a fixed suffix per
 * level to the tag, while two-argument methods append the tag they are given. A static switch set
 * by openGate, true by default, silences every method except e2long, which logs regardless of it.
 */
package cn.belreren.base.util;

import android.util.Log;

public class LogUtil {
    private static boolean logGate = true;

    private static final String TAG = "LogUtil";

    public static void openGate(boolean isDebug) {
        logGate = isDebug;
    }

    private static String buildMessage(String msg) {
        // Frame 0 is buildMessage and frame 1 is the public logging method, so index 2 is the code
        // that called LogUtil; calling buildMessage from any other depth would report the wrong
        // caller.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return " [" + caller.getFileName() + "." + caller.getMethodName() + "#" + caller.getLineNumber() + "]" + msg;
    }

    public static void d(String msg) {
        if (logGate)
            Log.d(TAG+"debug", buildMessage(msg));
    }

    public static void d(String tag, String msg) {
        if (logGate)
            Log.d(TAG+tag, buildMessage(msg));
    }

    public static void e(String msg) {
        if (logGate) {
            Log.e(TAG+"errer", buildMessage(msg));
        }
    }

    /**
     * 长日志按1800字符分段输出
     */
    public static void e2long(String msg) {
        // A 4000-character message goes out as pieces of 1800, 1800 and 400 characters, each with
        // its own caller prefix.
        while (msg.length() > 1800) {
            Log.e(TAG+"errer", buildMessage(msg.substring(0, 1800)));
            msg = msg.substring(1800);
        }
        Log.e(TAG+"errer", buildMessage(msg));
    }

    public static void e(String tag, String msg) {
        if (logGate)
            Log.e(TAG+tag, buildMessage(msg));
    }

    public static void i(String msg) {
        if (logGate)
            Log.i(TAG+"info", buildMessage(msg));
    }

    public static void i(String tag, String msg) {
        if (logGate)
            Log.i(TAG+tag, buildMessage(msg));
    }

    public static void v(String msg) {
        if (logGate)
            Log.v(TAG+"verbose", buildMessage(msg));
    }

    public static void v(String tag, String msg) {
        if (logGate)
            Log.v(TAG+tag, buildMessage(msg));
    }

    public static void w(String msg) {
        if (logGate)
            Log.w(TAG+"warn", buildMessage(msg));
    }

    public static void w(String tag, String msg) {
        if (logGate)
            Log.w(TAG+tag, buildMessage(msg));
    }
}
