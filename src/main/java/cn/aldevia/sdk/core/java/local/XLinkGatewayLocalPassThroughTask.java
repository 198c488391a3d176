/*
 * Sends an XLinkPassThrough payload through the bound device's session and waits for the matching
 * acknowledgement. The builder's data supplies the payload type and bytes, and onStart fails the
 * task when the builder or its data is missing. provideRequest packs the data with a timestamp and
 * this task's message id. onResponse completes with the reply's ret as an unsigned byte when the
 * msgId matches and the reply reports success, and fails otherwise. The request and the expected
 * reply both use the session result topic, with type 105.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.PassThroughS2GResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalPassThroughTask extends XLinkLocalEncryptMQTTTask<Integer> {

    /**
     * The builder is kept so provideRequest can read the pass-through data after construction.
     */
    private Builder mBuilder;
    private int mCurrentMsgId;

    private XLinkGatewayLocalPassThroughTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        mCurrentMsgId = TaskConfig.getInstance().getMessageId();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurrentMsgId;
    }

    @Override
    public void onResponse(byte[] payload) {
        // Logs the raw payload as hex at verbose level before parsing it.
        XLog.v("XLinkGatewayLocalPassThroughTask", ByteUtil.bytesToHex(payload));
        PassThroughS2GResponsePacket response;
        try {
            response = ModelActionManager.parseBytes(PassThroughS2GResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The reply id is masked to 16 bits so it can equal the int id, which was sent truncated
        // to a short.
        if ((response.msgId & 0xffff) != mCurrentMsgId) {
            return;
        }
        if (response.isSuccess()) {
            // The result is the low eight bits of ret, from 0 to 255; a ret of -2 gives 254.
            setResult(response.ret & 0xff);
        } else {
            setSimpleError(6,
                    (short) response.ret,
                    "gateway cloud pass through response fail");
        }
    }

    @Override
    public void onStart(Task<Integer> task) {
        // provideRequest dereferences both the builder and its data, so an error is set here
        // before the base start logic runs.
        if (mBuilder == null || mBuilder.mData == null) {
            setError(new NullPointerException("XLinkGatewayCloudPassThroughTask builder or builder data can not be null"));
        }
        super.onStart(task);
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The pass-through type is narrowed to a byte, so a type above 127 is sent as a negative
        // byte value.
        PassThroughS2GRequestPacket request = new PassThroughS2GRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurrentMsgId)
                .setPayloadType((byte) mBuilder.mData.getType())
                .setPayload(mBuilder.mData.getPayloadBytes());
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, the method returns null instead of a request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request repReq = new XLinkMQTTRepReqTask.Request();
        repReq.qos = MQTTQoS.AT_LEAST_ONCE;
        repReq.retain = false;
        repReq.payload = payload;
        // Unlike the pair and open-session requests, this one publishes on the result topic rather
        // than the subdevice topic, which is also the topic this task listens on.
        repReq.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);

        return repReq;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    public short responseTopicType() {
        return 105;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalPassThroughTask, Builder, Integer> {
        private XLinkPassThrough mData;

        private Builder() {
        }

        /**
         * The data must be set before build, since onStart checks for it.
         */
        public Builder setXLinkPassThrough(XLinkPassThrough data) {
            mData = data;
            return this;
        }

        @Override
        public XLinkGatewayLocalPassThroughTask build() {
            return new XLinkGatewayLocalPassThroughTask(this);
        }
    }
}
