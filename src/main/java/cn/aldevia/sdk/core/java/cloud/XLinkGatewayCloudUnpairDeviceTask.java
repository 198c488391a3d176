/*
 * Asks a gateway over MQTT to unpair one of its sub-devices, and reports that sub-device back once
 * the gateway confirms. The request names the target by its MAC and product id bytes, carries a
 * message id and timestamp, and goes to the gateway's $q topic. Replies arrive on the $s topic,
 * and only the one echoing mCurMsgId is acted on. Unlike the set-attribute task, the result is the
 * target device, not the gateway the task runs against.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.UnpairDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.UnpairDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayCloudUnpairDeviceTask extends XLinkCloudDevicePassthroughMQTTTask<XLinkCoreDevice> {
    private final static String TAG = "XLinkGatewayCloudUnpairDeviceTask";
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    /**
     * Sub-device to unpair. It must be set on the builder, because provideRequest dereferences it.
     */
    private XLinkCoreDevice mTargetDevice;

    public static Builder newBuilder() {return new Builder();}

    public int getMsgId(){
        return mCurMsgId;
    }

    public XLinkCoreDevice getTargetDevice(){
        return mTargetDevice;
    }

    @Override
    public void onResponse(byte[] payload) {
        UnpairDeviceResponsePacket response;
        try {
            response = ModelActionManager.parseBytes(UnpairDeviceResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Uses the same unsigned 16-bit comparison as the set-attribute task, because the id was
        // sent as a short. Replies with any other id are ignored.
        if((response.msgId & 0xFFFF) != mCurMsgId)
            return;
        if(response.isSuccess()){
            // Completes with the sub-device that was unpaired, not the gateway.
            setResult(mTargetDevice);
        } else {
            setSimpleError(6, (short) response.ret, "UnpairResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The product id is turned into bytes with getBytes(), which uses the platform default
        // charset.
        UnpairDeviceRequestPacket request = new UnpairDeviceRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(new DeviceIdentifier()
                                        .setMac(mTargetDevice.getMac())
                                        .setPid(mTargetDevice.getProductId().getBytes())
                                        );
        byte[] modelData;
        try {
            modelData = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Null signals that no request could be built from this packet.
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
        // Both topics are built from the gateway's device id, not the target's.
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudUnpairDeviceTask(Builder builder) {
        super(builder);
        mTargetDevice = builder.mTargetDevice;
    }

    @Override
    public short responseTopicType() {
        return 25;
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudUnpairDeviceTask, Builder, XLinkCoreDevice> {

        private XLinkCoreDevice mTargetDevice;

        public Builder setTargetDevice(XLinkCoreDevice targetDevice) {
            this.mTargetDevice = targetDevice;
            return this;
        }
        private Builder(){}
        @Override
        public XLinkGatewayCloudUnpairDeviceTask build() {
            return new XLinkGatewayCloudUnpairDeviceTask(this);
        }
    }
}
