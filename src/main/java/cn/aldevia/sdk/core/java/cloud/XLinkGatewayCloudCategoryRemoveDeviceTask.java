/*
 * Asks the gateway over MQTT to remove a list of devices from one category. It mirrors the
 * category add task except for the request packet type and the topic type 66. provideRequest turns
 * each target device's MAC and product id into a frame. It packs the frames with the category id
 * and the message id taken at construction and sends them to the "$r/" device topic. onResponse
 * parses replies from the "$s/" topic and ignores those with another message id. It sets the ret
 * code as the result, or an error derived from it.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveDeviceResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayCloudCategoryRemoveDeviceTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayCloudCategoryRemoveDeviceTask";
    private int mCategoryId;
    private List<? extends XLinkCoreDevice> mTargetDevices;
    /**
     * Drawn once per instance. It travels in the request and filters replies, since each gateway
     * task here listens on the same "$s/" device topic.
     */
    private int mCurMsgId;

    private XLinkGatewayCloudCategoryRemoveDeviceTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mCategoryId = builder.mCategoryId;
        mTargetDevices = builder.mTargetDevices;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        CategoryRemoveDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(CategoryRemoveDeviceResponsePacket.class, data);
        } catch (Exception e) {
            // Parse failures return silently, so neither a result nor an error is set.
            e.printStackTrace();
            return;
        }
        // Masking gives 0..65535 because the id went out as a short. Id 50000 goes out as -15536
        // and comes back as 50000 after masking.
        if ((packet.msgId & 0xffff) != mCurMsgId)
            return;
        if (packet.isSuccess()) {
            setResult(Integer.valueOf(packet.ret));
        } else {
            // The error code is built from 6, topic type 66 and the reply's ret code narrowed to a
            // short.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) packet.ret);
            setError(new XLinkCoreException("CategoryRemoveDeviceResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> frames = new ArrayList<>();
        // A null mTargetDevices throws here. Each device needs a non-null product id, whose bytes
        // fill the identifier's pid.
        for (XLinkCoreDevice device : mTargetDevices) {
            CategoryDeviceInfoFrame frame = new CategoryDeviceInfoFrame()
                    .setDeviceIdFrame(new DeviceIdentifier().setMac(device.getMac()).setPid(device.getProductId().getBytes()));
            frames.add(frame);
        }

        // The timestamp keeps the low 32 bits of the millisecond clock.
        CategoryRemoveDeviceRequestPacket packet = new CategoryRemoveDeviceRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryId(mCategoryId)
                .setDeviceInfo(frames);
        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public short responseTopicType() {
        return 66;
    }

    /**
     * Stores the device list reference as given, without copying it.
     */
    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudCategoryRemoveDeviceTask, Builder, Integer> {
        private int mCategoryId;
        private List<? extends XLinkCoreDevice> mTargetDevices;

        private Builder() {}

        @Override
        public XLinkGatewayCloudCategoryRemoveDeviceTask build() {
            return new XLinkGatewayCloudCategoryRemoveDeviceTask(this);
        }

        public Builder setCategoryId(int categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        public Builder setTargetDevices(List<? extends XLinkCoreDevice> targetDevices) {
            mTargetDevices = targetDevices;
            return this;
        }
    }
}
