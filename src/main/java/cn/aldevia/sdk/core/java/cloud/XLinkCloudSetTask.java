/*
 * Publishes a data point set request over the cloud MQTT connection and matches the device's reply
 * by message id. provideRequest builds the packet with this task's id. responseTopic and
 * responseTopicType tell the base task which replies to deliver. onResponse turns the reply status
 * into the device as result or into a core error code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.SetResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

/**
 * 设备SET任务
 * <p>
 * Sets a device's data points through the cloud: the set request (packet type 12: timestamp,
 * message id, flags, the packed data points) goes to "$7/{device_id}" and the device's reply (type
 * 13) comes back on "$8/{device_id}". The result is the device.
 */
public class XLinkCloudSetTask extends XLinkCloudMQTTTask<XLinkCoreDevice> {

    private static final String TAG = "XLinkCloudSetTask";

    private final int messageId;
    private final List<? extends XLinkDataPoint> dataPoints;

    private XLinkCloudSetTask(Builder builder) {
        super(builder);
        // Each task takes its own id from the default TaskConfig when built; the id goes into the
        // request and picks out the matching reply.
        messageId = TaskConfig.defaultConfig().getMessageId();
        dataPoints = builder.dataPoints;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return messageId;
    }

    @Override
    public void onResponse(byte[] data) {
        SetResponsePacket packet = ModelActionManager.parseBytes(SetResponsePacket.class, data);
        // The id is sent as a short, so masking with 0xFFFF reads the reply's id back as unsigned:
        // 40000 is sent as -25536 and reads back as 40000. Replies that fail to parse or carry
        // another id set nothing.
        if (packet != null && (packet.msgId & 0xFFFF) == messageId) {
            if (packet.isSuccess()) {
                setResult(getCoreDevice());
            } else {
                // 2 marks a cloud-side failure, 13 the reply packet type and packet.ret the
                // device's code. Under the type * 100000 + group * 100 + result scheme, ret 5
                // gives 201305.
                int code = XLinkErrorCodeHelper.generateErrorCode(2, (short) 13, (short) packet.ret);
                setError(new XLinkCoreException("set datapoint cloud fail", code));
            }
        }
    }

    @Override
    public Request provideRequest() {
        // With nothing to set, the task succeeds at once and no request is returned.
        if (dataPoints == null || dataPoints.isEmpty()) {
            setResult(getCoreDevice());
            return null;
        }
        Request request = new Request();
        // With at-least-once delivery the device may receive the same request more than once.
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$7/{device_id}", getCoreDevice().getDeviceId());
        request.payload = buildSetPacket(messageId, dataPoints);
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$8/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public short responseTopicType() {
        return 13;
    }

    /**
     * The set request for the data points, each with its own type header.
     */
    public static byte[] buildSetPacket(int msgId, List<? extends XLinkDataPoint> dataPoints) {
        // The timestamp is whole seconds since the epoch cast to int, and the message id is cast
        // to a short.
        return ModelActionManager.packetModel2Bytes(new SetRequestPacket()
                .setMsgId((short) msgId)
                .setTimestamp((int) (System.currentTimeMillis() / 1000))
                .setDataPointNoneTemplate(true)
                .setPayload(XLinkDataPoint.packetDataPoints(dataPoints)));
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudSetTask, Builder, XLinkCoreDevice> {
        private List<? extends XLinkDataPoint> dataPoints;

        private Builder() {
        }

        public Builder setDataPoints(List<? extends XLinkDataPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        @Override
        public XLinkCloudSetTask build() {
            return new XLinkCloudSetTask(this);
        }
    }
}
