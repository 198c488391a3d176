/*
 * Sends a batch of trigger edits to a gateway over its session MQTT topics and reports, per
 * returned code, whether each edit succeeded. The constructor turns every XLinkTrigger from the
 * builder into a type-2 TLV frame that wraps the encoded trigger frame. provideRequest packs those
 * frames with this task's message id and a timestamp in seconds, and publishes them to the session
 * module topic. onResponse reads replies from the session result topic, ignores those carrying
 * another message id, and sets a boolean list or an error. The session key and session id both
 * come from CoreDeviceHelper, keyed by the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerUpdateListRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerUpdateListResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayLocalTriggerBatchUpdateTask extends XLinkLocalEncryptMQTTTask<List<Boolean>>{
    private static final String TAG = "XLinkGatewayLocalUpdateListTriggerTask";

    public static Builder newBuilder() {return new Builder();}

    private Builder mBuilder;
    /**
     * Drawn once per task and reused both to stamp the request and to match the reply, so a reply
     * can only be matched to the instance that sent it.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    /**
     * Stays null when no triggers were set on the builder, and may hold fewer entries than the
     * trigger list because triggers that fail to convert are skipped.
     */
    private List<TLVFrameNewPacket>  mFrames;

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    @Override
    public short responseTopicType() {
        return 98;
    }

    @Override
    public void onResponse(byte[] payload) {
        try {
            TriggerUpdateListResponsePacket packet = ModelActionManager.parseBytes(TriggerUpdateListResponsePacket.class, payload);
            // The id is sent as a short, so it is masked back to unsigned before comparing: 40000
            // goes out as -25536 and returns as 40000 after & 0xFFFF.
            if ((packet.msgId  & 0xFFFF) != mCurMsgId) {
                return;
            }
            if (packet.isSuccess()) {
                List<Boolean> resultList = new ArrayList<>();
                // The list length is retCount, not retCodes.length, and a code of 0 counts as
                // success, so retCodes {0, 3} yields [true, false].
                for (int i =0, length = packet.retCount; i < length; i++) {
                    resultList.add(packet.retCodes[i] == 0);
                }
                setResult(resultList);
            } else {
                setSimpleError(6,(short) packet.ret, "TriggerAddResponsePacket is invalid");
            }
        } catch (Exception e) {
            // A payload that fails to parse is dropped without setting either a result or an
            // error.
            return;
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        byte[] bytes;
        try {
            // The timestamp is whole seconds since the epoch, narrowed to int.
            TriggerUpdateListRequestPacket requestPacket = new TriggerUpdateListRequestPacket()
                    .setMsgId((short)mCurMsgId)
                    .setTimestamp((int) (System.currentTimeMillis() / 1000))
                    .setTriggerFrame(mFrames);
            bytes = ModelActionManager.packetModel2Bytes(requestPacket);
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

    private XLinkGatewayLocalTriggerBatchUpdateTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        if (mBuilder.mTriggers != null) {
            mFrames = new ArrayList<>(mBuilder.mTriggers.size());
            for (XLinkTrigger trigger : mBuilder.mTriggers) {
                try {
                    // A null frame is skipped silently; an exception sets error 400315 but the
                    // loop still goes on with the remaining triggers.
                    TriggerFrame triggerFrame = XLinkTriggerUtil.triggerToTriggerEditFrame(trigger);
                    if (triggerFrame != null) {
                        TLVFrameNewPacket tlvFrameNewPacket = new TLVFrameNewPacket();
                        tlvFrameNewPacket.packetType = 2;
                        byte[] valueBytes = ModelActionManager.packetModel2Bytes(triggerFrame);
                        tlvFrameNewPacket.packetValue = valueBytes;
                        // A null encoding is recorded with length 0 rather than being rejected.
                        tlvFrameNewPacket.packetLen = (short) (valueBytes != null ?valueBytes.length : 0);
                        mFrames.add(tlvFrameNewPacket);
                    }
                } catch (Exception e) {
                    XLog.e(TAG,e,"error when trigger frame packet to bytes");
                    setError(new XLinkCoreException("triggerFrame packet fail", 400315));
                }
            }
        }
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalTriggerBatchUpdateTask, Builder, List<Boolean>> {

        private List<XLinkTrigger> mTriggers;
        private Builder() {}

        @Override
        public XLinkGatewayLocalTriggerBatchUpdateTask build() {return new XLinkGatewayLocalTriggerBatchUpdateTask(this);}

        public Builder setTriggers(List<XLinkTrigger> triggers) {
            mTriggers = triggers;
            return this;
        }

    }
}
