/*
 * Publishes a pass-through response packet on the bound device's session result topic, encrypted
 * with that session's key, and expects no reply. Completion depends only on the publish outcome: a
 * successful publish sets the result to true. onResponse does nothing, responseTopic is null and
 * onRetry refuses every retry.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

public class XLinkGatewayLocalPassThroughResponseTask extends XLinkLocalEncryptMQTTTask<Boolean> {

    /**
     * The message id packed into the response packet; getMsgId exposes it.
     */
    private int mCurrentMsgId = 0;

    private XLinkGatewayLocalPassThroughResponseTask(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurrentMsgId;
    }

    @Override
    public void onResponse(byte[] payload) {

    }

    @Override
    public void onPublishResult(boolean isSuccess, Throwable throwable) {
        // Only a successful publish sets a result; on failure this method sets neither a result
        // nor an error.
        if (isSuccess) {
            setResult(true);
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The packet carries only the message id; no timestamp or payload is set on it.
        PassThroughS2GResponsePacket request = new PassThroughS2GResponsePacket()
                .setMsgId((short) mCurrentMsgId);
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request repReq = new XLinkMQTTRepReqTask.Request();
        repReq.qos = MQTTQoS.AT_LEAST_ONCE;
        repReq.retain = false;
        repReq.payload = payload;
        // Publishes on the session result topic, the same topic the other gateway tasks listen on
        // for replies.
        repReq.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);

        return repReq;
    }

    @Override
    public boolean onRetry(Task.Result<Boolean> result) {
        //返回false，不再重试
        return false;
    }

    @Override
    public String responseTopic() {
        //本任务不需要接收响应，所以不提供响应主题
        return null;
    }

    @Override
    public short responseTopicType() {
        // This is the same type value that the pass-through request task uses.
        return 105;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalPassThroughResponseTask, Builder, Boolean> {
        private Builder() {
        }

        @Override
        public XLinkGatewayLocalPassThroughResponseTask build() {
            return new XLinkGatewayLocalPassThroughResponseTask(this);
        }
    }
}
