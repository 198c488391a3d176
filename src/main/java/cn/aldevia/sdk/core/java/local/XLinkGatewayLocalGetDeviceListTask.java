/*
 * Lists a gateway's sub-devices over the encrypted local MQTT channel. The constructor fixes a
 * message id. provideRequest packs it with a timestamp into a GetDeviceListRequestPacket for the
 * gateway's subdevice session topic. onResponse accepts only the reply on the result topic that
 * carries the same id. Successful replies are converted by GatewayCoreDeviceHelper, which receives
 * the gateway's device tag together with the device entries.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GetDeviceListRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetDeviceListResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

/**
 * 获取gateway子设备任务
 */
public class XLinkGatewayLocalGetDeviceListTask extends XLinkLocalEncryptMQTTTask<List<XLinkCoreDevice>> {

    private static final String TAG = "XLinkGatewayLocalGetDeviceListTask";
    /**
     * Set once in the constructor and shared by request and response; it is sent as a short and
     * matched after masking to 16 unsigned bits, so only values 0..65535 can match.
     */
    private int mCurMsgId;

    @Override
    public short responseTopicType() {
        return 34;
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
        GetDeviceListResponsePacket responsePacket = null;
        try {
            responsePacket = ModelActionManager.parseBytes(GetDeviceListResponsePacket.class, response);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A null parse or another request's id leaves the task waiting instead of failing it.
        if(responsePacket == null || (responsePacket.msgId & 0xffff) != mCurMsgId){
            return;
        }
        if(responsePacket.isSuccess()){
            setResult(GatewayCoreDeviceHelper.parseSubDevicePacket(
                    getCoreDevice().getDeviceTag(), responsePacket.devices));
        }else{
            // A failed reply ends the task with an error carrying its ret code instead of a device
            // list.
            setSimpleError(6, (short) responsePacket.ret,
                    "SearchDeviceResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        GetDeviceListRequestPacket packet = new GetDeviceListRequestPacket();
        // The millisecond clock is cast to int, keeping only its low 32 bits, and the id is
        // narrowed to a short.
        packet.setTimestamp((int) System.currentTimeMillis()).setMsgId((short) mCurMsgId);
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

    private XLinkGatewayLocalGetDeviceListTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetDeviceListTask, Builder, List<XLinkCoreDevice>> {

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetDeviceListTask build() {
            return new XLinkGatewayLocalGetDeviceListTask(this);
        }
    }
}
