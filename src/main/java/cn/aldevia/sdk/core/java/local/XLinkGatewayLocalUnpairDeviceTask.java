/*
 * Asks a gateway to unpair one sub-device, identified by its MAC and product id, by publishing a
 * request to the session subdevice topic. A reply on the session result topic is accepted only if
 * its message id matches this task's id. A successful reply completes the task with the same
 * device object that was given to the builder, not with data taken from the reply. A failed reply
 * becomes error code 6 carrying the gateway's return value.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.UnpairDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.UnpairDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalUnpairDeviceTask extends XLinkLocalEncryptMQTTTask<XLinkCoreDevice> {

    private static final String TAG = "XLinkGatewayLocalUnpairDeviceTask";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    public XLinkCoreDevice getTargetDevice() {
        return mTargetDevice;
    }

    /**
     * Fixed when the task is created; provideRequest narrows it to a short, and onResponse widens
     * the reply's id with & 0xFFFF before comparing.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private XLinkCoreDevice mTargetDevice;

    @Override
    public short responseTopicType() {
        return 25;
    }

    @Override
    public void onResponse(byte[] payload) {
        UnpairDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(UnpairDeviceResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Replies meant for other requests that share the result topic are dropped here.
        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if (packet.isSuccess()) {
            // Returns the caller's own device instance, so identity checks against the object
            // passed to the builder hold.
            setResult(getTargetDevice());
        } else {
            setSimpleError(6,(short) packet.ret, "UnpairResponsePacket is invalid");
        }

    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        byte[] bytes;
        // The target device and its product id must be non-null, because they are dereferenced
        // outside the try block. The timestamp is System.currentTimeMillis() narrowed to int, so
        // only its low 32 bits are sent.
        UnpairDeviceRequestPacket packet = new UnpairDeviceRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(new DeviceIdentifier()
                        .setMac(getTargetDevice().getMac())
                        .setPid(getTargetDevice().getProductId().getBytes()));
        try {
            bytes = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice",sessionId);
        request.payload = bytes;
        return request;
    }

    @Override
    public String responseTopic() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
    }

    private XLinkGatewayLocalUnpairDeviceTask(Builder builder) {
        super(builder);
        // Holds a reference to the builder's device rather than a copy.
        mTargetDevice = builder.mTargetDevice;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalUnpairDeviceTask, Builder, XLinkCoreDevice> {

        private XLinkCoreDevice mTargetDevice;

        private Builder() {
        }

        @Override
        public XLinkGatewayLocalUnpairDeviceTask build() {
            return new XLinkGatewayLocalUnpairDeviceTask(this);
        }

        public Builder setTargetDevice(XLinkCoreDevice targetDevice) {
            mTargetDevice = targetDevice;
            return this;
        }

    }

}
