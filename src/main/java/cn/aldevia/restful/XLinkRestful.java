/*
 * Builds and holds the application and plugin API proxies together with the Retrofit instances
 * behind them. init runs both proxy builders and caches the proxies and each builder's Retrofit
 * objects in one private, lazily created instance. Every getter except getVersion and
 * isInitialized first checks that init has run, then returns a proxy or the OkHttpClient taken
 * from a cached Retrofit. deinit clears every cached reference, so isInitialized reports false
 * until init is called again.
 */
package cn.aldevia.restful;

import cn.aldevia.restful.api.app.ApplicationApiProxy;
import cn.aldevia.restful.api.plugin.PluginApiProxy;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class XLinkRestful {
    private static final String TAG = "XLinkRestful";

    private ApplicationApiProxy applicationApi;
    private ApplicationApiProxy.Builder applicationApiBuilder;

    private Retrofit noAccessTokenRetrofit;
    private Retrofit hasAccessTokenRetrofit;
    private Retrofit baseRetrofit;

    private PluginApiProxy pluginApi;
    private PluginApiProxy.Builder pluginApiBuilder;

    private Retrofit pluginRetrofit;
    private Retrofit environmentalRetrofit;
    private Retrofit feedbackRetrofit;
    private Retrofit operateManagerRetrofit;


    private XLinkRestful() {
    }

    /**
     * Initialization is judged only by applicationApiBuilder. Without init, this throws
     * NullPointerException with a hint instead of failing later on a null field.
     */
    private void checkInitialized() {
        if (applicationApiBuilder == null) {
            throw new NullPointerException("have you called init method of XLinkRestful?");
        }
    }

    /**
     * Does nothing when not initialized. Clearing applicationApiBuilder is what makes
     * isInitialized report false afterwards.
     */
    public static void deinit() {
        if (XLinkRestful.isInitialized()) {
            XLinkRestful.getInstance().applicationApi = null;
            XLinkRestful.getInstance().noAccessTokenRetrofit = null;
            XLinkRestful.getInstance().hasAccessTokenRetrofit = null;
            XLinkRestful.getInstance().baseRetrofit = null;
            XLinkRestful.getInstance().applicationApiBuilder = null;

            XLinkRestful.getInstance().pluginApi = null;
            XLinkRestful.getInstance().pluginRetrofit = null;
            XLinkRestful.getInstance().environmentalRetrofit = null;
            XLinkRestful.getInstance().feedbackRetrofit = null;
            XLinkRestful.getInstance().operateManagerRetrofit = null;
            XLinkRestful.getInstance().pluginApiBuilder = null;
        }
    }

    /**
     * Assumes the Retrofit call factory is the OkHttpClient type, so the cast fails otherwise.
     */
    public static OkHttpClient getApiHttpClient() {
        getInstance().checkInitialized();

        return (OkHttpClient) getInstance().hasAccessTokenRetrofit.callFactory();
    }

    public static ApplicationApiProxy getApplicationApi() {
        getInstance().checkInitialized();

        return getInstance().applicationApi;
    }

    /**
     * Returns the client of the Retrofit built without an access token, with the same cast
     * assumption as getApiHttpClient.
     */
    public static OkHttpClient getAuthHttpClient() {
        getInstance().checkInitialized();

        return (OkHttpClient) getInstance().noAccessTokenRetrofit.callFactory();
    }

    public static Retrofit getBaseRetrofit() {
        getInstance().checkInitialized();

        return getInstance().baseRetrofit;
    }

    /**
     * Private, so callers reach the state only through the static methods.
     */
    private static XLinkRestful getInstance() {
        return LazyHolder.INSTANCE;
    }

    public static PluginApiProxy getPluginApi() {
        getInstance().checkInitialized();

        return getInstance().pluginApi;
    }

    /**
     * A null type or any type without its own case falls back to the general plugin Retrofit. For
     * example, ENVIRONMENTAL picks environmentalRetrofit, while null picks pluginRetrofit.
     */
    public static OkHttpClient getPluginHttpClient(PluginTypeEnum pte) {
        getInstance().checkInitialized();

        if(pte==null){
            return (OkHttpClient) getInstance().pluginRetrofit.callFactory();
        }
        switch (pte) {
            case ENVIRONMENTAL:
                return (OkHttpClient) getInstance().environmentalRetrofit.callFactory();
            case FEEDBACK:
                return (OkHttpClient) getInstance().feedbackRetrofit.callFactory();
            case OPERATE_MANAGER:
                return (OkHttpClient) getInstance().operateManagerRetrofit.callFactory();
            default:
                return (OkHttpClient) getInstance().pluginRetrofit.callFactory();
        }
    }

    public static String getVersion() {
        return RestfulBuildConfig.VERSION_NAME;
    }

    /**
     * Same as the five-argument init with a null NetworkClientProcessor.
     */
    @Deprecated
    public static void init(String applicationKey, XLinkAuthProvider authProvider,
                            XLinkPluginAuthProvider pluginAuthProvider, boolean debug) {
        initInner(applicationKey, authProvider, pluginAuthProvider, null, debug);
    }

    /**
     * applicationApiBuilder is assigned first. If a later step throws, isInitialized already
     * reports true, while the plugin fields keep their previous values. Calling init again
     * replaces every field.
     */
    private static void initInner(String applicationKey,
                                  XLinkAuthProvider authProvider, XLinkPluginAuthProvider pluginAuthProvider,
                                  NetworkClientProcessor processor,
                                  boolean debug) {
        // ApplicationApiProxy
        getInstance().applicationApiBuilder = new ApplicationApiProxy.Builder(applicationKey, authProvider, processor, debug);
        getInstance().applicationApi = getInstance().applicationApiBuilder.build();
        getInstance().noAccessTokenRetrofit = getInstance().applicationApiBuilder.getNoAccessTokenRetrofit();
        getInstance().hasAccessTokenRetrofit = getInstance().applicationApiBuilder.getHasAccessTokenRetrofit();
        getInstance().baseRetrofit = getInstance().applicationApiBuilder.getBaseRetrofit();

        // PluginApiProxy
        getInstance().pluginApiBuilder = new PluginApiProxy.Builder(applicationKey, pluginAuthProvider, debug);
        getInstance().pluginApi = getInstance().pluginApiBuilder.build();
        getInstance().pluginRetrofit = getInstance().pluginApiBuilder.getPluginRetrofit();
        getInstance().environmentalRetrofit = getInstance().pluginApiBuilder.getEnvironmentalRetrofit();
        getInstance().feedbackRetrofit = getInstance().pluginApiBuilder.getFeedbackRetrofit();
        getInstance().operateManagerRetrofit = getInstance().pluginApiBuilder.getOperateManagerRetrofit();
    }

    /**
     * Depends only on applicationApiBuilder, which initInner sets and deinit clears.
     */
    public static boolean isInitialized() {
        return getInstance().applicationApiBuilder != null;
    }

    public static void init(String applicationKey,
                            XLinkAuthProvider authProvider, XLinkPluginAuthProvider pluginAuthProvider,
                            NetworkClientProcessor processor,
                            boolean debug) {
        initInner(applicationKey, authProvider, pluginAuthProvider, processor, debug);
    }

    /**
     * Sends HTTP log lines to Logger at debug level, and falls back to the interface's DEFAULT
     * logger when getLogger returns null.
     */
    public static class RetrofitLoggerImpl implements XLinkHttpLoggingInterceptor.Logger {
        @Override
        public void log(String tag, String message) {
            Logger.ILogger logger = Logger.getLogger();
            if (logger != null) {
                logger.d(tag, message);
            } else {
                DEFAULT.log(tag, message);
            }
        }
    }

    /**
     * Holds the single XLinkRestful instance, created when getInstance first touches this class.
     */
    public static class LazyHolder {
        private static final XLinkRestful INSTANCE = new XLinkRestful();

        private LazyHolder() {
        }
    }
}
