/*
 * Publishes a pass-through response packet to the gateway session result topic and treats a
 * successful publish as completion. provideRequest wraps the message id in a response packet; the
 * id starts at 0 and this class never reassigns it. No response is parsed, no response topic is
 * given and retries are declined. onPublishResult alone completes the task, with true.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

/**
 * description: 主动透传响应接口
 */

public class XLinkGatewayCloudPassThroughResponseTask extends XLinkCloudModulePassthroughMQTTTask<Boolean> {

    /**
     * Fixed at 0 here, so every response packet this task builds carries id 0.
     */
    private int mCurrentMsgId = 0;

    public static Builder newBuilder() {
        return new Builder();
    }


    public int getMsgId() {
        return mCurrentMsgId;
    }

    @Override
    public short responseTopicType() {
        return 103;
    }

    @Override
    public void onResponse(byte[] msg) {

    }

    @Override
    public boolean onRetry(Task.Result<Boolean> result) {
        // Returning false declines every retry, whatever result is offered.
        return false;
    }

    @Override
    public void onPublishResult(boolean success, Throwable throwable) {
        // A failed publish sets no result in this method.
        if (success) {
            setResult(true);
        }
    }

    @Override
    public String responseTopic() {
        return null;
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        PassThroughS2GResponsePacket packet = new PassThroughS2GResponsePacket()
                .setMsgId((short) mCurrentMsgId);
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
        // Built from the session template and the gateway's device id, the same topic on which the
        // request task listens.
        request.topic = ProtocolConstant.buildDeviceTopic("$xlink/gateway/session/{session_id}/result", getCoreDevice().getDeviceId());
        request.payload = packetData;
        return request;
    }


    private XLinkGatewayCloudPassThroughResponseTask(Builder builder) {
        super(builder);
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudPassThroughResponseTask
                , Builder, Boolean> {
        private Builder() {
        }

        @Override
        public XLinkGatewayCloudPassThroughResponseTask build() {
            return new XLinkGatewayCloudPassThroughResponseTask(this);
        }
    }
}
