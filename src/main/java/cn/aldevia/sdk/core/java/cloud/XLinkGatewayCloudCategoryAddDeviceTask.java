/*
 * Asks the gateway over MQTT to add a list of devices to one category and turns the reply into the
 * task result. provideRequest wraps each target device's MAC and product id in a frame. It packs
 * the frames with the category id and the message id taken at construction, then sends the bytes
 * to the "$r/" device topic. onResponse parses replies from the "$s/" topic and ignores any whose
 * message id differs. It sets the reply's ret code as the result, or an error built from that
 * code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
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

public class XLinkGatewayCloudCategoryAddDeviceTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayCloudCategoryAddDeviceTask";
    private int mCategoryId;
    private List<? extends XLinkCoreDevice> mTargetDevices;
    /**
     * One id per task instance. It is sent in the request and used to pick this task's reply out
     * of others arriving on the same response topic.
     */
    private int mCurMsgId;

    private XLinkGatewayCloudCategoryAddDeviceTask(Builder builder) {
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
        CategoryAddDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(CategoryAddDeviceResponsePacket.class, data);
        } catch (Exception e) {
            // A payload that fails to parse is dropped without any result or error being set.
            e.printStackTrace();
            return;
        }
        // Ids are compared as unsigned 16-bit values, so a reply msgId of short -1 matches only an
        // mCurMsgId of 65535.
        if ((packet.msgId & 0xffff) != mCurMsgId)
            return;
        if (packet.isSuccess()) {
            setResult(Integer.valueOf(packet.ret));
        } else {
            // The error code is built from 6, this task's topic type 64 and the reply's ret code
            // narrowed to a short.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) packet.ret);
            setError(new XLinkCoreException("CategoryAddDeviceResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> frames = new ArrayList<>();
        // mTargetDevices must be non-null; an empty list still sends a request with no device
        // frames.
        for (XLinkCoreDevice device : mTargetDevices) {
            CategoryDeviceInfoFrame frame = new CategoryDeviceInfoFrame()
                    .setDeviceIdFrame(new DeviceIdentifier().setMac(device.getMac()).setPid(device.getProductId().getBytes()));
            frames.add(frame);
        }

        // The message id is cast to 16 bits here, which is why replies are compared after masking
        // with 0xffff.
        CategoryAddDeviceRequestPacket packet = new CategoryAddDeviceRequestPacket()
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
        // Also passed into generateErrorCode when a reply reports failure.
        return 64;
    }

    /**
     * Setters store references as given. The device list is not copied, so changes made to it
     * before provideRequest runs show up in the request.
     */
    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudCategoryAddDeviceTask, Builder, Integer> {
        private int mCategoryId;
        private List<? extends XLinkCoreDevice> mTargetDevices;

        private Builder() {}

        @Override
        public XLinkGatewayCloudCategoryAddDeviceTask build() {
            return new XLinkGatewayCloudCategoryAddDeviceTask(this);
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
