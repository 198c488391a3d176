/*
 * Queries a gateway device through the cloud for its current status and returns it as an
 * XLinkDeviceStatus. The request packet carries this task's message id and is published on the
 * device's $q topic. onResponse parses replies from the $s topic and drops those with other
 * message ids. On success it builds the status from the packet's mode, connection state and
 * paired-client fields; otherwise it reports the packet's return code. The task is built only
 * through newBuilder().
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GetStatusRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetStatusResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkDeviceStatus;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * 从设备云端获取状态
 */
public class XLinkGatewayCloudGetStatusTask extends XLinkCloudDevicePassthroughMQTTTask<XLinkDeviceStatus> {

    private static final String TAG = "XLinkGatewayCloudGetStatusTask";

    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public short responseTopicType() {
        return 31;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        GetStatusResponsePacket packet = null;
        try {

            packet = ModelActionManager.parseBytes(GetStatusResponsePacket.class, data);

        } catch (Exception e) {
            // A parse exception is printed and the reply is ignored without setting a result or
            // error.
            e.printStackTrace();
            return;
        }

        // This undoes the short cast made in provideRequest: the wire id is masked back into
        // 0..65535 before it is compared.
        if ((packet.msgId & 0xffff) != mCurMsgId) {// 不是本次Task的回包内容
            return;
        }
        if (packet.isSuccess()) {
            setResult(handleResponsePacket(packet));
        } else {
            // The reply's ret value, narrowed to short, goes into the error alongside the fixed
            // code 6.
            setSimpleError(6, (short) packet.ret, "GetStatusResponsePacket is invalid");
        }
    }

    /**
     * Copies three fields straight from the packet into a new status object; no other packet data
     * is kept.
     */
    private XLinkDeviceStatus handleResponsePacket(GetStatusResponsePacket packet) {
        return new XLinkDeviceStatus(packet.mode,
                packet.connectionState,
                packet.pairedClient);
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        GetStatusRequestPacket packet = new GetStatusRequestPacket();
        // The int cast keeps only the low 32 bits of the millisecond clock.
        packet.setTimestamp((int) System.currentTimeMillis());
        packet.setMsgId((short) mCurMsgId);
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
        // The request is published on $q, and the reply is expected on the $s topic built in
        // responseTopic for the same device id.
        request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;

        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudGetStatusTask(Builder builder) {
        super(builder);
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudGetStatusTask, Builder, XLinkDeviceStatus> {

        private Builder() {
            super();
        }

        @Override
        public XLinkGatewayCloudGetStatusTask build() {
            return new XLinkGatewayCloudGetStatusTask(this);
        }

    }

}
