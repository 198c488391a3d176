/*
 * Static helpers that read and write single values in a named private SharedPreferences file,
 * opened through ApplicationContext.application, which must be set before any call. Each put opens
 * an editor, stores one key and saves it. Each get returns a fixed default when the key is
 * missing: 0 for numbers, false for booleans and the empty string for strings, unless a default is
 * passed in.
 */
package cn.belreren.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belreren.base.app.ApplicationContext;

/**
 * 共享参数的工具类
 */
public class SharedPreferencesUtils {
    public static void putInt(String filename, String key, int value) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        // apply queues an asynchronous write, then commit writes synchronously on the calling
        // thread, so the value is on disk when the method returns.
        editor.apply();
        editor.commit();
    }
    public static void putFloat(String filename, String key, float value) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
        editor.commit();
    }
    public static int getInt(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getInt(key, 0);
    }

    public static float getFloat(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getFloat(key, 0);
    }

    public static void putBoolean(String filename, String key, boolean value) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public static boolean getBoolean(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getBoolean(key, false);
    }

    public static void putString(String filename, String key, String value) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public static String getString(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getString(key, "");
    }

    public static boolean getBoolean(String filename, String key, boolean defValue) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getBoolean(key, defValue);
    }

    /**
     * Reads exactly as getString does, defaulting to the empty string.
     */
    public static String getCourseIntroduceString(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        return sp.getString(key, "");
    }

    /**
     * Removes every key in the file, not just key, then reads key, so after the synchronous commit
     * the returned value is the empty default.
     */
    public static String clearCourseIntroduceString(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        return sp.getString(key, "");
    }

    public static void putCourseIntroduceString(String filename, String key, String value) {
        SharedPreferences sp = getSharedPreferences(filename);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public static Long getLong(String filename, String key) {
        SharedPreferences sp = getSharedPreferences(filename);
        // The primitive long from getLong is boxed into the Long return type, and a missing key
        // yields 0.
        return sp.getLong(key, 0);
    }

    private static SharedPreferences getSharedPreferences(String filename) {
        // MODE_PRIVATE limits the file to this app, and every call with the same filename reads
        // and writes one shared store.
        return ApplicationContext.application.getSharedPreferences(filename,
                Context.MODE_PRIVATE);
    }

}
