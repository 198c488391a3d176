/*
 * Supplies the passthrough topics and packet types for module passthrough. Requests go on the $r
 * device topic with type 27, while responses share the $s topic and type 28 with device
 * passthrough. The parent class wraps outgoing payloads in TLV packets with these values and
 * redirects response matching to them.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * <p>云端代理透传MQTT任务, 模块专用. 请勿继承此类, PublicApi无此类</p>
 * <p>Cloud passthrough MQTT task for module</p>
 */
abstract class XLinkCloudModulePassthroughMQTTTask<T> extends XLinkCloudPassthroughMQTTTask<T> {

    public XLinkCloudModulePassthroughMQTTTask(Builder builder) {
        super(builder);
    }

    @Override
    public PassThroughInfo passThroughRequestInfo() {
        return new PassThroughInfo(ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId()),
            (short) 27); // 透传请求Topic $r/{device_id}, PacketType 27
    }

    @Override
    public PassThroughInfo passThroughResponseInfo() {
        return new PassThroughInfo(ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId()),
            (short) 28); // 透传响应Topic $s/{device_id}, PacketType 28
    }

    public abstract static class Builder<T extends XLinkCloudModulePassthroughMQTTTask<V>, B extends Builder, V>
        extends XLinkCloudPassthroughMQTTTask.Builder<T, B, V> {

    }
}
