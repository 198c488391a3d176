package cn.aldevia.sdk.core;

import cn.aldevia.restful.NetworkClientProcessor;
import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.crash.CrashInfoProviderable;
import cn.aldevia.sdk.common.http.HttpConfig;
import cn.aldevia.sdk.core.java.SSLFactoryProviderable;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.module.main.InterceptorProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the core SDK: cloud and API servers, protocol versions, debug switches and logging.
 * Every value is read from the builder the config was made with.
 */
public class XLinkCoreConfig {
    /**
     * Ports 1883 and 8883 are the standard MQTT ports for plain TCP and TLS.
     */
    public static final String DEFAULT_CLOUD_HOST = "mqtt.iot-platform.example";
    public static final int DEFAULT_CLOUD_PORT = 1883;
    public static final int DEFAULT_CLOUD_SSL_PORT = 8883;

    /**
     * Kept by reference, not copied; setters called on the builder later change what this config
     * returns.
     */
    protected final BaseCoreBuilder mBuilder;

    public XLinkCoreConfig(BaseCoreBuilder builder) {
        mBuilder = builder;
    }

    public BaseCoreBuilder getBuilder() {
        return mBuilder;
    }

    public InterceptorProvider getInterceptorProvider() {
        return mBuilder.mInterceptorProvider;
    }

    public XLog.LogConfig getLogConfig() {
        // Built anew on every call; without a builder log config, a default LogConfig is built.
        return mBuilder.mLogConfig != null ? mBuilder.mLogConfig.build() : XLog.LogConfig.newBuilder().build();
    }

    public boolean isDebug() {
        return mBuilder.mDebug;
    }

    public boolean isEnableMqttDebug() {
        return mBuilder.mDebugMqtt;
    }

    public boolean isEnableGatewayDebug() {
        return mBuilder.mDebugGateway;
    }

    public boolean isAutoDumpCrash() {
        return mBuilder.mAutoDumpCrash;
    }

    public CrashInfoProviderable getCrashInfoProviderable() {
        return mBuilder.mCrashInfoProvider;
    }

    public boolean isEnableSSL() {
        return mBuilder.mEnableSSL;
    }

    public int getMQTTClientVersion() {
        return mBuilder.mMQTTClientVersion;
    }

    /**
     * The resource name the cloud knows this client by.
     */
    public String getAuthResource() {
        return mBuilder.mAuthResource;
    }

    /**
     * The cloud broker as an MQTT server URI, "ssl://host:port" with SSL, else "tcp://host:port".
     */
    public String getCMRegisterHost() {
        String host = mBuilder.mCloudHost;
        int port = mBuilder.mCloudPort > 0 ? mBuilder.mCloudPort
                : (mBuilder.mEnableSSL ? DEFAULT_CLOUD_SSL_PORT : DEFAULT_CLOUD_PORT);
        return (mBuilder.mEnableSSL ? "ssl://" : "tcp://") + host + ":" + port;
    }

    public SSLFactoryProviderable getSSLFactoryProvider() {
        return mBuilder.mSSLFactoryProvider;
    }

    /**
     * Keep-alive of the cloud connection in seconds.
     */
    public int getCloudKeepAlive() {
        return mBuilder.mCloudKeepAlive;
    }

    public int getCloudTaskTimeout() {
        return mBuilder.mCloudTaskTimeout;
    }

    public int getDefaultTaskTimeout() {
        return mBuilder.mDefaultTaskTimeout;
    }

    /**
     * Bit flags of the local protocols in use: 0x01 the v5 MQTT broadcast scan, 0x02 the v6 UDP
     * scan (see XLinkAdvertiser).
     */
    public int getProtocolVersionSupportedFlags() {
        return mBuilder.mProtocolVersionSupportedFlags;
    }

    public boolean isNotifyAllUpdateEvent() {
        return mBuilder.mNotifyAllUpdateEvent;
    }

    public boolean isEnableLocalNetworkAutoConnection() {
        return mBuilder.mEnableLocalNetworkAutoConnection;
    }

    public boolean isConnectCloudAfterAuthorizationFinished() {
        return mBuilder.mConnectCloudAfterAuthorizationFinished;
    }

    public boolean isUseJavaHttp() {
        return mBuilder.mUseJavaHttp;
    }

    public String getApiServerUrl() {
        return mBuilder.mApiServerUrl;
    }

    public int getApiServerPort() {
        return mBuilder.mApiServerPort;
    }

    public Map<PluginTypeEnum, String> getPluginIdMap() {
        // The builder's own map, not a copy; changes to it show here.
        return mBuilder.mPluginIdMap;
    }

    public HttpConfig getHttpConfig() {
        return mBuilder.mHttpConfig;
    }

    public NetworkClientProcessor getNetworkClientProcessor() {
        return mBuilder.mNetworkClientProcessor;
    }

    @Override
    public String toString() {
        JsonBuilder builder = new JsonBuilder();
        // Lists only the settings that putJson writes, not every field.
        mBuilder.putJson(builder);
        return builder.toString();
    }

    /**
     * Shared builder of the core settings; setters return B so chained calls keep the subclass
     * type.
     */
    public static abstract class BaseCoreBuilder<B extends BaseCoreBuilder, C extends XLinkCoreConfig> {
        private XLog.LogConfig.Builder mLogConfig;
        private boolean mDebug;
        private boolean mDebugMqtt;
        private boolean mDebugGateway;
        private boolean mAutoDumpCrash;
        private CrashInfoProviderable mCrashInfoProvider;
        private boolean mEnableSSL;
        /**
         * Defaults: MQTT client version 2, resource "android", keep-alive 60, cloud task timeout
         * 10000, local protocol flags 0x02 only.
         */
        private int mMQTTClientVersion = 2;
        private String mAuthResource = "android";
        private String mCloudHost = DEFAULT_CLOUD_HOST;
        /**
         * 0 means "default port", picked from the SSL flag when the URI is built.
         */
        private int mCloudPort;
        private SSLFactoryProviderable mSSLFactoryProvider;
        private int mCloudKeepAlive = 60;
        private int mCloudTaskTimeout = 10000;
        /**
         * Read from the default TaskConfig when the builder is created.
         */
        private int mDefaultTaskTimeout = TaskConfig.defaultConfig().getTaskTimeout();
        private int mProtocolVersionSupportedFlags = 0x02;
        private boolean mNotifyAllUpdateEvent;
        private boolean mEnableLocalNetworkAutoConnection = true;
        private boolean mConnectCloudAfterAuthorizationFinished = true;
        private boolean mUseJavaHttp;
        private String mApiServerUrl = XLinkApiConfig.DEFAULT_SERVER_URL;
        private int mApiServerPort = XLinkApiConfig.DEFAULT_SERVER_PORT;
        private Map<PluginTypeEnum, String> mPluginIdMap = new HashMap<>();
        private HttpConfig mHttpConfig;
        private NetworkClientProcessor mNetworkClientProcessor;
        /**
         * Set only by the constructor; withBuilder never copies it.
         */
        private final InterceptorProvider mInterceptorProvider;

        public BaseCoreBuilder(InterceptorProvider interceptorProvider) {
            mInterceptorProvider = interceptorProvider;
        }

        public abstract C build();

        public void putJson(JsonBuilder builder) {
            // Output keys are fixed names; changing them changes what toString prints.
            builder.put("debug", mDebug)
                    .put("debug_mqtt", mDebugMqtt)
                    .put("debug_gateway", mDebugGateway)
                    .put("enable_ssl", mEnableSSL)
                    .put("mqtt_client_version", mMQTTClientVersion)
                    .put("cloud_host", mCloudHost)
                    .put("cloud_port", mCloudPort)
                    .put("api_server", mApiServerUrl)
                    .put("api_port", mApiServerPort)
                    .put("cloud_task_timeout", mCloudTaskTimeout)
                    .put("protocol_flags", mProtocolVersionSupportedFlags);
        }

        public B setLogConfig(XLog.LogConfig.Builder logConfig) {
            mLogConfig = logConfig;
            // Unchecked cast; chained calls are typed right only when B is the concrete subclass
            // itself.
            return (B) this;
        }

        public B setDebug(boolean debug) {
            mDebug = debug;
            return (B) this;
        }

        public B setDebugMqtt(boolean debugMqtt) {
            mDebugMqtt = debugMqtt;
            return (B) this;
        }

        public B setDebugGateway(boolean debugGateway) {
            mDebugGateway = debugGateway;
            return (B) this;
        }

        public B setAutoDumpCrash(boolean autoDumpCrash) {
            mAutoDumpCrash = autoDumpCrash;
            return (B) this;
        }

        public B setEnableSSL(boolean enableSSL) {
            mEnableSSL = enableSSL;
            return (B) this;
        }

        public B setMQTTClientVersion(int version) {
            mMQTTClientVersion = version;
            return (B) this;
        }

        public B setCloudTaskTimeout(int timeout) {
            mCloudTaskTimeout = timeout;
            return (B) this;
        }

        public B setProtocolVersionSupportedFlags(int flags) {
            mProtocolVersionSupportedFlags = flags;
            return (B) this;
        }

        /**
         * The cloud MQTT broker; a port of 0 or less takes the default port.
         */
        public B setCloudServer(String host, int port) {
            // The host is stored as given, without a check.
            mCloudHost = host;
            mCloudPort = port;
            return (B) this;
        }

        /**
         * The REST server, e.g. "https://api2.iot-platform.example" and 443.
         */
        public B setApiServer(String url, int port) {
            mApiServerUrl = url;
            mApiServerPort = port;
            return (B) this;
        }

        /**
         * Copies every core setting of the given builder; the interceptor provider stays.
         */
        public B withBuilder(BaseCoreBuilder builder) {
            // A null builder or this builder itself leaves every setting as it is.
            if (builder != null && builder != this) {
                // The log config builder, the plugin map and the providers are shared by
                // reference, so changes made through one builder show in the other.
                mLogConfig = builder.mLogConfig;
                mDebug = builder.mDebug;
                mDebugMqtt = builder.mDebugMqtt;
                mDebugGateway = builder.mDebugGateway;
                mAutoDumpCrash = builder.mAutoDumpCrash;
                mCrashInfoProvider = builder.mCrashInfoProvider;
                mEnableSSL = builder.mEnableSSL;
                mMQTTClientVersion = builder.mMQTTClientVersion;
                mAuthResource = builder.mAuthResource;
                mCloudHost = builder.mCloudHost;
                mCloudPort = builder.mCloudPort;
                mSSLFactoryProvider = builder.mSSLFactoryProvider;
                mCloudKeepAlive = builder.mCloudKeepAlive;
                mCloudTaskTimeout = builder.mCloudTaskTimeout;
                mDefaultTaskTimeout = builder.mDefaultTaskTimeout;
                mProtocolVersionSupportedFlags = builder.mProtocolVersionSupportedFlags;
                mNotifyAllUpdateEvent = builder.mNotifyAllUpdateEvent;
                mEnableLocalNetworkAutoConnection = builder.mEnableLocalNetworkAutoConnection;
                mConnectCloudAfterAuthorizationFinished = builder.mConnectCloudAfterAuthorizationFinished;
                mUseJavaHttp = builder.mUseJavaHttp;
                mApiServerUrl = builder.mApiServerUrl;
                mApiServerPort = builder.mApiServerPort;
                mPluginIdMap = builder.mPluginIdMap;
                mHttpConfig = builder.mHttpConfig;
                mNetworkClientProcessor = builder.mNetworkClientProcessor;
            }
            return (B) this;
        }

        public B withXlinkConfig(XLinkCoreConfig config) {
            if (config != null) {
                // Copies the settings the config's builder holds at the time of this call.
                return withBuilder(config.mBuilder);
            }
            return (B) this;
        }
    }
}
