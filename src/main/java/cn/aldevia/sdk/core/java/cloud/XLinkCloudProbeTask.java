/*
 * Probes a cloud device for data point values over MQTT. The builder chooses whether a data point
 * template and unix time are used and which data point indexes to request. provideRequest packs
 * those options with a message id into a probe packet on the $w device topic. onResponse accepts
 * only replies with a matching id and turns them into a data point list. There is no error path: a
 * matching reply always completes with a list, which is empty when the reply's flag lacks the
 * cloud template flag.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.TlvProbeCloud;
import cn.aldevia.sdk.core.java.model.cloud.TlvProbeCloudResult;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备Probe任务
 *
 * 获取设备当前dp的值
 */
public class XLinkCloudProbeTask extends XLinkCloudMQTTTask<List<XLinkDataPoint>> {

    /**
     * Kept so provideRequest can read the probe options when the request is built, not only at
     * construction.
     */
    private Builder builder;
    private int messageId;

    public XLinkCloudProbeTask(Builder builder) {
        super(builder);
        this.builder = builder;
        messageId = TaskConfig.getInstance().getMessageId();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onResponse(byte[] data) {
        TlvProbeCloudResult packet = ModelActionManager.parseBytes(TlvProbeCloudResult.class, data);
        // Masking the reply's short id to 16 bits makes it comparable with the int id. Null or
        // mismatched replies set neither a result nor an error.
        if (packet != null && (packet.msgId & 0xFFFF) == messageId) {
            List<XLinkDataPoint> dataPointList = new ArrayList<>();
            dataPointList = XLinkDataPoint.hasCloudDpTemplateFlag(packet.flag) ?
                    XLinkDataPoint.parseDataPoints(packet.datapoints, 2) : dataPointList;
            setResult(dataPointList);
        }
    }

    @Override
    public Request provideRequest() {
        TlvProbeCloud packet = new TlvProbeCloud()
                .setMsgId((short) messageId)
                .setDpTemplate(builder.dpTemplate)
                .setMsgId(ByteUtil.intSubLastShort(messageId))
                .setUnitTimeZone(builder.unixTimezone)
                .setDpIndexs(builder.dpIndexes);
        byte[] data = ModelActionManager.packetModel2Bytes(packet);

        Request request = new Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$w/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$x/{device_id}", getCoreDevice().getDeviceId());
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudProbeTask, Builder, List<XLinkDataPoint>> {

        /**
         * Defaults are no template, no unix time, and null indexes unless setDpIndexs is called.
         */
        boolean dpTemplate = false;
        boolean unixTimezone = false;
        int[] dpIndexes = null;

        /**
         * 设置dp索引
         */
        public Builder setDpIndexs(int[] dpIndexes) {
            this.dpIndexes = dpIndexes;
            return this;
        }

        /**
         * 是否使用dp模板，默认否
         */
        public Builder setDpTemplate(boolean dpTemplate) {
            this.dpTemplate = dpTemplate;
            return this;
        }

        /**
         * 是否使用unix时间值，默认否
         */
        public Builder setUnixTimezone(boolean unixTimezone) {
            this.unixTimezone = unixTimezone;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkCloudProbeTask build() {
            return new XLinkCloudProbeTask(this);
        }
    }
}
