/*
 * Sends a local gateway a category-wide data point update, built from a map of product id to data
 * point lists, as an encrypted MQTT request, and completes with the gateway's return code.
 * provideRequest packs each product id's data points into one TLV payload and wraps it in a frame
 * with the product id bytes. It then adds the category id, a timestamp and this task's message id,
 * and publishes on the session's module topic. onResponse matches the reply by message id and
 * turns its return code into a result or an error. The encryption key and both topics come from
 * the session stored for the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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
import java.util.List;
import java.util.Map;

/**
 * 本地网关目录树设备上发属性的对外接口
 *
 */
public class XLinkGatewayLocalCategorySetDataPointTask extends XLinkLocalEncryptMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayLocalCategorySetDataPointTask";

    /**
     * Fixed for the task's lifetime; the reply is matched against this value after masking to 16
     * bits, so it must stay within 0 to 65535.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private int mCategoryId;
    /**
     * Keys are product id strings, each mapped to the data points to send for that product.
     */
    private Map<String, List<? extends XLinkDataPoint>> mPidDataPointMap;

    @Override
    public byte[] getEncryptorKey() {
        // Same session key whose id is used in the request and result topics.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        // Reply type code, reused as the middle part of the error code.
        return 70;
    }

    @Override
    public void onResponse(byte[] payload) {
        CategorySetDataPointResponsePacket res = null;
        try {
            // Unparseable replies are printed and dropped, leaving the task waiting.
            res = ModelActionManager.parseBytes(CategorySetDataPointResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // An id of 40000 is sent as (short) -25536; masking restores 40000, so replies meant for
        // other tasks are ignored.
        if ((res.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (res.isSuccess()) {
            // Success reports the raw return code as the result.
            setResult((int) res.ret);
        } else {
            // Error code is built from group 6, reply type 70 and the return code cut to a short.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) res.ret);
            setError(new XLinkCoreException("CategorySetDataPointResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // With no map or an empty map there is nothing to send, so no request is produced.
        if (mPidDataPointMap == null || mPidDataPointMap.size() == 0) {
            XLog.e(TAG, "null pid-datapoint map");
            return null;
        }
        byte[] body = null;
        List<PidDataPointFrame> pidDataPointFrames = new ArrayList<>();
        // Frames follow the map's key order; one frame per product id.
        for (String pid : mPidDataPointMap.keySet()) {
            // Each product's list becomes a single TLV-encoded payload.
            byte[] tlvPayload = XLinkDataPoint.packetDataPoints(mPidDataPointMap.get(pid));
            pidDataPointFrames.add(new PidDataPointFrame()
                    .setPid(pid.getBytes())
                    .setDataPointPayload(tlvPayload));
        }
        CategorySetDataPointRequestPacket packet = new CategorySetDataPointRequestPacket()
                .setTimestamp((int)System.currentTimeMillis())
                .setMsgId((short)mCurMsgId)
                .setCategoryId(mCategoryId)
                .setPidDataPointFrames(pidDataPointFrames);
        try {
            body = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // A packing failure also yields no request.
            return null;
        }
        String session = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        String topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", session);
        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        // At-least-once delivery without retain; the gateway may see the request more than once.
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = topic;
        req.payload = body;
        return req;
    }

    @Override
    public String responseTopic() {
        // Replies for every request on this session share this result topic, which is why the
        // message id check is needed.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    //------------build new task----------------------
    public static Builder newBuilder() {
        return new Builder();
    }

    private XLinkGatewayLocalCategorySetDataPointTask(Builder builder) {
        super(builder);
        this.mCategoryId = builder.mCategoryId;
        this.mCategoryId = builder.mCategoryId;
        // The map is kept by reference, as handed to the builder.
        this.mPidDataPointMap = builder.mPidDataPointMap;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalCategorySetDataPointTask, Builder, Integer> {
        private int mCategoryId;
        private Map<String, List<? extends XLinkDataPoint>> mPidDataPointMap;

        public Builder setCategoryId(int mCategoryId) {
            this.mCategoryId = mCategoryId;
            return this;
        }

        /**
         * Stored as given, with no copy or check; emptiness is only checked when the request is
         * built.
         */
        public Builder setPidDataPointMap(Map<String, List<? extends XLinkDataPoint>> pidDataPointMap) {
            this.mPidDataPointMap = pidDataPointMap;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayLocalCategorySetDataPointTask build() {
            return new XLinkGatewayLocalCategorySetDataPointTask(this);
        }
    }
}
