/*
 * Supplies the passthrough request and response topics and packet types for device passthrough,
 * which the parent class uses to wrap outgoing payloads and redirect response matching. Both
 * topics are built from the core device's id, so a core device must be set on the builder before
 * either method is called.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * <p>云端代理透传MQTT任务, 设备透传. 请勿继承此类, PublicApi无此类</p>
 * <p>Cloud passthrough MQTT task for devices</p>
 */
abstract class XLinkCloudDevicePassthroughMQTTTask<T> extends XLinkCloudPassthroughMQTTTask<T> {

    public XLinkCloudDevicePassthroughMQTTTask(Builder builder) {
        super(builder);
    }

    @Override
    public PassThroughInfo passThroughRequestInfo() {
        return new PassThroughInfo(ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId()),
            (short) 26); // 透传请求Topic $q/{device_id}, PacketType 26
    }

    @Override
    public PassThroughInfo passThroughResponseInfo() {
        return new PassThroughInfo(ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId()),
            (short) 28); // 透传响应Topic $s/{device_id}, PacketType 28
    }

    public abstract static class Builder<T extends XLinkCloudDevicePassthroughMQTTTask<V>, B extends Builder, V>
        extends XLinkCloudPassthroughMQTTTask.Builder<T, B, V> {

    }
}
