package cn.aldevia.sdk.common.http;

/**
 * Timeouts of the SDK's HTTP requests, and the entry to new requests. The default config set by
 * the SDK applies to every request made afterwards.
 */
public class HttpConfig {
    private static volatile HttpConfig sDefaultConfig;

    /**
     * Both timeouts are fixed at 15000 ms, with no setter.
     */
    private final int mConnectTimeout = 15000;
    private final int mReadTimeout = 15000;

    public static void setDefaultConfig(HttpConfig config) {
        // Read when a request is created, so requests made earlier keep the config they were built
        // with.
        sDefaultConfig = config;
    }

    static HttpConfig getDefaultConfig() {
        HttpConfig config = sDefaultConfig;
        // Without a default, each request gets a fresh config with these timeouts.
        return config == null ? new HttpConfig() : config;
    }

    public static HttpRequest newGetRequest() {
        return new HttpRequest(getDefaultConfig()).setRequestMethod("GET");
    }

    public static HttpRequest newPostRequest() {
        return new HttpRequest(getDefaultConfig()).setRequestMethod("POST");
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }


    public int getReadTimeout() {
        return mReadTimeout;
    }

}
