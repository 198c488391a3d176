/*
 * Reads the current data point values of a cloud device over MQTT. provideRequest publishes a get
 * request on the device's $9 topic, and onResponse parses replies arriving on responseTopic into a
 * data point list or an error. A message id taken once at construction ties each reply to this
 * task, and replies carrying another id are ignored without a result or error.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.GetRequestPacket;
import cn.aldevia.sdk.core.java.model.cloud.GetResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备GET任务
 *
 * 获取设备当前dp的值
 */
public class XLinkCloudGetTask extends XLinkCloudMQTTTask<List<XLinkDataPoint>> {

    private static final String TAG = "XLinkCloudProbeTask";

    /**
     * Sent narrowed to a short, and compared against the reply's id after masking it to 16 bits.
     */
    private int messageId;

    private XLinkCloudGetTask(Builder builder) {
        super(builder);
        messageId = TaskConfig.defaultConfig().getMessageId();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get MessageId
     * @return Message Id
     */
    public int getMsgId() {
        return messageId;
    }

    @Override
    public void onResponse(byte[] data) {
        GetResponsePacket packet = ModelActionManager.parseBytes(GetResponsePacket.class, data);
        // The mask turns the signed short id into the range 0..65535. For example, if the id is
        // 40000, the reply carries (short) -25536, which masks back to 40000. A null packet or a
        // mismatched id sets neither a result nor an error.
        if (packet != null && (packet.msgId & 0xFFFF) == messageId) {
            List<XLinkDataPoint> dataPointList = new ArrayList<>();
            if (packet.isSuccess()) {
                dataPointList = packet.hasDataPoint() ?
                        XLinkDataPoint.parseDataPoints(packet.payload, 2) : dataPointList;
                setResult(dataPointList);
            } else {
                // The packet's ret value is carried into the composed error code, so a failed
                // reply completes the task with an exception instead of a result.
                int xLinkErrorCode = XLinkErrorCodeHelper.generateErrorCode(2, (short) 10, (short) packet.ret);
                setError(new XLinkCoreException("GetResponsePacket is invalid", xLinkErrorCode));
            }
        }
    }

    @Override
    public Request provideRequest() {
        byte[] data = ModelActionManager.packetModel2Bytes(new GetRequestPacket()
                .setDataPointNoneTemplate(true).setMsgId((short) messageId));

        Request request = new Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$9/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$a/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudGetTask, Builder, List<XLinkDataPoint>> {

        private Builder() {}

        @Override
        public XLinkCloudGetTask build() {
            return new XLinkCloudGetTask(this);
        }
    }
}
