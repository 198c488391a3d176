/*
 * Adds several triggers to a gateway in one request over the gateway's local encrypted MQTT
 * session, and yields the trigger ids the gateway returns. The constructor converts each trigger
 * into a serialized frame up front and keeps the frames in mFrames. provideRequest places those
 * frames, the message id and the trigger type into one add-list request published on the gateway's
 * module topic. onResponse reads replies from the session result topic and ignores any whose
 * message id differs. It then completes with the id list or with a protocol error built from the
 * reply's return code.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerAddListRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerLinkageResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XLinkGatewayLocalTriggerBatchAddTask extends XLinkLocalEncryptMQTTTask<List<Integer>> {

    private static final String TAG = XLinkGatewayLocalTriggerBatchAddTask.class.getSimpleName();

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalTriggerBatchAddTask,Builder, List<Integer>> {

        private List<XLinkTrigger> mTriggers;
        private byte mTriggerType;

        /**
         * Any value other than 0 or 1 is stored as 0; for example, setTriggerType((byte) 5) leaves
         * mTriggerType at 0.
         */
        public Builder setTriggerType(byte packetType){
            //core暂时不支持其他流水类型
            if (packetType != 0 && packetType != 1){
                packetType = 0;
            }
            mTriggerType = packetType;
            return this;
        }

        public Builder setTriggers(List<XLinkTrigger> ruleFrames){
            mTriggers = ruleFrames;
            return this;
        }

        private Builder(){

        }

        @Override
        public XLinkGatewayLocalTriggerBatchAddTask build() {
            return new XLinkGatewayLocalTriggerBatchAddTask(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    /**
     * Fixed per task instance, so the value sent in provideRequest is the one compared in
     * onResponse.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private Builder mBuilder;
    /**
     * Holds one TLV entry per trigger that converted successfully. It stays null when the builder
     * was given no trigger list.
     */
    private List<TLVFrameNewPacket> mFrames;

    private XLinkGatewayLocalTriggerBatchAddTask(Builder builder) {
        super(builder);
        mBuilder = builder;

        if (builder.mTriggers != null) {
            mFrames = new ArrayList<>(mBuilder.mTriggers.size());
            for (XLinkTrigger trigger : mBuilder.mTriggers) {
                try {
                    TriggerFrame triggerFrame = XLinkTriggerUtil.triggerToTriggerFrame(trigger);
                    // Triggers that convert to null are skipped, so mFrames can hold fewer entries
                    // than the input list.
                    if (triggerFrame != null) {
                        TLVFrameNewPacket packet = new TLVFrameNewPacket();
                        packet.packetType = 1;
                        byte[] frameBytes = ModelActionManager.packetModel2Bytes(triggerFrame);
                        packet.packetValue = frameBytes;
                        // The length is the serialized frame size, or 0 when packing produced no
                        // bytes.
                        packet.packetLen = (short) ((frameBytes != null) ? frameBytes.length : 0);
                        mFrames.add(packet);
                    }
                } catch (Exception e) {
                    // A failing trigger marks the task with error 400315, but the loop still goes
                    // on to convert the remaining triggers.
                    XLog.e(TAG, e, "error when trigger frame packet to bytes");
                    setError(new XLinkCoreException("triggerFrame packet fail", 400315));
                }
            }
        }

    }

    @Override
    public void onResponse(byte[] realResponse) {
        // any failure while handling the response is ignored
        try {
            TriggerLinkageResponsePacket packet = ModelActionManager.parseBytes(TriggerLinkageResponsePacket.class, realResponse);

            // The mask makes the short id compare as unsigned; for example, a reply id of (short)
            // -1 reads as 65535 and matches only a task id of 65535.
            if ((packet.msgId & 0xFFFF) != mCurMsgId) {
                return;
            }
            if (packet.isSuccess()) {

                XLog.d(TAG, null, "trigger ids: ", Arrays.toString(packet.triggerIds));

                List<Integer> ids = new ArrayList<>();
                // A successful reply without ids still completes the task, with an empty list as
                // its result.
                if (packet.triggerIds != null && packet.triggerIds.length > 0){
                    for (int i = 0; i < packet.triggerIds.length; i++) {
                        ids.add(packet.triggerIds[i]);
                    }
                }

                setResult(ids);
            } else {

                // The reply's ret value is passed into the error reported through setSimpleError,
                // so callers can see the gateway's return code.
                setSimpleError(6, (short) packet.ret, "TriggerAddResponsePacket is invalid");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart(Task<List<Integer>> task) {
        super.onStart(task);
    }

    @Override
    public short responseTopicType() {
        return 94;
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        byte[] request = null;
        try {
            TriggerAddListRequestPacket triggerRequest = new TriggerAddListRequestPacket();
            // The timestamp is whole seconds since the epoch, cast to int.
            request = ModelActionManager.packetModel2Bytes(triggerRequest
                    .setMsgId((short) mCurMsgId)
                    .setTimestamp((int) (System.currentTimeMillis() / 1000))
                    .setTriggerFrame(mFrames)
                    .setTriggerType(mBuilder.mTriggerType));

        } catch (Exception e) {
            // If packing fails, the exception is only printed and no request is returned; no error
            // is set on the task at this point.
            e.printStackTrace();
            return null;
        }

        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
        req.payload = request;
        return req;
    }

    @Override
    public String responseTopic() {
        // Replies arrive on the session-wide result topic rather than a per-request one, which is
        // why onResponse filters them by message id.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

}
