/*
 * Removes a list of triggers from a gateway in one request over the gateway's local encrypted MQTT
 * session. provideRequest packs the builder's trigger ids and the task's message id into a
 * remove-list request on the gateway's module topic. onResponse reads the session result topic and
 * acts only on the reply carrying that message id. For that reply it either completes with the
 * reply's return code or reports the code as an error. The message id is fixed when the task is
 * created and is exposed through getMsgId.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.TriggerListRemoveRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerRemoveResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

public class XLinkGatewayLocalTriggerBatchRemoveTask extends XLinkLocalEncryptMQTTTask<Integer> {

    private static final String TAG = "XLinkGatewayLocalRemoveTriggerTask";

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalTriggerBatchRemoveTask,Builder,Integer> {

        private List<Integer> mTriggerIds;

        public Builder setTriggerIds(List<Integer> triggerIds){
            mTriggerIds = triggerIds;
            return this;
        }

        private Builder(){

        }

        @Override
        public XLinkGatewayLocalTriggerBatchRemoveTask build() {
            return new XLinkGatewayLocalTriggerBatchRemoveTask(this);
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
     * Read once at construction, so the request and the response check use the same id.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private Builder mBuilder;

    private XLinkGatewayLocalTriggerBatchRemoveTask(Builder builder) {
        super(builder);
        mBuilder = builder;
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] realResponse) {
        // The do-while(false) block lets each check leave early with break instead of nesting ifs.
        do {

            TriggerRemoveResponsePacket packet = null;
            try {
                packet = ModelActionManager.parseBytes(TriggerRemoveResponsePacket.class, realResponse);
            } catch (Exception e) {
                // An unparsable reply is printed and dropped, and it sets neither a result nor an
                // error.
                e.printStackTrace();
                break;
            }

            // Masked so the short id compares as unsigned; for example, a reply id of -25536
            // matches a task id of 40000.
            if ((packet.msgId & 0xFFFF) != mCurMsgId)
                break;
            if (packet.isSuccess()) {
                // On success the result is the reply's return code itself, not the ids that were
                // removed.
                setResult(Integer.valueOf(packet.ret));
            } else {
                setSimpleError(6, (short) packet.ret, "TriggerRemoveResponsePacket is invalid");
            }
        } while (false);
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {

        // The timestamp is milliseconds since the epoch cast to int, which keeps only the low 32
        // bits.
        TriggerListRemoveRequestPacket request = new TriggerListRemoveRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTriggerIds(mBuilder.mTriggerIds);
        byte[] requestBytes = null;
        try {
            requestBytes = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            // A packing failure is only printed, and no request is returned.
            e.printStackTrace();
            return null;
        }

        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request req = new XLinkMQTTRepReqTask.Request();
        req.qos = MQTTQoS.AT_LEAST_ONCE;
        req.retain = false;
        req.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
        req.payload = requestBytes;
        return req;
    }

    @Override
    public short responseTopicType() {
        return 96;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }
}
