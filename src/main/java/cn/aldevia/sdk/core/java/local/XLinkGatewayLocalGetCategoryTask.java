/*
 * Queries a gateway for its categories over the encrypted local MQTT channel and returns them as a
 * list of XLinkCategory. The constructor fixes a message id. provideRequest reads the category ids
 * and optional query conditions back from the builder, packs them with that id into a
 * CategoryGetRequestPacket and publishes it to the gateway's module session topic. onResponse
 * parses the reply from the shared result topic and ignores any whose id differs. Successful
 * packets go to GatewayCoreDeviceHelper for conversion.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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
 * 获取category任务
 */
public class XLinkGatewayLocalGetCategoryTask extends XLinkLocalEncryptMQTTTask<List<XLinkCategory>> {

    private static final String TAG = "XLinkGatewayLocalGetCategoryTask";
    /**
     * Set once in the constructor; the request sends it as a short and onResponse compares the
     * reply id masked to 16 unsigned bits, so only values 0..65535 can match.
     */
    private int mCurMsgId;

    @Override
    public short responseTopicType() {
        return 58;
    }

    @Override
    public byte[] getEncryptorKey() {
        // Requests are encrypted with the session key looked up by this device's tag, the same tag
        // that supplies the session id in both topics.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] response) {
        CategoryGetResponsePacket responsePacket = null;
        try {
            responsePacket = ModelActionManager.parseBytes(CategoryGetResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A null parse or another request's id leaves the task waiting instead of failing it.
        if(responsePacket == null || (responsePacket.msgId & 0xffff) != mCurMsgId){
            return;
        }
        // A failed reply ends the task with an error carrying its ret code; only a successful one
        // produces a result.
        if(responsePacket.isSuccess()){
            setResult(GatewayCoreDeviceHelper.parseXLinkCategoryPacket(
                    responsePacket));
        }else{
            setSimpleError(6, (short) responsePacket.ret,
                    "CategoryGetResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The builder is read when the request is built, not copied in the constructor, so the
        // category list and query parameters are whatever is set on it at that moment.
        Builder builder = (Builder) getBuilder();
        List<Integer> categoryIdList = builder.mCategoryIdList;
        // -1 requests every category
        if(builder.mCategoryIdList == null || builder.mCategoryIdList.size() <= 0){
            categoryIdList = Collections.singletonList(-1);
        }
        CategoryGetRequestPacket packet = new CategoryGetRequestPacket()
                .setTimestamp((int)System.currentTimeMillis())
                .setMsgId((short)mCurMsgId)
                .setCategoryArray(categoryIdList);
        // Query conditions are optional; when set they are serialized to category JSON and carried
        // as bytes in a QueryParamsFrame alongside the id list.
        if(builder.mQueryParams != null){
            String json = builder.mQueryParams.toCategoryJson().toString();
            packet.setQueryFrame(new QueryParamsFrame().setQueryParams(StringUtil.getBytes(json)));
        }
        byte[] bytes = null;
        try {
            bytes = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing throws, no request is produced; the exception is only printed.
            return null;
        }
        String gatewayId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module",
                gatewayId);
        request.payload = bytes;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalGetCategoryTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetCategoryTask, Builder, List<XLinkCategory>> {

        /**
         * Null unless setQueryParams is called, in which case provideRequest adds a query frame.
         */
        private GatewayQueryParams mQueryParams;
        /**
         * Null or empty makes provideRequest send the single id -1 instead.
         */
        private List<Integer> mCategoryIdList;

        @Deprecated
        public Builder setCategoryIdList(List<Integer> categoryIdList){
            this.mCategoryIdList = categoryIdList;
            return this;
        }

        /**
         * 设置查询条件
         */
        public Builder setQueryParams(GatewayQueryParams queryParams){
            mQueryParams = queryParams;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetCategoryTask build() {
            return new XLinkGatewayLocalGetCategoryTask(this);
        }
    }
}
