/*
 * Asks a local gateway to execute the trigger with a given id over encrypted MQTT and completes
 * with the gateway's return code. provideRequest packs the trigger id, a timestamp and this task's
 * message id, then publishes them on the session's module topic. onResponse parses replies from
 * the session's result topic, skips those carrying another task's message id and sets a result or
 * an error. The session id and key come from CoreDeviceHelper by the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.TriggerExecuteRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerExecuteResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * 执行触发条件
 */
public class XLinkGatewayLocalExecuteTriggerTask extends XLinkLocalEncryptMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayLocalExecuteTriggerTask";

    /**
     * Chosen once per task; it is compared with the reply's id masked to 16 bits, so only values
     * from 0 to 65535 can match.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private int mTriggerId;

    @Override
    public byte[] getEncryptorKey() {
        // Encryption uses the session key stored for this device's tag.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        // Reply type code expected for a trigger execution.
        return 92;
    }

    @Override
    public void onResponse(byte[] payload) {
        TriggerExecuteResponsePacket res = null;
        try {
            // A payload that fails to parse is printed and ignored, so the task keeps waiting.
            res = ModelActionManager.parseBytes(TriggerExecuteResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The id is sent cast to short, so 40000 travels as -25536; masking restores 40000 and
        // filters out replies to other requests.
        if ((res.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (res.isSuccess()) {
            setResult((int) res.ret);
        } else {
            // Failures go through setSimpleError with group 6 and the return code cut to a short.
            setSimpleError(6, (short)res.ret, "TriggerExecuteResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        byte[] body = null;
        TriggerExecuteRequestPacket packet = new TriggerExecuteRequestPacket()
                .setTimestamp((int)System.currentTimeMillis())
                .setMsgId((short)mCurMsgId)
                .setTriggerId(mTriggerId);
        try {
            body = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, no request is returned.
            return null;
        }
        String session = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        String topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", session);
        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        // At-least-once and not retained, so the gateway may receive the request twice.
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = topic;
        req.payload = body;
        return req;
    }

    @Override
    public String responseTopic() {
        // All replies for this session arrive on one result topic, which is why onResponse checks
        // the message id.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    //------------build new task----------------------
    public static Builder newBuilder() {
        return new Builder();
    }

    private XLinkGatewayLocalExecuteTriggerTask(Builder builder) {
        super(builder);
        // The trigger id defaults to 0 when the builder never set it.
        this.mTriggerId = builder.mTriggerId;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalExecuteTriggerTask, Builder, Integer> {
        private int mTriggerId;

        public Builder setTriggerId(int mTriggerId) {
            this.mTriggerId = mTriggerId;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayLocalExecuteTriggerTask build() {
            return new XLinkGatewayLocalExecuteTriggerTask(this);
        }
    }
}
