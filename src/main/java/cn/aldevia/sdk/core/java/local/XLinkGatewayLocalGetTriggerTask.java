/*
 * Fetches the trigger list from a gateway over the local encrypted MQTT session and completes with
 * the parsed XLinkTrigger list. Query parameters from the Builder can narrow the request.
 * provideRequest builds a request with this task's message id, adds a JSON query frame when the
 * builder holds parameters, and publishes it to the session's module topic. onResponse parses
 * replies from the session result topic and acts only on one whose id matches.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.QueryParamsFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerGetRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerGetResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.GatewayQueryParams;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

public class XLinkGatewayLocalGetTriggerTask extends XLinkLocalEncryptMQTTTask<List<XLinkTrigger>> {
    private static final String TAG = "XLinkGatewayLocalGetTriggerTask";

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Assigned once per task; because the id is sent as a short and the response id is masked to
     * 16 bits, matching holds only for values from 0 to 65535.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 90;
    }

    @Override
    public void onResponse(byte[] payload) {
        TriggerGetResponsePacket responsePacket;
        try {
            responsePacket = ModelActionManager.parseBytes(TriggerGetResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing throws, the reply is dropped after the stack trace is printed, and no
            // result or error is set.
            return;
        }
        // Example: an id of 50000 is sent as (short) -15536, and -15536 & 0xffff gives 50000
        // again; a null packet or any other id is ignored.
        if (responsePacket != null && (responsePacket.msgId & 0xffff) == mCurMsgId) {
            if (responsePacket.isSuccess()) {
                // GatewayCoreDeviceHelper converts the whole response packet into the trigger list
                // used as the result.
                setResult(GatewayCoreDeviceHelper.parseXLinkTriggerPacket(responsePacket));
            } else {
                // Reports error code 6, with the gateway's ret value cast to short.
                setSimpleError(6, (short) responsePacket.ret, "TriggerGetResponsePacket is invalid");
            }
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The cast holds because the only constructor takes this class's Builder, which is what
        // getBuilder hands back here.
        Builder builder = (Builder) getBuilder();
        TriggerGetRequestPacket requestPacket = new TriggerGetRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId);
        // Query parameters are read from the builder each time a request is built, not copied when
        // the task is constructed. Without them, the packet carries no query frame.
        if (builder.mQueryParams != null) {
            String queryParams = builder.mQueryParams.toTriggerJson().toString();
            // The JSON text from toTriggerJson is turned into bytes by StringUtil.getBytes before
            // it is framed.
            requestPacket.setQueryFrame(new QueryParamsFrame().setQueryParams(StringUtil.getBytes(queryParams)));
        }
        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(requestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // A packing failure prints the stack trace and returns null in place of a request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // The request topic is the session's module topic; replies come back on the result topic
        // given by responseTopic.
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalGetTriggerTask(Builder builder) {
        super(builder);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetTriggerTask, Builder, List<XLinkTrigger>> {
        /**
         * Optional; left null, the request asks without any query frame.
         */
        private GatewayQueryParams mQueryParams;

        public Builder setQueryParams(GatewayQueryParams queryParams) {
            mQueryParams = queryParams;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetTriggerTask build() {
            return new XLinkGatewayLocalGetTriggerTask(this);
        }
    }
}
