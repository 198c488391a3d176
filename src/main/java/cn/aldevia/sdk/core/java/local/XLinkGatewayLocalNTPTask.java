/*
 * Sends a time-sync request carrying a target timestamp and a timezone to a gateway over its local
 * encrypted MQTT session. When the gateway acknowledges, the task completes with its own core
 * device. The Builder supplies both values, provideRequest packs them with this task's message id,
 * and onResponse matches the reply by that id before setting either the result or an error.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GatewayNTPRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayNTPResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalNTPTask extends XLinkLocalEncryptMQTTTask<XLinkCoreDevice> {
    private static final String TAG = "XLinkGatewayLocalNTPTask";

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Sent as a short and compared with the response id masked to 16 bits, so only values from 0
     * to 65535 can match.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private long mTimestamp;
    private byte mTimezone;

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 109;
    }

    @Override
    public void onResponse(byte[] payload) {
        GatewayNTPResponsePacket responsePacket;
        try {
            responsePacket = ModelActionManager.parseBytes(GatewayNTPResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Example: id 40000 is sent as (short) -25536, and -25536 & 0xffff restores 40000. Replies
        // with any other id return early without setting a result or an error.
        if ((responsePacket.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (responsePacket.isSuccess()) {
            // The result is the task's own core device, not data taken from the response.
            setResult(getCoreDevice());
        } else {
            // Reports error code 6, with the gateway's ret value cast to short.
            setSimpleError(6, (short) responsePacket.ret, "GatewayNTPResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The packet's own timestamp is the current time cast to int, while the target timestamp
        // keeps the full long the builder supplied.
        GatewayNTPRequestPacket requestPacket = new GatewayNTPRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTimezone(mTimezone)
                .setTargetTimestamp(mTimestamp);
        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(requestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, the stack trace is printed and null is returned in place of a
            // request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // The request is published on the same session result topic that responseTopic returns for
        // replies.
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalNTPTask(Builder builder) {
        super(builder);

        mTimestamp = builder.mTimestamp;
        // Both values are copied from the builder at construction, so later builder calls do not
        // change this task.
        mTimezone = builder.mTimezone;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalNTPTask, Builder, XLinkCoreDevice> {
        /**
         * Stays 0 unless setTimestamp is called.
         */
        private long mTimestamp;
        /**
         * Stays -128 unless setTimezone is called, and is sent unchanged in that case.
         */
        private byte mTimezone = -128;

        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        public Builder setTimezone(byte timezone) {
            mTimezone = timezone;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkGatewayLocalNTPTask build() {
            return new XLinkGatewayLocalNTPTask(this);
        }
    }
}
