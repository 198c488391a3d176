/*
 * Asks the gateway to run one trigger by id and reports the reply's ret as an Integer.
 * provideRequest packs the trigger id with a message id fixed at construction and publishes it to
 * the device's $r topic. onResponse parses replies from the $s topic, ignores any whose id
 * differs, and sets either the result or an error built from ret.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.TriggerExecuteRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerExecuteResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayCloudExecuteTriggerTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayExecuteTriggerTask";
    /**
     * Fixed for the task's life, so every request this task builds carries the same id that
     * onResponse compares against.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private int mTriggerId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] response) {
        TriggerExecuteResponsePacket triggerResponsePacket;
        try {
            // A reply that cannot be parsed is dropped without setting a result or error.
            triggerResponsePacket = ModelActionManager.parseBytes(TriggerExecuteResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Masking reads the short reply id as unsigned: an id of 50000 comes back as -15536 and
        // masks back to 50000.
        if ((triggerResponsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if(triggerResponsePacket.isSuccess()) {
            setResult((int) triggerResponsePacket.ret);
        } else {
            // The failing ret is narrowed to a short and passed with the constant 6 to build the
            // error.
            setSimpleError(6, (short) triggerResponsePacket.ret, "TriggerExecuteResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The timestamp is the low 32 bits of the millisecond clock, cast to int.
        TriggerExecuteRequestPacket triggerExecuteRequestPacket = new TriggerExecuteRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setTriggerId(mTriggerId);
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(triggerExecuteRequestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = payload;
        return request;
    }

    @Override
    public short responseTopicType() {
        return 92;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudExecuteTriggerTask, Builder, Integer> {
        private int mTriggerId;

        public Builder setTriggerId(int triggerId) {
            this.mTriggerId = triggerId;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudExecuteTriggerTask build() {
            return new XLinkGatewayCloudExecuteTriggerTask(this);
        }
    }

    private XLinkGatewayCloudExecuteTriggerTask(Builder builder) {
        super(builder);
        // Copied out of the builder here, so later builder calls do not change this task.
        this.mTriggerId = builder.mTriggerId;
    }

}
