/*
 * Asks a gateway over the LAN to create a category under a parent category, optionally with member
 * devices, and yields the new category id. The Builder collects name, type, parent id, extend data
 * and devices. provideRequest packs these into a CategoryAddRequestPacket and publishes it on the
 * module topic of the device's session. Replies arrive on the session result topic with type 54.
 * getEncryptorKey supplies the device session key. Replies are matched by message id before a
 * result or an error is set.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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

import org.jetbrains.annotations.NotNull;

public class XLinkGatewayLocalAddCategoryTask extends XLinkLocalEncryptMQTTTask<Integer>{
    private static final String TAG = "XLinkGatewayLocalAddCategoryTask";
    public static final int CATEGORY_TYPE_UNKNOWN  = 0x00;
    public static final int CATEGORY_TYPE_HOME     = 0x01;
    public static final int CATEGORY_TYPE_ROOM     = 0x02;
    public static final int CATEGORY_TYPE_ZONE     = 0x03;
    /**
     * Taken once per task from the default TaskConfig; sent as a short and checked against every
     * reply.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    public static Builder newBuilder(){
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    @Override
    public String responseTopic() {
        // Replies come on the session result topic, while requests go out on the module topic
        // built in provideRequest.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    public short responseTopicType() {
        return 54;
    }

    public int getMsgId(){
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        CategoryAddResponsePacket response = null;
        try {
            response = ModelActionManager.parseBytes(CategoryAddResponsePacket.class, data);
        } catch (Exception e) {
            // A reply that cannot be parsed is dropped without setting a result or error.
            e.printStackTrace();
            return;
        }
        // The reply's short msgId is masked to unsigned before comparing. For example, mCurMsgId
        // 40000 goes out as (short) -25536, and -25536 & 0xFFFF gives 40000 again. Replies for
        // other messages are ignored.
        if ((response.msgId & 0xFFFF) != mCurMsgId) return;//不是当前msgId的回复
        if (response.isSuccess()){
            setResult(response.categoryId);
        }else{
            // A failed reply becomes error code 6 carrying the reply's ret narrowed to short.
            setSimpleError(
                    6,
                    (short) response.ret,
                    "CategoryAddResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // getBuilder() holds the Builder that build() passed in. In the packet, the timestamp
        // keeps only the low 32 bits of the millisecond clock, and the name is encoded with the
        // platform default charset.
        Builder builder = (Builder) getBuilder();
        //构建packet
        CategoryAddRequestPacket requestPacket = new CategoryAddRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryType(builder.mCategoryType)
                .setParentCategoryId(builder.mParentCategoryId)
                .setName(builder.mCategoryName.getBytes())
                .setExtendData(builder.mExtendData);
        // Devices are added only for a non-empty map; each key is parsed as hex into the MAC and
        // each value becomes the PID bytes.
        if (builder.mDevices != null && builder.mDevices.size() > 0){
            CategoryDeviceInfoListFrame listFrame = new CategoryDeviceInfoListFrame();
            List<DeviceIdentifier> categoryDevices = new ArrayList<>();
            for (Map.Entry<String, String> e : builder.mDevices.entrySet()) {
                DeviceIdentifier categoryDeviceInfo = new DeviceIdentifier();
                categoryDeviceInfo.setMac(ByteUtil.hexToBytes(e.getKey()));
                categoryDeviceInfo.setPid(StringUtil.getBytes(e.getValue()));
                categoryDevices.add(categoryDeviceInfo);
            }
            listFrame.setCategoryDevices(categoryDevices);
            requestPacket.setCategoryDevicesListFrame(listFrame);
        }
        byte[] payload = null;
        try {
            payload = ModelActionManager.packetModel2Bytes(requestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // On a packing failure, null is returned instead of a request.
            return null;
        }
        // Holds the session id that fills the module topic template.
        String sessionTopic = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionTopic);
        request.payload = payload;
        return request;
    }

    private XLinkGatewayLocalAddCategoryTask(Builder builder) {
        super(builder);
    }

    /**
     * Fields start at zero or null except the name, which defaults to empty so getBytes always has
     * a string.
     */
    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalAddCategoryTask, Builder, Integer>{
        private int mParentCategoryId;
        private byte mCategoryType;
        private byte[] mExtendData;
        private String mCategoryName = "";
        /**
         * Maps hex MAC strings to PID strings; null or empty means no device list frame is sent.
         */
        private Map<String, String> mDevices;
        private Builder() {
        }

        public Builder setCategoryName(@NotNull String categoryName) {
            this.mCategoryName = categoryName;
            return this;
        }

        public Builder setDevices(Map<String, String> devices) {
            this.mDevices = devices;
            return this;
        }

        public Builder setCategoryType(byte categoryType) {
            this.mCategoryType = categoryType;
            return this;
        }

        public Builder setExtendData(byte[] extendData) {
            this.mExtendData = extendData;
            return this;
        }

        public Builder setParentCategoryId(int parentCategoryId) {
            this.mParentCategoryId = parentCategoryId;
            return this;
        }

        @Override
        public XLinkGatewayLocalAddCategoryTask build() {
            return new XLinkGatewayLocalAddCategoryTask(this);
        }
    }
}
