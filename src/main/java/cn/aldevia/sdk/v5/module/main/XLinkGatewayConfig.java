/*
 * Extends the main configuration with listeners for gateway events and pass-through data. Its
 * Builder swaps in XLinkGatewayInterceptorProvider and marks the JSON output with a gateway flag
 * set to true. When seeded from another builder, it copies the shared fields through BaseBuilder.
 * It copies the two gateway listeners only when the source is itself a gateway builder.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.v5.listener.XLinkGatewayEventListener;
import cn.aldevia.sdk.v5.listener.XLinkPassthroughListener;

import org.jetbrains.annotations.NotNull;

public class XLinkGatewayConfig extends XLinkConfig {

    public XLinkGatewayConfig(Builder builder) {
        super(builder);
    }

    public XLinkGatewayEventListener getGatewayEventListener() {
        // Casts mBuilder to the gateway Builder, so both getters here only work when this config
        // was built from one.
        return ((Builder)mBuilder).mGatewayEventListener;
    }

    public XLinkPassthroughListener getPassThroughListener() {
        return ((Builder)mBuilder).mPassthroughListener;
    }


    public static class Builder extends BaseBuilder<Builder, XLinkGatewayConfig> {
        public static final String JSON_FIELD_GATEWAY = "xlink_gateway";

        private XLinkGatewayEventListener mGatewayEventListener;
        private XLinkPassthroughListener mPassthroughListener;

        public Builder() {
            super(new XLinkGatewayInterceptorProvider());
        }

        /**
         * Starts with the gateway provider set by this(), then copies the other builder's
         * settings. A null builder leaves the defaults untouched.
         */
        public Builder(BaseBuilder builder) {
            this();
            if (builder != null) {
                withBuilder(builder);
            }
        }

        @Override
        public void putJson(@NotNull JsonBuilder builder) {
            super.putJson(builder);
            builder.put(JSON_FIELD_GATEWAY, true);
        }

        public Builder setGatewayEventListener(XLinkGatewayEventListener l) {
            this.mGatewayEventListener = l;
            return this;
        }

        public Builder setPassthroughListener(XLinkPassthroughListener l) {
            this.mPassthroughListener = l;
            return this;
        }

        @NotNull
        @Override
        public XLinkGatewayConfig build() {
            return new XLinkGatewayConfig(this);
        }

        @Override
        public Builder withBuilder(BaseCoreBuilder builder) {
            super.withBuilder(builder);
            // Runs after super so the shared fields are copied first. A plain XLinkConfig builder
            // leaves both gateway listeners unchanged. The method returns this rather than the
            // superclass result, so the gateway Builder type is kept.
            if (XLinkGatewayConfig.Builder.class.isInstance(builder)) {
                XLinkGatewayConfig.Builder configBuilder = (XLinkGatewayConfig.Builder) builder;
                mGatewayEventListener = configBuilder.mGatewayEventListener;
                mPassthroughListener = configBuilder.mPassthroughListener;
            }
            return this;
        }
    }
}
