/*
 * Sets attributes on a gateway device over an encrypted MQTT request/reply pair on the gateway
 * session. The attribute list copied by the Builder is converted by packAttributes into TLV
 * frames. provideRequest packs those frames with the task's message id into a
 * SetAttributeRequestPacket. It then publishes the packet to the session's subdevice topic.
 * onResponse accepts replies of type 29 from the session result topic whose message id matches. On
 * success the result is the task's own core device.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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

/**
 * <p>
 * XLink Gateway 局域网通道设置属性。
 * <p>
 */
public class XLinkGatewayLocalSetAttributeTask extends XLinkLocalEncryptMQTTTask<XLinkCoreDevice> {

    private static final String TAG = "XLinkGatewayLocalSetAttributeTask";
    /**
     * Chosen once per instance. The same id is sent in the request and expected in the reply.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private List<XLinkDeviceAttribute> mAttributes;

    private XLinkGatewayLocalSetAttributeTask(Builder builder) {
        super(builder);
        mAttributes = builder.mAttributes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns an immutable empty list for a null or empty input. Otherwise it makes one frame per
     * attribute, in order. Type is cast to byte and length to short, keeping only their low bits.
     * For example, type 300 becomes 44. The value array is shared, not copied.
     */
    private List<TLVFrameNewPacket> packAttributes(List<XLinkDeviceAttribute> attributes) {
        if (attributes == null || attributes.size() == 0) {
            return Collections.emptyList();
        }
        List<TLVFrameNewPacket> result = new ArrayList<>();
        for (XLinkDeviceAttribute attribute : attributes) {
            TLVFrameNewPacket packet = new TLVFrameNewPacket();
            packet.packetType = (byte) attribute.type;
            packet.packetLen = (short) attribute.len;
            packet.packetValue = attribute.value;
            result.add(packet);
        }
        return result;
    }

    @Override
    public byte[] getEncryptorKey() {
        // Encryption key is the session key stored for this device tag.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] bytes) {
        SetAttributeResponsePacket setAttributeResponsePacket;
        try {
            // A parse exception is printed, and the reply is ignored without setting an error.
            setAttributeResponsePacket = ModelActionManager.parseBytes(SetAttributeResponsePacket.class, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Comparing the masked unsigned 16-bit id keeps ids above 32767 matching after the short
        // cast on send.
        if ((setAttributeResponsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (setAttributeResponsePacket.isSuccess()) {
            // The result is the same core device object the task was built with. Nothing from the
            // reply is merged into it.
            setResult(getCoreDevice());
        } else {
            // The error is built from category 6 and the reply's ret code as a short.
            setSimpleError(6, (short) setAttributeResponsePacket.ret, "SetAttributeResponsePacket is invalid");
        }
    }

    @Override
    public short responseTopicType() {
        return 29;
    }

    @Override
    public String responseTopic() {
        // Replies arrive on the session's shared result topic. Type 29 and the message id separate
        // this task's reply from others.
        return ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag())
        );
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Attributes are converted here, at send time, not in the constructor.
        List<TLVFrameNewPacket> tlvPackets = packAttributes(mAttributes);
        SetAttributeRequestPacket setAttributeRequestPacket = new SetAttributeRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setAttributes(tlvPackets);
        byte[] setAttrPayload;
        try {
            // If packing fails, the stack trace is printed and null is returned as the request.
            setAttrPayload = ModelActionManager.packetModel2Bytes(setAttributeRequestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Attribute changes are published to the subdevice topic of the current session at
        // AT_LEAST_ONCE.
        request.topic = ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/{session_id}/subdevice",
                sessionId
        );
        request.payload = setAttrPayload;
        return request;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalSetAttributeTask, Builder, XLinkCoreDevice> {

        private List<XLinkDeviceAttribute> mAttributes;

        private Builder() {
        }

        public Builder setAttributes(List<XLinkDeviceAttribute> attributes) {
            // The list is copied, so later changes to the caller's list do not reach the task. A
            // null argument makes the ArrayList constructor throw NullPointerException.
            mAttributes = new ArrayList<>(attributes);
            return this;
        }

        @Override
        public XLinkGatewayLocalSetAttributeTask build() {
            return new XLinkGatewayLocalSetAttributeTask(this);
        }

    }

}
