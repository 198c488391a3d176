/*
 * Adds a list of devices to one gateway category over the encrypted local MQTT session.
 * provideRequest turns each target device into a frame holding its MAC and product id, then packs
 * these with the category id and the task's message id. It publishes the packet to the session
 * module topic. onResponse parses replies from the session result topic and accepts only the one
 * whose id matches. On success, the response's return code becomes the result. On failure, the
 * error code is derived from 6, the response type 64 and the returned code.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryAddDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryAddDeviceResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayLocalCategoryAddDeviceTask extends XLinkLocalEncryptMQTTTask<Integer> {

	private static final String TAG = "XLinkGatewayLocalCategoryAddDeviceTask";

	private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
	private int mCategoryId;
	/**
	 * The wildcard accepts a list of any XLinkCoreDevice subtype; only each device's MAC and
	 * product id are read.
	 */
	private List<? extends XLinkCoreDevice> mTargetDevices;

    @Override
    public void onResponse(byte[] payload) {
        CategoryAddDeviceResponsePacket packet = null;
        try {
            packet = ModelActionManager.parseBytes(CategoryAddDeviceResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The sent short id is read back as unsigned 16 bits, so an id of 40000 travels as -25536
        // and still matches here. Replies that fail to parse or carry another id leave the task
        // without a result or an error.
        if ((packet.msgId & 0xffff) != mCurMsgId) {
            return;
        }

        if (packet.isSuccess()) {
            setResult(Integer.valueOf(packet.ret));
        } else {
            // The generated code combines the fixed value 6, this task's type 64 and the gateway's
            // return code, which is cast to short first.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) packet.ret);
            setError(new XLinkCoreException("CategoryAddDeviceResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> targetFrames = new ArrayList<>();
        // mTargetDevices must be non-null, or this loop throws; an empty list sends a request with
        // no device frames.
        for (XLinkCoreDevice device : mTargetDevices) {
            CategoryDeviceInfoFrame frame = new CategoryDeviceInfoFrame()
                    .setDeviceIdFrame(new DeviceIdentifier().setMac(device.getMac()).setPid(device.getProductId().getBytes()));
            targetFrames.add(frame);
        }

        CategoryAddDeviceRequestPacket packet = new CategoryAddDeviceRequestPacket()
            .setTimestamp((int) (System.currentTimeMillis()))
            .setMsgId((short) mCurMsgId)
            .setCategoryId(mCategoryId)
            .setDeviceInfo(targetFrames);

        // If serialization throws, null is returned without setting an error.
        byte[] payload = null;
        try {
            payload = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
        request.payload = payload;
        return request;
    }

    @Override
    public String responseTopic() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
    }

    @Override
    public short responseTopicType() {
        // This value is also fed into the error code built in onResponse.
        return 64;
    }

    private XLinkGatewayLocalCategoryAddDeviceTask(Builder builder) {
        super(builder);
        this.mCategoryId = builder.mCategoryId;
        this.mTargetDevices = builder.mTargetDevices;
    }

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

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalCategoryAddDeviceTask, Builder, Integer> {
        private int mCategoryId;
        private List<? extends XLinkCoreDevice> mTargetDevices;

        private Builder() {
        }

        public Builder setCategoryId(int id) {
            mCategoryId = id;
            return this;
        }

        public Builder setTargetDevices(List<? extends XLinkCoreDevice> devices) {
            mTargetDevices = devices;
            return this;
        }

        @Override
        public XLinkGatewayLocalCategoryAddDeviceTask build() {
            return new XLinkGatewayLocalCategoryAddDeviceTask(this);
        }
    }
}
