/*
 * Requests a ticket byte array for a cloud device over MQTT. It publishes a get-ticket request on
 * the device's $l topic and matches the reply on the $m topic by a message id fixed at
 * construction. A successful reply becomes the task result, a failed one becomes an
 * XLinkCoreException carrying the packet's ret value, and replies with another id are skipped.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.GetTicketRequestPacket;
import cn.aldevia.sdk.core.java.model.cloud.GetTicketResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkCloudGetTicketTask extends XLinkCloudMQTTTask<byte[]> {

    private static final String TAG = "XLinkCloudGetTicketTask";

    private int messageId;
    
    private XLinkCloudGetTicketTask(Builder builder) {
        super(builder);
        messageId = TaskConfig.defaultConfig().getMessageId();
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return messageId;
    }

    @Override
    public void onResponse(byte[] data) {
        GetTicketResponsePacket packet = ModelActionManager.parseBytes(GetTicketResponsePacket.class, data);
        // Masking the reply's signed short id lets it equal the int id. For example, an id of
        // 32768 is sent as (short) -32768 and masks back to 32768. Null packets and other ids set
        // nothing.
        if (packet != null && (packet.msgId & 0xFFFF) == messageId) {
            if (packet.isSuccess()) {
                byte[] ticket = CommonUtil.emptyByteArrayIfNull(packet.ticket);
                setResult(ticket);
            } else {
                // The packet's ret value is folded into the error code, so callers can tell
                // failure reasons apart.
                int xLinkErrorCode = XLinkErrorCodeHelper.generateErrorCode(2, (short) 22, (short) packet.ret);
                setError(new XLinkCoreException("GetTicketResponsePacket is invalid", xLinkErrorCode));
            }
        }
    }

    @Override
    public Request provideRequest() {
        // The id is narrowed to a short here, and onResponse widens the reply's id back with a
        // 0xFFFF mask before comparing.
        byte[] data = ModelActionManager.packetModel2Bytes(new GetTicketRequestPacket().setMsgId((short) messageId));

        Request request = new Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$l/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$m/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudGetTicketTask, Builder, byte[]> {

        private Builder() {}

        @Override
        public XLinkCloudGetTicketTask build() {
            return new XLinkCloudGetTicketTask(this);
        }
    }
}
