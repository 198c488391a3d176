/*
 * Asks a local gateway to remove a list of devices from one category, sending an encrypted MQTT
 * request and waiting for the reply on the session's result topic. provideRequest turns each
 * target device's MAC and product id into a device identifier frame and packs the frames with the
 * category id, a timestamp and this task's message id. It publishes the packet on the session's
 * module topic. onResponse parses the reply, ignores any reply whose message id is not this
 * task's, and finishes the task with the return code or an error. Session id and encryption key
 * both come from CoreDeviceHelper, keyed by the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveDeviceResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地网关移除目录树的设备接口
 */
public class XLinkGatewayLocalCategoryRemoveDeviceTask extends XLinkLocalEncryptMQTTTask<Integer> {
    private static final String TAG = "XLinkGatewayLocalCategoryRemoveDeviceTask";

    /**
     * Taken once per task from the default TaskConfig and used both in the request and to match
     * the reply; since the reply id is masked to 16 bits before comparing, matching relies on this
     * value staying within 0 to 65535.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private int mCategoryId;
    private List<? extends XLinkCoreDevice> mTargetDevices;

    @Override
    public byte[] getEncryptorKey() {
        // Payloads are encrypted with the session key held for this device's tag, the same session
        // whose id builds both topics.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        // Reply type code for this request; onResponse also folds it into the error code it
        // builds.
        return 66;
    }

    @Override
    public void onResponse(byte[] payload) {
        CategoryRemoveDeviceResponsePacket res = null;
        // A parse failure is only printed: the task gets neither a result nor an error from this
        // payload.
        try {
            res = ModelActionManager.parseBytes(CategoryRemoveDeviceResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The request casts the id to short, so an id of 40000 goes out as -25536; masking with
        // 0xffff turns it back into 40000 before comparing, and replies for other tasks on the
        // shared result topic are skipped.
        if ((res.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (res.isSuccess()) {
            // On success the task result is the gateway's return code.
            setResult((int) res.ret);
        } else {
            // The error code combines the fixed group 6, this task's reply type 66 and the
            // gateway's return code cut to a short.
            int errorCode = XLinkErrorCodeHelper.generateErrorCode(6, responseTopicType(), (short) res.ret);
            setError(new XLinkCoreException("CategoryRemoveDeviceResponsePacket is invalid", errorCode));
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> deviceInfos = new ArrayList<>();
        // The device list must be set in the builder, or this loop throws; an empty list sends a
        // request with no device frames. The product id becomes bytes through the platform default
        // charset.
        for (XLinkCoreDevice device : mTargetDevices) {
            deviceInfos.add(new CategoryDeviceInfoFrame().setDeviceIdFrame(new DeviceIdentifier().setMac(device.getMac()).setPid(device.getProductId().getBytes())));
        }
        byte[] body = null;
        // Casting the millisecond clock to int keeps only its low 32 bits.
        CategoryRemoveDeviceRequestPacket packet = new CategoryRemoveDeviceRequestPacket()
                .setTimestamp((int)System.currentTimeMillis())
                .setMsgId((short)mCurMsgId)
                .setCategoryId(mCategoryId)
                .setDeviceInfo(deviceInfos);
        try {
            body = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // A packing failure yields no request at all.
            return null;
        }
        String session = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        // The {session_id} placeholder is filled with this device's session id.
        String topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", session);
        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        // Delivered at least once and not retained, so a duplicate request may reach the gateway.
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = topic;
        req.payload = body;
        return req;
    }

    @Override
    public String responseTopic() {
        // Replies arrive on the session's result topic, which the gateway data interceptor also
        // watches.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    //------------build new task----------------------
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Reachable only through Builder, which supplies the category id and device list.
     */
    private XLinkGatewayLocalCategoryRemoveDeviceTask(Builder builder) {
        super(builder);
        this.mCategoryId = builder.mCategoryId;
        this.mTargetDevices = builder.mTargetDevices;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalCategoryRemoveDeviceTask, Builder, Integer> {
        private int mCategoryId;
        private List<? extends XLinkCoreDevice> mTargetDevices;

        public Builder setCategoryId(int mCategoryId) {
            this.mCategoryId = mCategoryId;
            return this;
        }

        /**
         * The list is stored by reference, so later changes by the caller show up when the request
         * is built.
         */
        public Builder setTargetDevices(List<? extends XLinkCoreDevice> targetDevices) {
            this.mTargetDevices = targetDevices;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayLocalCategoryRemoveDeviceTask build() {
            return new XLinkGatewayLocalCategoryRemoveDeviceTask(this);
        }
    }
}
