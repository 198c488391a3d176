/*
 * Asks a gateway to delete one trigger over an encrypted MQTT request/reply pair bound to the
 * gateway session. provideRequest builds a TriggerRemoveRequestPacket from the trigger id and the
 * task's message id. It sends the packet to the session's module topic. onResponse reads replies
 * of type 86 from the session result topic. A reply whose message id differs is skipped. A
 * matching reply ends in a result or an error. Key and session id are both found through the core
 * device tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRemoveRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRemoveResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalRemoveTriggerTask extends XLinkLocalEncryptMQTTTask<Integer> {

    private static final String TAG = "XLinkGatewayLocalRemoveTriggerTask";
    /**
     * Fixed for the life of the instance. The request carries it, and onResponse accepts only a
     * reply echoing it.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private int mTriggerId;

    private XLinkGatewayLocalRemoveTriggerTask(Builder builder) {
        super(builder);
        this.mTriggerId = builder.mTriggerId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        // The payload is encrypted with the session key kept for this device tag.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] bytes) {
        TriggerRemoveResponsePacket removeTriggerResponsePacket;
        try {
            // A parse exception is only printed. The reply is then ignored and the task state
            // stays unchanged.
            removeTriggerResponsePacket = ModelActionManager.parseBytes(TriggerRemoveResponsePacket.class, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Masking with 0xFFFF restores the unsigned value of the 16-bit id written by the short
        // cast in provideRequest.
        int repMsgId = removeTriggerResponsePacket.msgId & 0xFFFF;
        if (repMsgId != mCurMsgId) {
            return;
        }
        if (removeTriggerResponsePacket.isSuccess()) {
            // A successful reply gives its ret value, as an int, as the task result.
            setResult((int) removeTriggerResponsePacket.ret);
        } else {
            // A failed reply becomes an error made from category 6 and the ret code as a short.
            setSimpleError(6, (short) removeTriggerResponsePacket.ret, "TriggerRemoveResponsePacket is invalid");
        }
    }

    @Override
    public short responseTopicType() {
        return 86;
    }

    @Override
    public String responseTopic() {
        // This is the shared session result topic, so the reply type and message id checks are
        // what single out this task's reply.
        return ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag())
        );
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        TriggerRemoveRequestPacket model = new TriggerRemoveRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTriggerId(mTriggerId);
        byte[] payload;
        try {
            // A packing exception is printed, and null is returned in place of a request.
            payload = ModelActionManager.packetModel2Bytes(model);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        // Published at AT_LEAST_ONCE without retain, to the session's module topic.
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/{session_id}/module",
                sessionId
        );
        request.payload = payload;
        return request;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalRemoveTriggerTask, Builder, Integer> {

        private int mTriggerId;

        private Builder() {
        }

        public Builder setTriggerId(int triggerId) {
            // The trigger id stays 0 if this setter is not called before build.
            mTriggerId = triggerId;
            return this;
        }

        @Override
        public XLinkGatewayLocalRemoveTriggerTask build() {
            return new XLinkGatewayLocalRemoveTriggerTask(this);
        }

    }
}
