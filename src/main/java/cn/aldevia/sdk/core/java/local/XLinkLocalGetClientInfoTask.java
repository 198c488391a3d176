/*
 * Runs one request/reply exchange with a client of the local broker to learn which device it is.
 * provideRequest looks up the client id for the stored address, and responseTopic builds its topic
 * from that id too, so the client must still be connected at each call. The request carries the
 * task's message id, fixed when the task is built, and onResponse accepts only a reply that echoes
 * it. That reply is turned into a device, which becomes the task's result. Tasks are built through
 * newBuilder, with the client address and, from the base builder, the core device.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;
import cn.aldevia.sdk.core.java.model.local.DeviceInfoResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.nio.ByteBuffer;

/**
 * Asks a client of the local broker who it is: a device-info request (packet type 1, the message
 * id) on "$xlink/device/{client_id}/info/get", answered by the device-info reply (type 2) on
 * ".../info/get/result". The result is the device the reply describes.
 */
public class XLinkLocalGetClientInfoTask extends XLinkLocalMQTTTask<XLinkCoreDevice> {
    private static final String TAG = "XLinkLocalGetClientInfoTask";

    private final String clientAddress;
    /**
     * Taken once per task, so the request and the reply check use the same id; only its low 16
     * bits travel in the packet.
     */
    private final int msgId = TaskConfig.defaultConfig().getMessageId();

    protected XLinkLocalGetClientInfoTask(Builder builder) {
        super(builder);
        clientAddress = builder.clientAddress;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCurrentMsgId() {
        return msgId;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    /**
     * The device a reply to this request describes; null for any other packet.
     */
    public XLinkCoreDevice parseDeviceFromResponse(byte[] response) {
        DeviceInfoResponsePacket packet = ModelActionManager.parseBytes(DeviceInfoResponsePacket.class, response);
        // The echoed id is read as unsigned, so an id of 40000, sent as the short -25536, reads
        // back as 40000 and matches. An empty payload parses to null and is skipped.
        if (packet != null && (packet.msgId & 0xffff) == msgId) {
            return CoreDeviceHelper.parseDeviceInfo(packet);
        }
        return null;
    }

    @Override
    public void onResponse(byte[] payload) {
        XLinkCoreDevice device = parseDeviceFromResponse(payload);
        if (device != null) {
            // Replies that don't parse to a device leave the task as it is.
            setResult(device);
        }
    }

    @Override
    public Request provideRequest() {
        String clientId = XLinkLocalMqttBroker.getInstance().getClientId(clientAddress);
        if (clientId == null) {
            // With no client id there is no topic to publish on, so the task fails with 400405 and
            // gives no request.
            setError(new XLinkCoreException("client is not connected: " + clientAddress, 400405));
            return null;
        }
        Request request = new Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildClientTopic("$xlink/device/{client_id}/info/get", clientId);
        // For message id 5 the payload is the six bytes 00 01 00 02 00 05: type 1, payload length
        // 2, then the id.
        request.payload = ModelActionManager.packetModel2Bytes(new TLVNewPacket().setPacketType((short) 1)
                .setPayload(ByteBuffer.allocate(2).putShort((short) msgId).array()));
        return request;
    }

    @Override
    public String responseTopic() {
        String clientId = XLinkLocalMqttBroker.getInstance().getClientId(clientAddress);
        return clientId == null ? null : ProtocolConstant.buildClientTopic("$xlink/device/{client_id}/info/get/result", clientId);
    }

    @Override
    public short responseTopicType() {
        return 2;
    }

    public static class Builder extends XLinkLocalMQTTTask.Builder<XLinkLocalGetClientInfoTask, Builder, XLinkCoreDevice> {
        private String clientAddress;

        protected Builder() {
        }

        /**
         * The "host:port" of the client at the local broker.
         */
        public Builder setClientAddress(String clientAddress) {
            this.clientAddress = clientAddress;
            return this;
        }

        @Override
        public XLinkLocalGetClientInfoTask build() {
            return new XLinkLocalGetClientInfoTask(this);
        }
    }
}
