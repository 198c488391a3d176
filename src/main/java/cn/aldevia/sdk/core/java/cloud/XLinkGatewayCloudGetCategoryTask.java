/*
 * Fetches categories from a gateway and returns them as a list of XLinkCategory. provideRequest
 * reads the builder back through getBuilder, sends the chosen category ids (or -1 when none are
 * given) and optional query parameters as JSON, and publishes to the device's $r topic with a
 * message id fixed at construction. onResponse accepts only the $s reply with that id. It converts
 * that reply with GatewayCoreDeviceHelper, or sets an XLinkCoreException whose code combines the
 * constant 6, this task's response topic type and the reply's ret.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.QueryParamsFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.GatewayQueryParams;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.Collections;
import java.util.List;

/**
 * Description : 获取子设备
 */
public class XLinkGatewayCloudGetCategoryTask extends XLinkCloudModulePassthroughMQTTTask<List<XLinkCategory>> {
    private static final String TAG = "XLinkGatewayCloudGetCategoryTask";
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void onResponse(byte[] response) {
        CategoryGetResponsePacket responsePacket;
        try {
            responsePacket = ModelActionManager.parseBytes(CategoryGetResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A null packet is also dropped here; like a reply with another id, it leaves no result or
        // error set.
        if (responsePacket == null || (responsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if(responsePacket.isSuccess()) {
            setResult(GatewayCoreDeviceHelper.parseXLinkCategoryPacket(responsePacket));
        } else {
            // The code includes responseTopicType(), which is 58 here, so it differs from the
            // codes that tasks with another response type build for the same ret.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) responsePacket.ret);
            XLinkCoreException cloudDeviceInvalidException = new XLinkCoreException("CategoryGetResponsePacket is invalid", errorCode);
            setError(cloudDeviceInvalidException);
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The only constructor takes this Builder type, which is what the cast expects.
        Builder builder = (Builder) getBuilder();

        List<Integer> categoryIdList = builder.mCategoryIdList;
        // 为空或者长度小于0 -1 代表获取全部
        if (builder.mCategoryIdList == null || builder.mCategoryIdList.size() <= 0) {
            // Sending a one-element list means the packet never carries an empty id array.
            categoryIdList = Collections.singletonList(-1);
        }
        CategoryGetRequestPacket packet = new CategoryGetRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setCategoryArray(categoryIdList);
        // 设置搜索条件
        if (builder.mQueryParams != null) {
            // The filters go out as the JSON text from toCategoryJson, turned into bytes by
            // StringUtil; without params no query frame is set.
            String queryJson = builder.mQueryParams.toCategoryJson().toString();
            packet.setQueryFrame(new QueryParamsFrame().setQueryParams(StringUtil.getBytes(queryJson)));
        }
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = payload;
        return request;
    }

    @Override
    public short responseTopicType() {
        return 58;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudGetCategoryTask, Builder, List<XLinkCategory>> {
        /**
         * Read only when provideRequest runs, because the task keeps no copy of the builder's
         * fields.
         */
        private List<Integer> mCategoryIdList;
        private GatewayQueryParams mQueryParams;

        @Deprecated
        public Builder setCategoryIdList(List<Integer> categoryIdList) {
            this.mCategoryIdList = categoryIdList;
            return this;
        }

        public Builder setQueryParams(GatewayQueryParams params) {
            this.mQueryParams = params;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudGetCategoryTask build() {
            return new XLinkGatewayCloudGetCategoryTask(this);
        }
    }

    private XLinkGatewayCloudGetCategoryTask(Builder builder) {
        super(builder);
    }


}
