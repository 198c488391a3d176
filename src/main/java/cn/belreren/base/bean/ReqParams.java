/*
 * Keeps one shared map of request parameters in a lazily created instance, built under a class
 * lock with a check before and inside it. refreshParamsMap rewrites accessToken from the stored
 * login data on each call and hands back that same map.
 */
package cn.belreren.base.bean;

import cn.belreren.base.util.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters
 */
public class ReqParams {
    public static final String TOKEN = "token";
    public static final String TOKEN_VOICE = "token_voice";
    public static final String LOGIN_DATA = "login";

    private Map<String, Object> parasMap;
    private static ReqParams ourInstance;

    public static ReqParams getInstance() {
        if (ourInstance == null) {
            synchronized (ReqParams.class) {
                if (ourInstance == null) {
                    ourInstance = new ReqParams();
                }
            }
        }
        return ourInstance;
    }

    private ReqParams() {
        parasMap = new HashMap<>();
    }


    /**
     * Returns the live map rather than a copy, so entries a caller puts in stay for later callers;
     * only accessToken is replaced, read from the login store under the token key.
     */
    public Map<String, Object> refreshParamsMap() {
        parasMap.put("accessToken", SharedPreferencesUtils.getString(LOGIN_DATA,TOKEN));
        return parasMap;
    }
}
