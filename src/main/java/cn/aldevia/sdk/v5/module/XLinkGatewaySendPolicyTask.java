package cn.aldevia.sdk.v5.module;

/**
 * A request to a gateway about itself or its sub devices; the device of the task is the gateway.
 */
public abstract class XLinkGatewaySendPolicyTask<T> extends XLinkSendPolicyTask<T> {

    /**
     * getDevice() returns the gateway. Subclasses keep any sub device separately.
     */
    public XLinkGatewaySendPolicyTask(Builder builder) {
        super(builder);
    }

    public static abstract class Builder<T extends XLinkGatewaySendPolicyTask<V>, B extends Builder, V> extends XLinkSendPolicyTask.Builder<T, B, V> {
    }
}
