/*
 * Fetches the trigger list from a gateway through the cloud, optionally filtered by query
 * parameters. provideRequest builds a request packet with this task's message id and, when the
 * builder holds query params, attaches them as a JSON-encoded frame. It publishes on the device's
 * $r topic, while replies are read from $s. onResponse drops replies that fail to parse or carry
 * other message ids. It then either hands the packet to GatewayCoreDeviceHelper to build the
 * trigger list or reports the return code. The filter stays on the builder and is read back
 * through getBuilder() when the request is made.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.StringUtil;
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

/**
 * 从设备云端获取触发器
 */
public class XLinkGatewayCloudGetTriggerTask extends XLinkCloudModulePassthroughMQTTTask<List<XLinkTrigger>> {

    private static final String TAG = "XLinkGatewayCloudGetTriggerTask";

    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public short responseTopicType() {
        return 90;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        TriggerGetResponsePacket packet = null;
        try {

            packet = ModelActionManager.parseBytes(TriggerGetResponsePacket.class, data);

        } catch (Exception e) {
            // A parse exception is printed and the reply is ignored.
            e.printStackTrace();
            return;
        }

        if (packet == null) {
            return;
        }

        // The masked 16-bit wire id must equal this task's id; otherwise the reply belongs to
        // another request.
        if ((packet.msgId & 0xffff) != mCurMsgId) {// 不是本次Task的回包内容
            return;
        }
        if (packet.isSuccess()) {
            // The whole packet, not a single field, goes to the helper for conversion into
            // triggers.
            setResult(GatewayCoreDeviceHelper.parseXLinkTriggerPacket(packet));
        } else {
            setSimpleError(6, (short) packet.ret, "TriggerGetResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The query params are read from the builder here rather than copied in the constructor,
        // so the cast relies on getBuilder() returning this task's own Builder.
        Builder builder = (Builder) getBuilder();
        TriggerGetRequestPacket packet = new TriggerGetRequestPacket();
        packet.setTimestamp((int) System.currentTimeMillis());
        packet.setMsgId((short) mCurMsgId);

        // With no params, the packet carries no query frame at all rather than an empty one.
        if (builder.mQueryParams != null) {
            // The params are serialised with toTriggerJson(), and StringUtil.getBytes turns that
            // string into the frame's raw payload.
            String queryParamsInJSON = builder.mQueryParams.toTriggerJson().toString();
            QueryParamsFrame queryParamsFrame = new QueryParamsFrame();
            queryParamsFrame.setQueryParams(StringUtil.getBytes(queryParamsInJSON));

            packet.setQueryFrame(queryParamsFrame);
        }

        byte[] data = null;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Trigger requests go to $r, not the $q topic the device-level tasks use, but replies are
        // still read from $s.
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;

        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudGetTriggerTask(Builder builder) {
        super(builder);
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudGetTriggerTask, Builder, List<XLinkTrigger>> {

        private GatewayQueryParams mQueryParams;

        /**
         * Optional; leaving it unset omits the query frame from the request.
         */
        public Builder setQueryParams(GatewayQueryParams queryParams) {
            mQueryParams = queryParams;
            return this;
        }

        private Builder() {
            super();
        }


        @Override
        public XLinkGatewayCloudGetTriggerTask build() {
            return new XLinkGatewayCloudGetTriggerTask(this);
        }

    }

}
