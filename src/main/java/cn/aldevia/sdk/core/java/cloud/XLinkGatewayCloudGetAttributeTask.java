/*
 * Reads attributes of a sub-device through its gateway and returns them as a list of
 * XLinkDeviceAttribute. The attribute type chosen on the builder goes out as one byte with a
 * message id fixed at construction, published to the device's $q topic, and replies come back on
 * the $s topic. onResponse keeps only the reply with the matching id and, on success, turns each
 * TLV frame in it into one attribute.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetAttributeRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetAttributeResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkDeviceAttribute;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description 获取子设备属性
 */
public class XLinkGatewayCloudGetAttributeTask extends XLinkCloudDevicePassthroughMQTTTask<List<XLinkDeviceAttribute>> {
    private static final String TAG = "XLinkGatewayGetAttributeTask";
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    /**
     * Copied from the builder at construction; the builder's default of 255 is sent as the byte
     * 0xFF.
     */
    private int mAttributeType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void onResponse(byte[] response) {
        GetAttributeResponsePacket attributeResponsePacket;
        try {
            attributeResponsePacket = ModelActionManager.parseBytes(GetAttributeResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The 0xFFFF mask compares the reply's short id as unsigned, so ids from 32768 to 65535
        // still match.
        if ((attributeResponsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if(attributeResponsePacket.isSuccess()) {
            setResult(handleResponsePacket(attributeResponsePacket));
        } else {
            // On failure the ret value, narrowed to a short, is passed with the constant 6 to
            // build the error.
            setSimpleError(6, (short) attributeResponsePacket.ret, "GetAttributeResponsePacket is invalid");
        }
    }
    
    @SuppressWarnings("WeakerAccess")
    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The byte cast keeps only the low 8 bits of the type: 300 would be sent as 44.
        GetAttributeRequestPacket getAttributeRequestPacket = new GetAttributeRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setType((byte) mAttributeType);
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(getAttributeRequestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // This request goes to the $q topic, while the other gateway tasks here publish to $r.
        request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
        request.payload = payload;
        return request;
    }

    @Override
    public short responseTopicType() {
        return 27;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private List<XLinkDeviceAttribute> handleResponsePacket(GetAttributeResponsePacket packet) {
        // A null packet or an attribute count of zero gives an empty, immutable list.
        if (packet == null || packet.attrCount == 0)
            return Collections.emptyList();
        List<XLinkDeviceAttribute> attributes = new ArrayList<>();
        // When attrCount is non-zero, the size of the attributes list, not attrCount, decides how
        // many attributes are returned, in frame order.
        for (TLVFrameNewPacket framePacket : packet.attributes) {
            attributes.add(new XLinkDeviceAttribute(framePacket.packetType, framePacket.packetLen, framePacket.packetValue));
        }
        return attributes;
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudGetAttributeTask, Builder, List<XLinkDeviceAttribute>> {
        private int mAttributeType = 255;

        public Builder setAttributeType(int attributeType) {
            this.mAttributeType = attributeType;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudGetAttributeTask build() {
            return new XLinkGatewayCloudGetAttributeTask(this);
        }
    }

    private XLinkGatewayCloudGetAttributeTask(Builder builder) {
        super(builder);
        this.mAttributeType = builder.mAttributeType;
    }

}
