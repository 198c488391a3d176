/*
 * Asks a gateway device, through the cloud over MQTT, for its list of sub-devices and turns the
 * reply into core device objects. provideRequest encodes a request packet stamped with this task's
 * message id and publishes it on the device's $q topic. Replies are read from the $s topic, and
 * onResponse keeps only those whose message id matches. It then either sets the parsed device list
 * as the result or reports the packet's return code as an error. Instances are made only through
 * newBuilder() and Builder.build().
 */
package cn.aldevia.sdk.core.java.cloud;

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
 * 从设备云端获取子设备
 */
public class XLinkGatewayCloudGetDeviceListTask extends XLinkCloudDevicePassthroughMQTTTask<List<XLinkCoreDevice>> {

    private static final String TAG = "XLinkGatewayCloudGetDeviceListTask";
    /**
     * Drawn once per task from the default task config; the same value is written into the request
     * and checked against every reply, so it is what ties a reply to this task.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    @Override
    public short responseTopicType() {
        return 34;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        GetDeviceListResponsePacket packet = null;
        try {
            packet = ModelActionManager.parseBytes(GetDeviceListResponsePacket.class, data);
        } catch (Exception e) {
            // A parse failure only prints the stack trace and returns, so this reply sets neither
            // a result nor an error.
            e.printStackTrace();
            return;
        }

        if (packet == null) {
            return;
        }
        // The id travels as a 16-bit value, and masking undoes sign extension. For example, an id
        // of 40000 sent as the short -25536 masks back to 40000 and matches. An id above 65535 can
        // never match.
        if ((packet.msgId & 0xffff) != mCurMsgId) {// 不是本次Task的回包内容
            return;
        }

        XLinkCoreDevice coreDevice = getCoreDevice();

        if (packet.isSuccess()) {

            // The gateway's own device tag is passed along with the raw device entries, so the
            // helper builds the sub-devices for this gateway.
            List<XLinkCoreDevice> devices = GatewayCoreDeviceHelper.parseSubDevicePacket(coreDevice.getDeviceTag(), packet.devices);
            setResult(devices);
        } else {
            setSimpleError(6, (short) packet.ret, "SearchDeviceResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        XLinkCoreDevice coreDevice = getCoreDevice();

        GetDeviceListRequestPacket packet = new GetDeviceListRequestPacket();
        // The int cast keeps only the low 32 bits of the millisecond clock.
        packet.setTimestamp((int) System.currentTimeMillis());
        packet.setMsgId((short) mCurMsgId);
        byte[] data = null;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // When encoding fails, a null request is returned instead of throwing.
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Requests go to the device's $q topic, while responseTopic listens on $s for the same
        // device id.
        request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", coreDevice.getDeviceId());
        request.payload = data;

        return request;
    }

    @Override
    public String responseTopic() {
        XLinkCoreDevice coreDevice = getCoreDevice();
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", coreDevice.getDeviceId());
    }

    private XLinkGatewayCloudGetDeviceListTask(Builder builder) {
        super(builder);
        setTaskName(TAG);
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudGetDeviceListTask, Builder, List<XLinkCoreDevice>> {

        private Builder() {
            super();
        }

        @Override
        public XLinkGatewayCloudGetDeviceListTask build() {
            return new XLinkGatewayCloudGetDeviceListTask(this);
        }

    }

}
