package cn.com.broadlink.base.fastjson;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Stand-in for the BroadLink SDK's JSON helper; it hands on to fastjson.
 */
public class BLJSON {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static <T> T parseObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }
}
