/*
 * Sends a timezone and a target timestamp to a gateway through the cloud, using the gateway's
 * session topic. provideRequest packs both values and this task's message id into a packet and
 * publishes it on the session result topic. The session id for that topic is looked up from the
 * device tag through CoreDeviceHelper, and responseTopic builds the same topic, so request and
 * reply share one channel. onResponse skips replies for other message ids. On success it completes
 * with the gateway's core device object rather than data from the packet; otherwise it reports the
 * return code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GatewayNTPRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayNTPResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * NTP on cloud
 */
public class XLinkGatewayCloudNTPTask extends XLinkCloudModulePassthroughMQTTTask<XLinkCoreDevice> {

    private static final String TAG = "XLinkGatewayLocalNTPTask";

    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public short responseTopicType() {
        return 109;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        GatewayNTPResponsePacket packet = null;
        try {

            packet = ModelActionManager.parseBytes(GatewayNTPResponsePacket.class, data);

        } catch (Exception e) {
            // A parse exception is printed and the reply is ignored.
            e.printStackTrace();
            return;
        }

        // Replies on the shared session topic that carry another masked 16-bit id are skipped.
        if ((packet.msgId & 0xffff) != mCurMsgId) {// 不是本次Task的回包内容
            return;
        }
        if (packet.isSuccess()) {
            // A successful reply contributes no data; the result is simply the device this task
            // was built for.
            setResult(getCoreDevice());
        } else {
            setSimpleError(6, (short) packet.ret, "GatewayNTPResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        GatewayNTPRequestPacket packet = new GatewayNTPRequestPacket();
        packet.setTimestamp((int) System.currentTimeMillis());
        packet.setMsgId((short) mCurMsgId);
        packet.setTimezone(mTimezone);
        // The timestamp is 0 unless the builder set it, and it is sent as the full long.
        packet.setTargetTimestamp(mTimestamp);
        byte[] data = null;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // The session id is looked up on each call, so the topic follows whatever session the
        // helper holds for this device tag at that moment; responseTopic uses the same template.
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
        request.payload = data;

        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayCloudNTPTask(Builder builder) {
        super(builder);
        // Values are copied from the builder here, so later changes to the builder do not affect
        // this task.
        mTimezone = builder.mTimezone;
        mTimestamp = builder.mTimestamp;
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudNTPTask, Builder, XLinkCoreDevice> {

        /**
         * No range check is applied to the timestamp before it is sent.
         */
        private long mTimestamp;
        private byte mTimezone = -128; // -128 ~ 127，默认 -128

        private Builder() {
            super();
        }

        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * [-128 ~ 127] 默认 -128
         */
        public Builder setTimezone(byte timezone) {
            mTimezone = timezone;
            return this;
        }

        @Override
        public XLinkGatewayCloudNTPTask build() {
            return new XLinkGatewayCloudNTPTask(this);
        }

    }

    /**
     * Set only in the constructor, from the builder's values, and read when the request packet is
     * built.
     */
    private byte mTimezone;
    private long mTimestamp;

}
