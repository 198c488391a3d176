/*
 * Stores global API settings in one lazily created instance. These are the server URL and port, a
 * data point count, a flag for allowing the original token, and plugin IDs keyed by
 * PluginTypeEnum. getInstance and defaultConfig return that same shared object, so a setter call
 * is visible to every later getter. getServerHost joins the stored URL and port on demand.
 */
package cn.aldevia.restful;

import cn.aldevia.restful.api.plugin.PluginTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Api接口的配置
 * <p>
 * 请注意，该配置类默认是单例的，通过{@link XLinkApiConfig#getInstance()}获得。同时，{@link XLinkApiConfig#defaultConfig()}会返回默认的配置实例。
 * <p>
 * 该类用于存储平台的一些全局静态配置，比如：
 * 1. {@link #mServerUrl}平台的服务器地址；
 * 2. {@link #mServerPort}平台的服务器端口，默认是443
 */

public class XLinkApiConfig {
    public static final String DEFAULT_SERVER_URL = "https://api2.iot-platform.example";
    public static final int DEFAULT_SERVER_PORT = 443;
    public static final int DEFAULT_MAX_DATA_POINT_NUMBER = 200;

    /**
     * Returns the same shared instance as getInstance, so changes made through either are seen by
     * both.
     */
    public static XLinkApiConfig defaultConfig() {
        return getInstance();
    }


    /**
     * 获取本类的单实例
     */
    public static XLinkApiConfig getInstance() {
        // The JVM initializes LazyHolder on its first access, so the instance is created once, on
        // the first call, without explicit locking.
        return LazyHolder.INSTANCE;
    }

    private boolean mAllowUsingOriginalToken = false;
    private String mServerUrl = DEFAULT_SERVER_URL;
    private int mServerPort = DEFAULT_SERVER_PORT;

    private int mDataPointCount = DEFAULT_MAX_DATA_POINT_NUMBER;
    /**
     * Plugin IDs keyed by plugin type; a type that was never set, or a null key, makes getPluginId
     * return null.
     */
    private Map<PluginTypeEnum, String> mPluginIdMap = new HashMap<>();

    @Deprecated
    public int getDataPointCount() {
        return mDataPointCount;
    }

    public String getPluginId(PluginTypeEnum pte) {
        if (pte == null) {
            return null;
        }
        return mPluginIdMap.get(pte);
    }

    /**
     * 获取服务器地址 格式 https://api2.iot-platform.example:443
     */
    public String getServerHost(){
        // The port is always appended after a colon. Because setServerUrl strips one trailing
        // slash, the colon directly follows the host part.
        return mServerUrl + ":" + mServerPort;
    }

    /**
     * 获取服务器端口
     */
    public int getServerPort() {
        return mServerPort;
    }

    /**
     * 获取服务器地址 格式 https://api2.iot-platform.example
     */
    public String getServerUrl() {
        return mServerUrl;
    }

    public boolean isAllowUsingOriginalToken() {
        return mAllowUsingOriginalToken;
    }

    /**
     * 设置是否允许使用原始Token
     * @param allowUsingOriginalToken 是否允许，默认为false
     */
    public void setAllowUsingOriginalToken(boolean allowUsingOriginalToken){
        mAllowUsingOriginalToken = allowUsingOriginalToken;
    }

    @Deprecated
    public void setDataPointCount(int count) {
        mDataPointCount = count;
    }

    public void setPluginId(PluginTypeEnum pte, String pluginId) {
        if (pte == null) {
            return;
        }
        // A null pluginId is stored as a value, so afterwards getPluginId returns null just as it
        // does for an unset type.
        mPluginIdMap.put(pte, pluginId);
    }

    public void setPluginIds(Map<PluginTypeEnum, String> pluginIdMap) {
        // Adds to or overwrites existing entries; types not in the argument keep their IDs, and a
        // null map throws NullPointerException.
        mPluginIdMap.putAll(pluginIdMap);
    }

    /**
     * 设置平台的服务器端口
     */
    public void setServerPort(int serverPort) {
        this.mServerPort = serverPort;
    }

    /**
     * 设置平台的服务器地址，末尾的"/"会被去掉
     */
    public void setServerUrl(String serverUrl) {
        // Only one trailing slash is removed, so a URL ending in two slashes keeps one. A null
        // argument throws NullPointerException from endsWith.
        mServerUrl = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
    }

    public static class LazyHolder {
        private static final XLinkApiConfig INSTANCE = new XLinkApiConfig();

        private LazyHolder() {
        }
    }
}
