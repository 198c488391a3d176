/*
 * Creates or updates a category on a gateway module over MQTT, optionally listing the devices that
 * belong to it. provideRequest reads the category id, parent id, name, extension data and device
 * map from the builder. It encodes each map entry as a MAC and product id pair, serialises the
 * packet and publishes it on the module's $r topic. onResponse parses replies from the $s topic
 * and ignores those with another message id. On success it completes with the reply's ret value as
 * an Integer; otherwise it fails with an error carrying that code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoListFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryUpdateRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryUpdateResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XLinkGatewayCloudUpdateCategoryTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private final static String TAG = "XLinkGatewayCloudUpdateCategoryTask";
    /**
     * Message id chosen at construction. It is written into the request as a short and matched
     * against the reply's id after an unsigned 0xFFFF mask.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();


    public static Builder newBuilder() {return new Builder();}

    public int getMsgId(){
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] payload) {
        CategoryUpdateResponsePacket response;
        try {
            response = ModelActionManager.parseBytes(CategoryUpdateResponsePacket.class, payload);
        } catch (Exception e) {
            // A payload that fails to parse is logged and dropped without completing the task.
            e.printStackTrace();
            return;
        }
        if((response.msgId & 0xFFFF) != mCurMsgId)
            return;
        if(response.isSuccess()){
            // The result is the ret code itself, not a device. Whether the reply counts as success
            // is decided by isSuccess on the packet.
            setResult(Integer.valueOf(response.ret));
        } else {
            setSimpleError(6, (short) response.ret, "CategoryUpdateResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Category fields live on the builder rather than the task, so they are read back from it
        // here. The cast holds because the constructor is private and only Builder.build calls it.
        Builder builder = (Builder) getBuilder();
        // Unset ids default to 0. The name must be set, because a null name throws
        // NullPointerException at getBytes, which uses the platform default charset.
        CategoryUpdateRequestPacket updateCategoryRequestPacket = new CategoryUpdateRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryId(builder.mCategoryId)
                .setParentCategoryId(builder.mParentCategoryId)
                .setName(builder.mCategoryName.getBytes())
                .setExtendData(builder.mExtendData);
        // The device list frame is attached only for a non-empty map, so a null or empty map sends
        // the packet without it.
        if (builder.mDevices != null && builder.mDevices.size() > 0) {
            CategoryDeviceInfoListFrame categoryDeviceInfoListFrame = new CategoryDeviceInfoListFrame();
            List<DeviceIdentifier> deviceIdentifiers = new ArrayList<>();
            // Each entry becomes one DeviceIdentifier. The key is converted with
            // ByteUtil.hexToBytes for the MAC, and the value with StringUtil.getBytes for the
            // product id. Frames follow the map's own iteration order.
            for (Map.Entry<String, String> entry : builder.mDevices.entrySet()) {
                DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
                deviceIdentifier.setMac(ByteUtil.hexToBytes(entry.getKey()));
                deviceIdentifier.setPid(StringUtil.getBytes(entry.getValue()));
                deviceIdentifiers.add(deviceIdentifier);
            }
            categoryDeviceInfoListFrame.setCategoryDevices(deviceIdentifiers);
            updateCategoryRequestPacket.setCategoryDevicesListFrame(categoryDeviceInfoListFrame);
        }
        byte[] modelData;
        try {
            modelData = ModelActionManager.packetModel2Bytes(updateCategoryRequestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // Null means serialisation failed and no request is sent.
            return null;
        }
        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        // Requests go to the $r topic rather than the $q topic used by the device passthrough
        // tasks, while replies still come back on $s.
        req.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        req.payload = modelData;
        return req;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudUpdateCategoryTask(Builder builder) {
        super(builder);
    }

    @Override
    public short responseTopicType() {
        return 60;
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudUpdateCategoryTask, Builder, Integer> {
        private int mCategoryId;
        private int mParentCategoryId;
        private String mCategoryName;
        /**
         * Extension data and the device map are stored as given, not copied.
         */
        private byte[] mExtendData;
        /**
         * Maps MAC hex strings to product id strings for the devices placed in the category.
         */
        private Map<String, String> mDevices;

        public Builder setCategoryId(int categoryId) {
            this.mCategoryId = categoryId;
            return this;
        }

        public Builder setParentCategoryId(int parentCategoryId) {
            this.mParentCategoryId = parentCategoryId;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            this.mCategoryName = categoryName;
            return this;
        }

        public Builder setExtendData(byte[] extendData) {
            this.mExtendData = extendData;
            return this;
        }

        public Builder setDevices(Map<String, String> devices) {
            this.mDevices = devices;
            return this;
        }
        private Builder(){}
        @Override
        public XLinkGatewayCloudUpdateCategoryTask build() {
            return new XLinkGatewayCloudUpdateCategoryTask(this);
        }
    }
}
