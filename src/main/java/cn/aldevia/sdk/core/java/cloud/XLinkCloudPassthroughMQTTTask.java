/*
 * Turns an ordinary cloud MQTT task into a passthrough one. interceptRequest wraps the payload in
 * a TLV packet of the subclass's request type and moves it to the request passthrough topic. The
 * pending-response setters register the response passthrough topic and type with the parent and
 * keep the caller's values aside. interceptResponse writes those kept values back and unwraps the
 * TLV payload before normal response handling sees it. A subclass returning null info leaves that
 * direction untouched.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;

/**
 * <p>云端代理透传MQTT任务</p>
 * <p>Cloud passthrough MQTT task</p>
 */
abstract class XLinkCloudPassthroughMQTTTask<T> extends XLinkCloudMQTTTask<T> {

    private static final String TAG = "XLinkCloudPassthroughMQTTTask";

    /**
     * Hold the caller's response topic and type while the passthrough ones are registered with the
     * parent, and interceptResponse puts them back.
     */
    private String mTargetPendingTopic;
    private short mTargetPendingTopicType;

    public XLinkCloudPassthroughMQTTTask(Builder builder) {
        super(builder);
    }

    public abstract PassThroughInfo passThroughRequestInfo();

    public abstract PassThroughInfo passThroughResponseInfo();

    @Override
    public Request interceptRequest(Request request) {
        PassThroughInfo passThroughInfo = passThroughRequestInfo();
        // A null request or null info skips wrapping and passes the request on unchanged.
        if (request == null || passThroughInfo == null) {
            return super.interceptRequest(request);
        }

        // wrap the original payload into a TLV packet of the passthrough type
        TLVHeaderNewPacket headerNewPacket = new TLVNewPacket().setPayload(request.payload);
        headerNewPacket.setPacketType(passThroughInfo.topicType);

        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(headerNewPacket);
        } catch (Exception e) {
            XLog.e(TAG, e, "cloud intercept request fail when packet to bytes with topicType=", passThroughInfo.topicType, " and payload=", ByteUtil.bytesToHex(request.payload));
            e.printStackTrace();
            // A packing failure logs the type and the payload in hex, then returns null instead of
            // a request.
            return null;
        }

        request.topic = passThroughInfo.topic;
        request.payload = data;
        return super.interceptRequest(request);
    }

    @Override
    public byte[] interceptResponse(byte[] data) {
        // Calls the parent setters directly, bypassing the overrides below, so the kept original
        // values are written back instead of being swapped for the passthrough ones again.
        super.setPendingResponseTopic(mTargetPendingTopic);
        super.setPendingResponseTopicType(mTargetPendingTopicType);

        try {
            TLVNewPacket packet = ModelActionManager.parseBytes(TLVNewPacket.class, data);
            // If parsing throws, this assignment never runs and the original bytes go on
            // unchanged.
            data = packet.payload;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.interceptResponse(data);
    }

    @Override
    public void setPendingResponseTopic(String pendingResponseTopic) {
        PassThroughInfo passThroughInfo = passThroughResponseInfo();
        if (passThroughInfo != null) {
            mTargetPendingTopic = pendingResponseTopic;
            // For example, a caller's normal device topic is stored in mTargetPendingTopic while
            // the parent waits on the $s passthrough topic.
            super.setPendingResponseTopic(passThroughInfo.topic);
        } else {
            super.setPendingResponseTopic(pendingResponseTopic);
        }
    }

    @Override
    public void setPendingResponseTopicType(short pendingResponseTopicType) {
        PassThroughInfo passThroughInfo = passThroughResponseInfo();
        if (passThroughInfo != null) {
            mTargetPendingTopicType = pendingResponseTopicType;
            super.setPendingResponseTopicType(passThroughInfo.topicType);
        } else {
            super.setPendingResponseTopicType(pendingResponseTopicType);
        }
    }

    public final static class PassThroughInfo {
        public String topic;
        public short topicType;

        public PassThroughInfo(String topic, short topicType) {
            this.topic = topic;
            this.topicType = topicType;
        }
    }

    public abstract static class Builder<T extends XLinkCloudPassthroughMQTTTask<V>, B extends Builder, V>
        extends XLinkCloudMQTTTask.Builder<T, B, V> {

    }
}
