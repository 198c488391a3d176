/*
 * Asks a gateway over MQTT to delete the trigger whose id was set on the builder, and returns the
 * gateway's return code. A timestamp, this task's message id and the trigger id are encoded into a
 * request packet, which is published on the gateway's "$r" topic. onResponse parses packets
 * arriving on the "$s" topic and ignores any with another message id. It then either completes
 * with the code or raises an error carrying it.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRemoveRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRemoveResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayCloudRemoveTriggerTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = XLinkGatewayCloudRemoveTriggerTask.class.getSimpleName();

    /**
     * Taken once at construction, so the outgoing packet and the id check in onResponse always
     * agree.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    /**
     * Stays 0 if the builder's setTriggerId is not called.
     */
    private int mTriggerId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 86;
    }

    @Override
    public void onResponse(byte[] msg) {
        TriggerRemoveResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(TriggerRemoveResponsePacket.class, msg);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Masks to the low 16 bits to undo the short cast in provideRequest: 45000 is sent as
        // -20536 and compares back as 45000.
        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // The success path passes the gateway's return code through unchanged as the result.
            setResult(Integer.valueOf(packet.ret));
        } else {
            // Only the low 16 bits of the code survive the short cast in the error.
            setSimpleError(6, (short) packet.ret, "TriggerRemoveResponsePacket is invalid");
        }
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The millisecond clock is truncated to its low 32 bits for the timestamp.
        TriggerRemoveRequestPacket packet = new TriggerRemoveRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTriggerId(mTriggerId);

        byte[] packetData;
        try {
            packetData = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // A packing failure is printed, and null is returned so no request is published.
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = packetData;
        return request;
    }

    private XLinkGatewayCloudRemoveTriggerTask(Builder builder) {
        super(builder);
        this.mTriggerId = builder.mTriggerId;
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<
            XLinkGatewayCloudRemoveTriggerTask, Builder, Integer> {
        private int mTriggerId;

        public Builder setTriggerId(int triggerId) {
            mTriggerId = triggerId;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudRemoveTriggerTask build() {
            return new XLinkGatewayCloudRemoveTriggerTask(this);
        }
    }

}
