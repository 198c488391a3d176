/*
 * Reads a gateway's system status over the encrypted local MQTT channel and returns it as one
 * XLinkDeviceStatus. provideRequest sends a GetStatusRequestPacket carrying the message id fixed
 * in the constructor to the gateway's subdevice session topic. onResponse parses replies from the
 * shared result topic and completes the task only for the one echoing that id. The status is built
 * from the reply's mode, connection state and paired-client fields.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GetStatusRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetStatusResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkDeviceStatus;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * 获取gateway系统状态任务
 */
public class XLinkGatewayLocalGetStatusTask extends XLinkLocalEncryptMQTTTask<XLinkDeviceStatus> {

    private static final String TAG = "XLinkGatewayLocalGetStatusTask";
    /**
     * Set once in the constructor; sent as a short and compared after masking the reply's id to 16
     * unsigned bits, so only values 0..65535 can match.
     */
    private int mCurMsgId;

    @Override
    public short responseTopicType() {
        return 31;
    }

    @Override
    public byte[] getEncryptorKey() {
        // Requests are encrypted with the session key looked up by this device's tag, the same tag
        // that supplies the session id in both topics.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] response) {
        GetStatusResponsePacket responsePacket = null;
        try {
            responsePacket = ModelActionManager.parseBytes(GetStatusResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Replies for other requests are dropped silently so the task keeps waiting for its own.
        if((responsePacket.msgId & 0xffff) != mCurMsgId){
            return;
        }
        if(responsePacket.isSuccess()){
            setResult(handleResponsePacket(responsePacket));
        }else{
            // A failed reply ends the task with an error carrying its ret code instead of a
            // status.
            setSimpleError(6, (short) responsePacket.ret,
                    "GetStatusResponsePacket is invalid");
        }
    }

    private XLinkDeviceStatus handleResponsePacket(GetStatusResponsePacket packet) {
        // Copies the three reply fields straight into the status object with no further checks.
        return new XLinkDeviceStatus(packet.mode, packet.connectionState,
                packet.pairedClient);
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        GetStatusRequestPacket packet = new GetStatusRequestPacket();
        // The millisecond clock is cast to int, keeping only its low 32 bits.
        packet.setTimestamp((int)System.currentTimeMillis()).setMsgId((short) mCurMsgId);
        byte[] bytes = null;
        try {
            bytes = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing throws, no request is produced; the exception is only printed.
            return null;
        }
        String gatewayId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice",
                gatewayId);
        request.payload = bytes;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalGetStatusTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetStatusTask, Builder, XLinkDeviceStatus> {

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetStatusTask build() {
            return new XLinkGatewayLocalGetStatusTask(this);
        }
    }
}
