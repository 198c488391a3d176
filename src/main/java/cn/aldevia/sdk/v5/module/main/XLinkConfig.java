/*
 * Holds the SDK's main configuration. A builder collects listeners, the signed-in user, and the
 * send and data-point policies, and build() wraps that builder in an XLinkConfig. The config's
 * getters read those fields back from mBuilder on every call instead of copying them at build
 * time. BaseBuilder is generic over the builder type B, so chained setters return the concrete
 * subclass, and over the config type C, so subclasses can add their own fields. Settings can be
 * seeded from another builder or config, and putJson writes the user and both policies after the
 * core builder's fields.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceEventListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.XLinkDataPointPolicy;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.manager.XLinkUser;

public class XLinkConfig extends XLinkCoreConfig {
    public XLinkConfig(BaseCoreBuilder builder) {
        super(builder);
    }

    /**
     * Every field keeps its BaseBuilder default: an empty XLinkUser, send policy AUTO, data-point
     * policy NOTIFY_ALL and no listeners.
     */
    public static XLinkConfig defaultConfig() {
        return newBuilder().build();
    }

    /**
     * Every listener, user and policy getter goes through this cast, so a config whose mBuilder is
     * not a BaseBuilder throws ClassCastException on those calls.
     */
    private BaseBuilder getXLinkConfigBuilder() {
        return (BaseBuilder) mBuilder;
    }

    public static XLinkConfig.Builder newBuilder() {
        return new Builder();
    }

    /**
     * Ignores the builder and returns the task defaults on every call; the API config getter below
     * works the same way.
     */
    public TaskConfig getTaskConfig() {
        return TaskConfig.defaultConfig();
    }

    public XLinkApiConfig getXLinkApiConfig() {
        return XLinkApiConfig.defaultConfig();
    }

    public XLinkCloudListener getXLinkCloudListener() {
        return getXLinkConfigBuilder().mXLinkCloudListener;
    }

    public XLinkUserListener getUserListener() {
        return getXLinkConfigBuilder().mUserListener;
    }

    /**
     * Hands out the result of mXLinkUser.clone(), cast back to XLinkUser, instead of the stored
     * object itself.
     */
    public XLinkUser getXLinkUser() {
        return (XLinkUser) getXLinkConfigBuilder().mXLinkUser.clone();
    }

    public XLinkSendDataPolicy getSendDataPolicy() {
        return getXLinkConfigBuilder().mSendDataPolicy;
    }

    public XLinkDeviceStateListener getDeviceStateListener() {
        return getXLinkConfigBuilder().mDeviceStateListener;
    }
    
    public XLinkDataListener getDataListener() {
        return getXLinkConfigBuilder().mDataListener;
    }

    public XLinkDeviceEventListener getEventListener() {
        return getXLinkConfigBuilder().mDeviceEventListener;
    }

    public XLinkDataPointPolicy getDataPointPolicy() {
        return getXLinkConfigBuilder().mDataPointPolicy;
    }

    public InterceptorProvider getInterpcetorProvider() {
        return getXLinkConfigBuilder().mInterceptorProvider;
    }

    public static class Builder extends BaseBuilder<Builder, XLinkConfig> {

        public Builder() {
            super(new XLinkCoreInterceptorProvider());
        }

        @Override
        public XLinkConfig build() {
            return new XLinkConfig(this);
        }
    }

    public static abstract class BaseBuilder<B extends BaseBuilder, C extends XLinkConfig> extends BaseCoreBuilder<B, C> {
        public static final String JSON_FIELD_USER = "xlink_user";
        public static final String JSON_FIELD_DATA_POINT_POLICY = "data_point_policy";
        public static final String JSON_FIELD_SEND_DATA_POLICY = "send_data_policy";


        private XLinkCloudListener mXLinkCloudListener;
        private XLinkUserListener mUserListener;
        private XLinkUser mXLinkUser = new XLinkUser();
        private XLinkSendDataPolicy mSendDataPolicy = XLinkSendDataPolicy.AUTO;
        private XLinkDeviceStateListener mDeviceStateListener;
        private XLinkDataListener mDataListener;
        private XLinkDeviceEventListener mDeviceEventListener;
        private XLinkDataPointPolicy mDataPointPolicy = XLinkDataPointPolicy.NOTIFY_ALL;
        /**
         * Kept here as well as in the core builder so getInterpcetorProvider can return it.
         * BaseBuilder's withBuilder does not copy it, so a builder keeps the provider it was
         * constructed with.
         */
        private InterceptorProvider mInterceptorProvider;

        public BaseBuilder(InterceptorProvider interceptorProvider) {
            super(interceptorProvider);
            mInterceptorProvider = interceptorProvider;
        }

        @Override
        public void putJson(JsonBuilder builder) {
            super.putJson(builder);
            // Runs after the core fields are written. The user is nested as a JSON object built
            // from its toJson output.
            builder.put(JSON_FIELD_USER, new JSONObject(mXLinkUser.toJson()))
                    .put(JSON_FIELD_SEND_DATA_POLICY, mSendDataPolicy)
                    .put(JSON_FIELD_DATA_POINT_POLICY, mDataPointPolicy);
        }

        public B setXLinkCloudListener(XLinkCloudListener l) {
            this.mXLinkCloudListener = l;
            // The unchecked cast to B lets chained setter calls keep the concrete builder type.
            return (B) this;
        }

        public B setUserListener(XLinkUserListener l) {
            this.mUserListener = l;
            return (B) this;
        }

        @Deprecated
        public B setXLinkUser(XLinkUser user) {
            if (user != null) {
                this.mXLinkUser = user;
            } else {
                // A null user does not replace the object. Instead it blanks the tokens, auth
                // string, expiry and uid in place, so any builder that received this same instance
                // through withBuilder sees the reset too.
                this.mXLinkUser.setAccessToken(null);
                this.mXLinkUser.setRefreshToken(null);
                this.mXLinkUser.setAuthString(null);
                this.mXLinkUser.setExpiredTime(0);
                this.mXLinkUser.setUid(0);
            }
            return (B) this;
        }

        public B setSendDataPolicy(XLinkSendDataPolicy sendDataPolicy) {
            // Null is ignored, and the previous policy (AUTO by default) is kept.
            if (sendDataPolicy != null) {
                this.mSendDataPolicy = sendDataPolicy;
            }
            return (B) this;
        }

        public B setDataListener(XLinkDataListener l) {
            this.mDataListener = l;
            return (B) this;
        }

        public B setEventListener(XLinkDeviceEventListener l) {
            this.mDeviceEventListener = l;
            return (B) this;
        }

        public B setDeviceStateListener(XLinkDeviceStateListener l) {
            this.mDeviceStateListener = l;
            return (B) this;
        }

        public B setDataPointPolicy(XLinkDataPointPolicy dataPointPolicy) {
            // Unlike the send policy, null is stored as given and later written out by putJson.
            this.mDataPointPolicy = dataPointPolicy;
            return (B) this;
        }

        @Override
        public B withBuilder(BaseCoreBuilder builder) {
            // Copies only when the source is a BaseBuilder, and the user is shared by reference.
            // Core fields are then handled by super.withBuilder in either case.
            if (BaseBuilder.class.isInstance(builder)) {
                BaseBuilder configBuilder = (BaseBuilder) builder;
                mXLinkCloudListener = configBuilder.mXLinkCloudListener;
                mUserListener = configBuilder.mUserListener;
                mXLinkUser = configBuilder.mXLinkUser;
                mSendDataPolicy = configBuilder.mSendDataPolicy;


                mDeviceStateListener = configBuilder.mDeviceStateListener;
                mDataListener = configBuilder.mDataListener;
                mDeviceEventListener = configBuilder.mDeviceEventListener;
                mDataPointPolicy = configBuilder.mDataPointPolicy;
            }
            return super.withBuilder(builder);
        }

        @Override
        public B withXlinkConfig(XLinkCoreConfig xlinkConfig) {
            // An XLinkConfig is unwrapped to its builder so withBuilder also copies the listeners
            // and policies. Any other core config falls through to the core handling.
            if (XLinkConfig.class.isInstance(xlinkConfig)) {
                XLinkConfig config = (XLinkConfig) xlinkConfig;
                return withBuilder(config.mBuilder);
            }
            return super.withXlinkConfig(xlinkConfig);
        }

    }
}
