/*
 * Asks a gateway, through the cloud over MQTT, to pair the sub-device given as the target device.
 * provideRequest puts the target's MAC and product id, a timestamp and this task's message id into
 * a request packet and publishes it on the gateway's "$q" topic. onResponse decodes packets from
 * the "$s" topic and drops any with another message id. On success it writes the returned device
 * id into the target and completes with that device.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.PairDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.PairDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayCloudPairDeviceTask extends XLinkCloudDevicePassthroughMQTTTask<XLinkCoreDevice> {
    private static final String TAG = XLinkGatewayCloudPairDeviceTask.class.getSimpleName();

    /**
     * Drawn once when the task is created, so every request this task builds and the response
     * filter share the same id.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private XLinkCoreDevice mTargetDevice;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    public XLinkCoreDevice getTargetDevice() {
        return mTargetDevice;
    }

    @Override
    public short responseTopicType() {
        return 21;
    }

    @Override
    public void onResponse(byte[] msg) {
        PairDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(PairDeviceResponsePacket.class, msg);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only the low 16 bits are compared because provideRequest sends the id cast to a short:
        // 40000 goes out as -25536 and masks back to 40000, so matching assumes ids within 0 to
        // 65535.
        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // The device passed to the builder is updated in place and returned as the result, so
            // the caller's own object gains the id.
            mTargetDevice.setDeviceId(packet.deviceId);
            setResult(mTargetDevice);
        } else {
            setSimpleError(6, (short) packet.ret, "PairDeviceResponsePacket is invalid");
        }
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The cast keeps only the low 32 bits of the millisecond clock.
        PairDeviceRequestPacket packet = new PairDeviceRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(new DeviceIdentifier()
                        .setMac(mTargetDevice.getMac())
                        .setPid(mTargetDevice.getProductId().getBytes())
                );
        byte[] packetData;
        try {
            packetData = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // An encoding failure is only printed, and no request is returned.
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
        request.payload = packetData;
        return request;
    }

    private XLinkGatewayCloudPairDeviceTask(Builder builder) {
        super(builder);
        this.mTargetDevice = builder.mTargetDevice;
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudPairDeviceTask, Builder, XLinkCoreDevice> {
        private XLinkCoreDevice mTargetDevice;

        public Builder setTargetDevice(XLinkCoreDevice device) {
            mTargetDevice = device;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudPairDeviceTask build() {
            return new XLinkGatewayCloudPairDeviceTask(this);
        }
    }

}
