/*
 * Sends an application pass-through payload to a gateway over MQTT and waits for the matching
 * result. A timestamp, this task's message id and the type and payload bytes of the builder's
 * XLinkPassThrough go into a request packet. Responses on the session result topic are decoded and
 * filtered by message id. A success completes with the low byte of the return code; a failure
 * becomes an error. onStart checks that data was supplied before the base start runs.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * description: 主动透传请求接口
 */

public class XLinkGatewayCloudPassThroughTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    /**
     * Kept whole so provideRequest reads the pass-through data when the packet is built, not at
     * construction.
     */
    private XLinkGatewayCloudPassThroughTask.Builder mBuilder;
    private int mCurrentMsgId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurrentMsgId;
    }

    @Override
    public short responseTopicType() {
        return 105;
    }

    @Override
    public void onResponse(byte[] msg) {
        PassThroughS2GResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(PassThroughS2GResponsePacket.class, msg);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Compares only the low 16 bits, matching the id sent as a short: 50000 travels as -15536
        // and masks back to 50000.
        if ((packet.msgId & 0xFFFF) != mCurrentMsgId) {
            return;
        }

        if (packet.isSuccess()) {
            // The mask gives the return code's low byte as 0 to 255, so a code whose low byte is
            // 0xFF becomes 255, not -1.
            setResult(packet.ret & 0xFF);
        } else {
            setSimpleError(6, (short) packet.ret, "gateway cloud pass through response fail");
        }
    }

    @Override
    public void onStart(Task<Integer> task) {
        // Records an error with code 400602 when no builder or no data is present, then continues
        // with the base start.
        if (mBuilder == null || mBuilder.mData == null) {
            setError(new XLinkCoreException("XLinkGatewayCloudPassThroughTask builder or builder data can not be null", 400602));
        }
        super.onStart(task);
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$xlink/gateway/session/{session_id}/result", getCoreDevice().getDeviceId());
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        PassThroughS2GRequestPacket packet = new PassThroughS2GRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurrentMsgId)
                .setPayloadType((byte) mBuilder.mData.getType())
                .setPayload(mBuilder.mData.getPayloadBytes());

        byte[] packetData;
        try {
            packetData = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$xlink/gateway/session/{session_id}/result", getCoreDevice().getDeviceId());
        request.payload = packetData;
        return request;
    }

    private XLinkGatewayCloudPassThroughTask(Builder builder) {
        super(builder);
        this.mBuilder = builder;
        // The message id is drawn once per task from the shared TaskConfig instance, and the
        // request and response filter both use it.
        mCurrentMsgId = TaskConfig.getInstance().getMessageId();
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudPassThroughTask
            , XLinkGatewayCloudPassThroughTask.Builder, Integer> {
        private XLinkPassThrough mData;

        private Builder() {
        }
        public Builder setXLinkPassThrough(XLinkPassThrough data) {
            mData = data;
            return this;
        }

        @Override
        public XLinkGatewayCloudPassThroughTask build() {
            return new XLinkGatewayCloudPassThroughTask(this);
        }
    }
}
