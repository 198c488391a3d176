/*
 * Static wrappers around one shared Gson instance, which Gson allows because it is thread-safe.
 * The Type overload handles generic targets such as a TypeToken for List<T>, which a Class cannot
 * express.
 */
package cn.belreren.base.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 序列化工具
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
