/*
 * Sends a gateway a category update made of an id, a parent id, a name, extension bytes and an
 * optional set of member devices, over the session module topic. All of these values are read from
 * the builder each time provideRequest runs, not copied in the constructor. A reply on the session
 * result topic counts only when its message id matches; on success the task's integer result is
 * the packet's ret field itself, and otherwise the ret value is reported as error code 6.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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

public class XLinkGatewayLocalUpdateCategoryTask extends XLinkLocalEncryptMQTTTask<Integer> {

    private static final String TAG = "XLinkGatewayLocalUpdateCategoryTask";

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

    /**
     * The same id goes out as a short in the request and is compared, unsigned, against each
     * reply.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public short responseTopicType() {
        return 60;
    }

    @Override
    public void onResponse(byte[] payload) {
        CategoryUpdateResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(CategoryUpdateResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if (packet.isSuccess()) {
            // The result is the gateway's return code itself, so callers receive whatever value
            // isSuccess() accepted rather than a fixed success constant.
            setResult((int) packet.ret);
        } else {
            setSimpleError(6,(short)packet.ret, "CategoryUpdateResponsePacket is invalid");
        }

    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        byte[] bytes;
        // The builder is fetched from the base task, so later changes to this builder object show
        // up in any request built afterwards.
        Builder builder = (Builder) getBuilder();
        // A category name is required, since getBytes() on a null name throws here outside any try
        // block; the name is encoded with the platform default charset. The timestamp is
        // milliseconds narrowed to int.
        CategoryUpdateRequestPacket packet = new CategoryUpdateRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setCategoryId(builder.mCategoryId)
                .setParentCategoryId(builder.mParentCategoryId)
                .setName(builder.mCategoryName.getBytes())
                .setExtendData(builder.mExtendData);
        // A null or empty device map leaves the device list frame unset instead of sending an
        // empty list.
        if (builder.mDevices != null && builder.mDevices.size() > 0) {
            CategoryDeviceInfoListFrame frame = new CategoryDeviceInfoListFrame();
            List<DeviceIdentifier> deviceIdentifierFrames = new ArrayList<>();
            // keys are hex MAC strings, values are product ids
            for (Map.Entry<String, String> entry : builder.mDevices.entrySet()) {
                DeviceIdentifier deviceIdentifierFrame = new DeviceIdentifier();
                // The order of identifiers in the frame follows the map's iteration order, so an
                // insertion-ordered map keeps the caller's order.
                deviceIdentifierFrame.setMac(ByteUtil.hexToBytes(entry.getKey()));
                deviceIdentifierFrame.setPid(StringUtil.getBytes(entry.getValue()));
                deviceIdentifierFrames.add(deviceIdentifierFrame);
            }
            frame.setCategoryDevices(deviceIdentifierFrames);
            packet.setCategoryDevicesListFrame(frame);
        }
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
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module",sessionId);
        request.payload = bytes;
        return request;
    }

    @Override
    public String responseTopic() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
    }

    private XLinkGatewayLocalUpdateCategoryTask(Builder builder) {
        super(builder);
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalUpdateCategoryTask, XLinkGatewayLocalUpdateCategoryTask.Builder, Integer> {

        private Builder() {
        }

        @Override
        public XLinkGatewayLocalUpdateCategoryTask build() {
            return new XLinkGatewayLocalUpdateCategoryTask(this);
        }

        /**
         * Unset ids default to 0, and that value is sent as it stands.
         */
        private int mCategoryId;

        private int mParentCategoryId;

        private String mCategoryName;

        private byte[] mExtendData;

        /**
         * Stored by reference; entries are read only when the request is built.
         */
        private Map<String, String> mDevices;

        public Builder setCategoryId(int categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        public Builder setParentCategoryId(int parentCategoryId) {
            mParentCategoryId = parentCategoryId;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            mCategoryName = categoryName;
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
