/*
 * Thin wrappers over android.util.Log. The one-argument forms use the fixed tag "Logc" and the
 * two-argument forms take the caller's tag. log writes at info level, the same as info(tag, msg).
 */
package com.calsalio.clink.ble.util;

import android.util.Log;

/**
 * 描述： 蓝牙库日志输出
 */
public class Logc {
    private static final String TAG = "Logc";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
