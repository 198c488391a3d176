/*
 * Fetches attributes from a gateway over the encrypted local MQTT channel and returns them as a
 * list of XLinkDeviceAttribute. The constructor fixes a message id from the task config.
 * provideRequest puts that id into a GetAttributeRequestPacket and publishes it to the gateway's
 * subdevice session topic. onResponse then accepts only a packet on the result topic that echoes
 * the same id. The encryption key and the session id used in both topics are looked up from the
 * core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetAttributeRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetAttributeResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkDeviceAttribute;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 获取属性任务
 */
public class XLinkGatewayLocalGetAttributeTask extends XLinkLocalEncryptMQTTTask<List<XLinkDeviceAttribute>> {

    private static final String TAG = "XLinkGatewayLocalGetAttributeTask";
    /**
     * Assigned once in the constructor and shared by provideRequest and onResponse; it is sent as
     * a short and compared after masking the reply's id to 16 unsigned bits, so only values
     * 0..65535 can ever match.
     */
    private int mCurMsgId;
    private int mAttributeType;

    @Override
    public short responseTopicType() {
        return 27;
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] response) {
        GetAttributeResponsePacket responsePacket = null;
        try {
            responsePacket = ModelActionManager.parseBytes(GetAttributeResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Replies carrying another request's id are dropped silently so the task keeps waiting;
        // e.g. an id of 40000 is sent as the short -25536 and the mask turns the echoed value back
        // into 40000.
        if((responsePacket.msgId & 0xffff) != mCurMsgId){
            return;
        }
        // A failed reply ends the task with an error carrying its ret code instead of a result.
        if(responsePacket.isSuccess()){
            setResult(handleResponsePacket(responsePacket));
        }else{
            setSimpleError(6, (short) responsePacket.ret,
                    "GetAttributeResponsePacket is invalid");
        }
    }

    @NotNull
    private List<XLinkDeviceAttribute> handleResponsePacket(
            GetAttributeResponsePacket responsePacket) {
        // No attributes yields an immutable empty list, so callers must not add to the result.
        if(responsePacket == null || responsePacket.attrCount == 0){
            List<XLinkDeviceAttribute> list = Collections.emptyList();
            return list;
        }
        List<XLinkDeviceAttribute> list = new ArrayList<>();
        // Each TLV frame becomes one attribute, keeping its type, length and raw value in frame
        // order.
        for(TLVFrameNewPacket packet: responsePacket.attributes){
            list.add(new XLinkDeviceAttribute(packet.packetType, packet.packetLen, packet.packetValue));
        }
        return list;
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        GetAttributeRequestPacket packet = new GetAttributeRequestPacket();
        // The millisecond clock is cast to int, keeping only its low 32 bits, and the attribute
        // type is narrowed to a byte.
        packet.setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setType((byte)mAttributeType);
        byte[] bytes = null;
        try {
            bytes = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing throws, no request is produced; the exception is only printed.
            return null;
        }
        String gatewayId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice",
                gatewayId);
        request.payload = bytes;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalGetAttributeTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mAttributeType = builder.mAttributeType;
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetAttributeTask, Builder, List<XLinkDeviceAttribute>> {

        /**
         * Default when setAttributeType is not called; after the byte cast in provideRequest it is
         * sent as the byte 0xFF.
         */
        private int mAttributeType = 255;

        public Builder setAttributeType(int attributeType){
            mAttributeType = attributeType;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetAttributeTask build() {
            return new XLinkGatewayLocalGetAttributeTask(this);
        }
    }
}
