/*
 * Sends a set-attribute request to a gateway device over MQTT and turns the matching reply into
 * the task result. provideRequest packs the builder's attributes into TLV frames and wraps them,
 * with a message id and timestamp, in a SetAttributeRequestPacket. It publishes that packet on the
 * device's $q topic. onResponse parses packets from the $s topic and acts only on one whose
 * message id equals mCurMsgId. Success yields the core device itself, and failure yields an error
 * carrying the reply's ret code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.SetAttributeRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SetAttributeResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDeviceAttribute;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XLinkGatewayCloudSetAttributeTask extends XLinkCloudDevicePassthroughMQTTTask<XLinkCoreDevice> {
    private final static String TAG = "XLinkGatewayCloudSetAttributeTask";
    /**
     * Message id fixed when the task is created. The same value is written into the request and
     * used to filter replies, so it must not change between provideRequest and onResponse.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private List<XLinkDeviceAttribute> mAttributes;

    public static Builder newBuilder() {return new Builder();}

    /**
     * Maps each attribute to one TLV frame in input order. A null or empty list yields an
     * immutable empty list, so the request then carries no attribute frames. The casts keep only
     * the low 8 bits of the type and the low 16 bits of the length, and the value array is
     * assigned by reference, not copied.
     */
    private List<TLVFrameNewPacket> packAttributes(List<XLinkDeviceAttribute> attributes){
        if(attributes == null || attributes.size() == 0)
            return Collections.emptyList();
        List<TLVFrameNewPacket> packets = new ArrayList<>();
        for (XLinkDeviceAttribute attr : attributes) {
            TLVFrameNewPacket temp = new TLVFrameNewPacket();
            temp.packetType = (byte) attr.type;
            temp.packetLen = (short) attr.len;
            temp.packetValue = attr.value;
            packets.add(temp);
        }
        return packets;
    }

    public int getMsgId(){
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] payload) {
        SetAttributeResponsePacket response;
        try {
            response = ModelActionManager.parseBytes(SetAttributeResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The id was sent as a short, so the reply's id is widened as unsigned before the
        // comparison. For example, id 40000 is sent as -25536, and -25536 & 0xFFFF gives 40000
        // again. Replies for other messages are ignored.
        if((response.msgId & 0xFFFF) != mCurMsgId)
            return;
        if(response.isSuccess()){
            setResult(getCoreDevice());
        } else {
            setSimpleError(6, (short) response.ret, "SetAttributeResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Attributes are packed on each call from the list that was copied in the builder.
        List<TLVFrameNewPacket> tslControl = packAttributes(mAttributes);
        // The timestamp keeps only the low 32 bits of the epoch milliseconds.
        SetAttributeRequestPacket request = new SetAttributeRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setAttributes(tslControl);
        byte[] modelData;
        try {
            modelData = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null when the packet cannot be serialised, so no request is built.
            return null;
        }
        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
        req.payload = modelData;
        return req;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudSetAttributeTask(Builder builder) {
        super(builder);
        mAttributes = builder.mAttributes;
    }

    @Override
    public short responseTopicType() {
        return 29;
    }

    public static class Builder
            extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudSetAttributeTask, Builder, XLinkCoreDevice> {

        private List<XLinkDeviceAttribute> mAttributes;

        public Builder setAttributes(List<XLinkDeviceAttribute> attributes) {
            // Copies the list, so later changes to the caller's list do not reach the task. A null
            // argument throws NullPointerException here.
            mAttributes = new ArrayList<>(attributes);
            return this;
        }
        private Builder(){}
        @Override
        public XLinkGatewayCloudSetAttributeTask build() {
            return new XLinkGatewayCloudSetAttributeTask(this);
        }
    }
}
