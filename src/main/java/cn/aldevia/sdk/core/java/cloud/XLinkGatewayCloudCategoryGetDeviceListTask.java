/*
 * Requests the device list of one gateway category over MQTT and makes the list in the reply the
 * task result. provideRequest packs the category id and the message id taken at construction into
 * a request for the "$r/" device topic. onResponse parses replies from the "$s/" topic and keeps
 * only the one carrying this message id. It then sets either the device frames or an error from
 * the reply's ret code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

public class XLinkGatewayCloudCategoryGetDeviceListTask extends XLinkCloudModulePassthroughMQTTTask<List<CategoryDeviceInfoFrame>> {
    private static final String TAG = "XLinkGatewayCategoryGetDeviceListTask";
    private int mCategoryId;
    /**
     * Taken once at construction and sent as 16 bits, then matched against the reply id read as
     * unsigned.
     */
    private int mCurMsgId;

    private XLinkGatewayCloudCategoryGetDeviceListTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mCategoryId = builder.mCategoryId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        CategoryGetDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(CategoryGetDeviceResponsePacket.class, data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Unlike the category add and remove tasks, this also drops a null parse result instead of
        // reading from it.
        if (packet == null || (packet.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // On success the result is the device frames list, not a ret code as in the other
            // category tasks.
            setResult(CommonUtil.emptyListIfNull(packet.devices));
        } else {
            // Failure passes 6 and the reply's ret code to setSimpleError, rather than building
            // the code locally as the add and remove tasks do.
            setSimpleError(6, (short) packet.ret, "CategoryGetDeviceResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The request carries only the category id; no device frames are sent.
        CategoryGetDeviceRequestPacket packet = new CategoryGetDeviceRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryId(mCategoryId);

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
        // This value differs from the category add (64) and remove (66) tasks, though all three
        // use the same response topic.
        return 68;
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudCategoryGetDeviceListTask, Builder, List<CategoryDeviceInfoFrame>> {
        private int mCategoryId;

        private Builder() {}

        public Builder setCategoryId(int categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        @Override
        public XLinkGatewayCloudCategoryGetDeviceListTask build() {
            return new XLinkGatewayCloudCategoryGetDeviceListTask(this);
        }
    }
}
