/*
 * Builds the subscribe packet from the ticket, pairing id and key set on the builder plus the
 * device MAC and product id, and publishes it with at-least-once delivery. Replies are parsed in
 * onResponse, and only the one whose message id matches is used. On success the device id from the
 * reply is written to the device and returned in the result with the pairing data. On failure an
 * error code is built from 2, 16 and the reply's ret value.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeRequestPacket;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * Single subscribe request over MQTT: publishes a subscribe packet to the app's "$f" topic and
 * waits on the app's "$g" topic for the reply with the same message id.
 */
public class XLinkCoreSubscribeDeviceTask extends XLinkCloudMQTTTask<XLinkCoreSubscribeResult> {
    private static final String LOG_TAG = "XLinkCoreSubscribeDeviceTask";
    private int msgId;

    public XLinkCoreSubscribeDeviceTask(Builder builder) {
        super(builder);
        // Taken once per task, so every retry of the same task object reuses it. The packet
        // carries it cast to short and onResponse compares the reply's id masked to 16 bits, so
        // for example 40000 goes out as -25536 and reads back as 40000.
        msgId = TaskConfig.defaultConfig().getMessageId();
    }

    public static final class Builder extends XLinkCloudMQTTTask.Builder<XLinkCoreSubscribeDeviceTask, Builder, XLinkCoreSubscribeResult> {
        private byte[] ticket;
        private short pairingId;
        private byte[] pairingKey;

        private static byte[] ticketOf(Builder builder) {
            return builder.ticket;
        }

        private static byte[] pairingKeyOf(Builder builder) {
            return builder.pairingKey;
        }

        private static short pairingIdOf(Builder builder) {
            return builder.pairingId;
        }

        private Builder() {
        }

        public Builder setPairingId(short id) {
            pairingId = id;
            return this;
        }

        public Builder setPairingKey(byte[] key) {
            pairingKey = key;
            return this;
        }

        public Builder setTicket(byte[] ticket) {
            this.ticket = ticket;
            return this;
        }

        @Override
        public XLinkCoreSubscribeDeviceTask build() {
            return new XLinkCoreSubscribeDeviceTask(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The ticket, pairing id and pairing key are stored only on the builder and are read back
        // here each time a request is built.
        Builder taskBuilder = (Builder) getBuilder();

        XLog.d(LOG_TAG, "create subscribed device request with ticket = "
                + ByteUtil.bytesToHex(Builder.ticketOf(taskBuilder)));

        byte[] payload = ModelActionManager.packetModel2Bytes(new SubscribeRequestPacket()
                .setMsgId((short) msgId)
                .setMac(getCoreDevice().getMac())
                .setPid(getCoreDevice().getProductId().getBytes())
                .setTicket(Builder.ticketOf(taskBuilder))
                .setPairingId(Builder.pairingIdOf(taskBuilder))
                .setPairingKey(Builder.pairingKeyOf(taskBuilder))
        );

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Request and reply topics are both built from the app id rather than the device id, which
        // is why isUsingDeviceTopics returns false.
        request.topic = ProtocolConstant.buildAppTopic("$f/{app_id}",
                XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getAppId());
        request.payload = payload;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildAppTopic("$g/{app_id}", XLinkCoreSDK.getInstance().getXLinkCoreUserAuthorize().getAppId());
    }

    @Override
    public boolean isUsingDeviceTopics() {
        return false;
    }

    @Override
    public void onResponse(byte[] payload) {
        SubscribeResponsePacket response = ModelActionManager.parseBytes(SubscribeResponsePacket.class, payload);
        // Replies that fail to parse or that carry another request's message id are skipped
        // without setting a result or error, so the task keeps waiting for its own reply.
        if (response != null && (response.msgId & 0xFFFF) == msgId) {
            //success
            if (response.isSuccess()) {
                XLinkCoreSubscribeResult result = new XLinkCoreSubscribeResult();
                result.setMsgId(response.msgId);
                result.setDeviceId(response.deviceId);
                result.setResult(response.ret);
                result.setPairingId(response.pairingId);
                result.setPairingKey(response.pairingKey);
                getCoreDevice().setDeviceId(response.deviceId);
                XLog.d(LOG_TAG, "subscribe device success:" + getCoreDevice());
                this.setResult(result);
            }
            //failed
            else {
                // The reply's ret value becomes the last part of the error code, under module 2
                // and type 16.
                int errorCode = XLinkErrorCodeHelper.generateErrorCode(
                        2,
                        (short) 16,
                        (short) response.ret);
                this.setError(new XLinkCoreException("subscribe device fail", errorCode));
            }
        }
    }

    public int getMsgId() {
        return msgId;
    }
}
