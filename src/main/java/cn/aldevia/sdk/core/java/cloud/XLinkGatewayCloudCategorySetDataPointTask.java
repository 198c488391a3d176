/*
 * Builds a gateway request that sets data points on several pids of one category, publishes it
 * over MQTT and turns the matching reply into an Integer result. The task keeps the builder
 * itself, so provideRequest reads the category id and the pid map when it runs, not when the task
 * is built. Replies on the $s topic count only when their message id equals the one fixed at
 * construction.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategorySetDataPointRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategorySetDataPointResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.PidDataPointFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class XLinkGatewayCloudCategorySetDataPointTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayCloudCategorySetDataPointTask";
    /**
     * Drawn once when the task is created and reused by every provideRequest call; it is sent as a
     * short and compared as an unsigned 16-bit value, so it matches only while it lies in 0 to
     * 65535.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private Builder mBuilder;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] response) {
        CategorySetDataPointResponsePacket dataPointResponsePacket;
        try {
            dataPointResponsePacket = ModelActionManager.parseBytes(CategorySetDataPointResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The mask makes the reply's short id unsigned: an id of 40000 goes out as -25536, and
        // -25536 & 0xFFFF gives 40000 again. A reply with any other id returns without setting a
        // result or error.
        if ((dataPointResponsePacket.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }

        if(dataPointResponsePacket.isSuccess()) {
            setResult((int) dataPointResponsePacket.ret);
        } else {
            // The failing ret is narrowed to a short and passed with the constant 6 to build the
            // error.
            setSimpleError(6, (short) dataPointResponsePacket.ret, "CategorySetDataPointResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // A missing or empty map gives a null request instead of a packet with no frames.
        if (mBuilder.mPidDataPointMap == null || mBuilder.mPidDataPointMap.size() == 0) {
            XLog.e(TAG, "null pid-datapoint map");
            return null;
        }

        List<PidDataPointFrame> pidDataPointFrameList = new ArrayList<>();
        for (String pid : mBuilder.mPidDataPointMap.keySet()) {
            List<? extends XLinkDataPoint> pidDataPointCollection = mBuilder.mPidDataPointMap.get(pid);
            // The raw Collection cast lets the wildcard list reach packetDataPoints; each pid
            // becomes one frame in the map's key order, with its name turned into bytes in the
            // platform default charset.
            byte[] dataPointPayload = XLinkDataPoint.packetDataPoints((Collection) pidDataPointCollection);
            pidDataPointFrameList.add(new PidDataPointFrame()
                    .setPid(pid.getBytes())
                    .setDataPointPayload(dataPointPayload));
        }

        // The timestamp keeps only the low 32 bits of the millisecond clock, and the message id is
        // the same one onResponse checks.
        CategorySetDataPointRequestPacket categorySetDataPointRequestPacket = new CategorySetDataPointRequestPacket()
                .setTimestamp((int) (System.currentTimeMillis()))
                .setMsgId((short) mCurMsgId)
                .setCategoryId(mBuilder.mCategoryId)
                .setPidDataPointFrames(pidDataPointFrameList);

        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(categorySetDataPointRequestPacket);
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
        return 70;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudCategorySetDataPointTask, Builder, Integer> {
        private int mCategoryId;
        /**
         * Held by reference, so changes made to the map after build appear in the request built
         * later.
         */
        private Map<String, List<? extends XLinkDataPoint>> mPidDataPointMap;

        public Builder setCategoryId(int categoryId) {
            this.mCategoryId = categoryId;
            return this;
        }

        public Builder setPidDataPointMap(Map<String, List<? extends XLinkDataPoint>> pidDataPointMap) {
            this.mPidDataPointMap = pidDataPointMap;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudCategorySetDataPointTask build() {
            return new XLinkGatewayCloudCategorySetDataPointTask(this);
        }
    }

    private XLinkGatewayCloudCategorySetDataPointTask(Builder builder) {
        super(builder);
        mBuilder = builder;
    }

}
