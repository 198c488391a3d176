/*
 * Extends a gateway request with the sub device it concerns. The builder holds the target until
 * build, and the constructor copies it into a final field, so the target stays fixed for the
 * task's life.
 */
package cn.aldevia.sdk.v5.module;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * A request to a gateway about one of its sub devices, the target device.
 */
public abstract class XLinkGatewayWithTargetDeviceSendPolicyTask<T> extends XLinkGatewaySendPolicyTask<T> {
    private final XDevice mTargetDevice;

    public XLinkGatewayWithTargetDeviceSendPolicyTask(Builder builder) {
        super(builder);
        // Not checked for null; a builder that never set a target yields a task whose
        // getTargetDevice returns null.
        mTargetDevice = builder.getTargetDevice();
    }

    public XDevice getTargetDevice() {
        return mTargetDevice;
    }

    public static abstract class Builder<T extends XLinkGatewayWithTargetDeviceSendPolicyTask<V>, B extends Builder, V> extends XLinkGatewaySendPolicyTask.Builder<T, B, V> {
        private XDevice mTargetDevice;

        public B setTargetDevice(XDevice targetDevice) {
            mTargetDevice = targetDevice;
            // Unchecked cast to B so chained setters keep returning the concrete subclass builder.
            return (B) this;
        }

        public XDevice getTargetDevice() {
            return mTargetDevice;
        }
    }
}
