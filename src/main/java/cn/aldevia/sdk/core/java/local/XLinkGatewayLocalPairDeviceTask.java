/*
 * Pairs a sub-device through the bound device's session. provideRequest packs a pair request that
 * identifies the target by MAC and product id, and publishes it on the session's subdevice topic,
 * encrypted with that session's key. onResponse ignores replies that fail to parse or carry
 * another message id. On success it writes the returned device id into the target device object
 * and completes with that same object; otherwise it fails with the reply's ret code.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.PairDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.PairDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalPairDeviceTask extends XLinkLocalEncryptMQTTTask<XLinkCoreDevice> {

    private static final String TAG = "XLinkGatewayLocalPairDeviceTask";

    /**
     * Sent as a short in the request and compared with the reply's msgId after masking it to 16
     * bits.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private XLinkCoreDevice mTargetDevice;

    private XLinkGatewayLocalPairDeviceTask(Builder builder) {
        super(builder);
        mTargetDevice = builder.mTargetDevice;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        // Encryption uses the bound device's session key, the same session whose id builds the
        // topics below.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    public XLinkCoreDevice getTargetDevice() {
        return mTargetDevice;
    }

    @Override
    public void onResponse(byte[] payload) {
        PairDeviceResponsePacket response;
        try {
            response = ModelActionManager.parseBytes(PairDeviceResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Masking makes the signed short reply id comparable with the int: an id of 50000 travels
        // as -15536 and masks back to 50000.
        if ((response.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (response.isSuccess()) {
            // The builder's device object itself is updated, so the caller's own reference also
            // sees the new device id.
            mTargetDevice.setDeviceId(response.deviceId);
            setResult(mTargetDevice);
        } else {
            setSimpleError(6,
                    (short) response.ret,
                    "PairDeviceResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The timestamp is the low 32 bits of the millisecond clock, and the target is identified
        // by its MAC and the bytes of its product id.
        PairDeviceRequestPacket request = new PairDeviceRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(new DeviceIdentifier().setMac(mTargetDevice.getMac()).setPid(mTargetDevice.getProductId().getBytes()));
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, the method returns null instead of a request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request repReq = new XLinkMQTTRepReqTask.Request();
        repReq.qos = MQTTQoS.AT_LEAST_ONCE;
        repReq.retain = false;
        repReq.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionId);
        repReq.payload = payload;

        return repReq;
    }

    @Override
    public String responseTopic() {
        // Shares the result topic with the open-session and pass-through tasks; 21 is this task's
        // type value.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    public short responseTopicType() {
        return 21;
    }

    /**
     * Adds only the target device to the settings inherited from the base builder.
     */
    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalPairDeviceTask, Builder, XLinkCoreDevice> {
        private XLinkCoreDevice mTargetDevice;

        private Builder() {

        }

        public Builder setTargetDevice(XLinkCoreDevice targetDevice) {
            mTargetDevice = targetDevice;
            return this;
        }

        @Override
        public XLinkGatewayLocalPairDeviceTask build() {
            return new XLinkGatewayLocalPairDeviceTask(this);
        }
    }
}
