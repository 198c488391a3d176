/*
 * Fetches a ticket from a device through its local session. The session id, looked up by the
 * device's tag, names both the request and response topics, so a device with no session fails
 * before anything is sent. onResponse keeps only the reply whose message id matches this task's.
 * It ends the task with the ticket or with an error code derived from the reply's ret. The core
 * device must be set on the builder, since the key, the topics and the session lookup all start
 * from its tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.GetTicketRequestPacket;
import cn.aldevia.sdk.core.java.model.cloud.GetTicketResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * Gets a subscription ticket from a device over its local session: the ticket request (packet
 * type 20) on "$xlink/device/{session_id}/ticket", answered (type 21) on
 * "$xlink/device/{session_id}/ticket/result", encrypted with the session key when the device
 * encrypts.
 */
public class XLinkLocalGetTicketTask extends XLinkLocalEncryptMQTTTask<byte[]> {
    private static final String TAG = "XLinkLocalGetTicketTask";

    private final int msgId = TaskConfig.defaultConfig().getMessageId();

    private XLinkLocalGetTicketTask(Builder builder) {
        super(builder);
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        // Read on each call rather than kept, so the key of the session current at that moment is
        // used.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    @Override
    public void onResponse(byte[] payload) {
        GetTicketResponsePacket packet = ModelActionManager.parseBytes(GetTicketResponsePacket.class, payload);
        // Replies to other requests are ignored; the id compares as unsigned 16 bits.
        if (packet != null && (packet.msgId & 0xFFFF) == msgId) {
            if (packet.isSuccess()) {
                setResult(CommonUtil.emptyByteArrayIfNull(packet.ticket));
            } else {
                // The code combines the request's packet type 20 with ret; the cast keeps ret's
                // sign, so a ret byte of 0x85 goes in as -123.
                int code = XLinkErrorCodeHelper.generateErrorCode(1, (short) 20, (short) packet.ret);
                setError(new XLinkCoreException("local get ticket fail", code));
            }
        }
    }

    @Override
    public Request provideRequest() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        if (sessionId == null) {
            setError(new XLinkCoreException("local session is empty", 400312));
            return null;
        }
        Request request = new Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/device/{session_id}/ticket", sessionId);
        // For message id 7 this is 00 14 00 02 00 07: type 20, payload length 2, then the id.
        request.payload = ModelActionManager.packetModel2Bytes(new GetTicketRequestPacket().setMsgId((short) msgId));
        return request;
    }

    @Override
    public String responseTopic() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        return sessionId == null ? null : ProtocolConstant.buildSessionTopic("$xlink/device/{session_id}/ticket/result", sessionId);
    }

    @Override
    public short responseTopicType() {
        return 21;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalGetTicketTask, Builder, byte[]> {
        private Builder() {
        }

        @Override
        public XLinkLocalGetTicketTask build() {
            return new XLinkLocalGetTicketTask(this);
        }
    }
}
