/*
 * Asks a gateway device, through the cloud, to create a category under a parent category,
 * optionally listing member devices, and yields the new category id. provideRequest serializes a
 * CategoryAddRequestPacket with a timestamp, this task's message id, the type, parent id, name,
 * extend data and device list, and publishes it to the gateway's $r topic. onResponse reads
 * replies from the $s topic and skips those with another message id. It sets the category id as
 * the result on success; otherwise it sets an error whose code combines 2, the response topic type
 * 54 and the reply's ret value.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryAddRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryAddResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoListFrame;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新增品类 invoke $r reply $s
 */
public class XLinkGatewayCloudAddCategoryTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {

    public static final int CATEGORY_TYPE_UNKNOWN = 0;
    public static final int CATEGORY_TYPE_HOME = 1;
    public static final int CATEGORY_TYPE_ROOM = 2;
    public static final int CATEGORY_TYPE_ZONE = 3;

    private static final String TAG = "XLinkGatewayCloudAddCategoryTask";

    /**
     * Taken once per task; sent cast to short and matched against the reply's id masked to 16
     * bits.
     */
    private int mCurMsgId;

    private XLinkGatewayCloudAddCategoryTask(
            Builder builder) {
        super(builder);

        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    /**
     * The same value 54 also forms the middle part of the error code in onResponse.
     */
    @Override
    public short responseTopicType() {
        return 54;
    }

    @Override
    public void onResponse(byte[] payload) {
        CategoryAddResponsePacket response = null;
        // A reply that cannot be parsed is logged and skipped without setting a result or error,
        // so the task keeps waiting.
        try {
            response = ModelActionManager.parseBytes(CategoryAddResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if ((response.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (response.isSuccess()) {
            setResult(Integer.valueOf(response.categoryId));
        } else {
            //create error code
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(
                    2,
                    responseTopicType(),
                    (short) response.ret);
            this.setError(new XLinkCoreException("CategoryAddResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        XLinkGatewayCloudAddCategoryTask.Builder taskBuilder = (XLinkGatewayCloudAddCategoryTask.Builder) getBuilder();

        // The cast keeps only the low 32 bits of the millisecond clock, and the name is encoded
        // with the platform default charset.
        CategoryAddRequestPacket request = new CategoryAddRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryType(taskBuilder.mCategoryType)
                .setParentCategoryId(taskBuilder.mParentCategoryId)
                .setName(taskBuilder.mCategoryName.getBytes())
                .setExtendData(taskBuilder.mExtendData);

        // The device frame is attached only for a non-empty map; a null or empty map sends the
        // packet without any device list.
        if (taskBuilder.mDevices != null && taskBuilder.mDevices.size() > 0) {
            CategoryDeviceInfoListFrame frame = new CategoryDeviceInfoListFrame();
            List<DeviceIdentifier> list = new ArrayList<>();

            // Each key is taken as a MAC written in hex and decoded with ByteUtil.hexToBytes, and
            // each value is taken as the product id string.
            for (Map.Entry entry : taskBuilder.mDevices.entrySet()) {
                DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
                String mac = (String) entry.getKey();
                String pid = (String) entry.getValue();
                deviceIdentifier.setMac(ByteUtil.hexToBytes(mac));
                deviceIdentifier.setPid(StringUtil.getBytes(pid));
                list.add(deviceIdentifier);
            }

            frame.setCategoryDevices(list);
            request.setCategoryDevicesListFrame(frame);
        }

        byte[] payload = null;
        // If serialization throws, the stack trace is printed and null is returned instead of a
        // request.
        try {
            payload = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        XLinkMQTTRepReqTask.Request sendRequest = new XLinkMQTTRepReqTask.Request();
        sendRequest.qos = MQTTQoS.AT_LEAST_ONCE;
        sendRequest.retain = false;
        // Both topics are built from the gateway's device id, so the core device must already hold
        // that id when the request is built.
        sendRequest.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        sendRequest.payload = payload;

        return sendRequest;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudAddCategoryTask, Builder, Integer> {
        private byte mCategoryType;
        private int mParentCategoryId;
        private String mCategoryName;
        private byte[] mExtendData;
        /**
         * Maps each device's hex MAC string to its product id string; entry order follows the
         * map's own iteration order.
         */
        private Map<String, String> mDevices;

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudAddCategoryTask build() {
            return new XLinkGatewayCloudAddCategoryTask(this);
        }

        public Builder setCategoryType(byte categoryType) {
            mCategoryType = categoryType;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            mCategoryName = categoryName;
            return this;
        }

        public Builder setParentCategoryId(int parentCategoryId) {
            mParentCategoryId = parentCategoryId;
            return this;
        }

        public Builder setExtendData(byte[] extendData) {
            mExtendData = extendData;
            return this;
        }

        public Builder setDevices(Map<String, String> devices) {
            mDevices = devices;
            return this;
        }
    }
}
