/*
 * Asks a gateway over MQTT to search for sub-devices and returns the devices it reports. The
 * builder's flag frame, a timestamp and this task's message id go into an option request packet,
 * which is published on the gateway's "$q" topic. A response on the "$s" topic with the same
 * message id is turned into a list of core devices, built with the gateway's device tag, or into
 * an error. Each builder starts with DEFAULT_SEARCH_INTERVAL as its timeout.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchFlagFrame;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceOptionRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

public class XLinkGatewayCloudSearchDeviceTask extends XLinkCloudDevicePassthroughMQTTTask<List<XLinkCoreDevice>> {
    private static final String TAG = XLinkGatewayCloudSearchDeviceTask.class.getSimpleName();

    /**
     * Default timeout that each new builder passes to setTimeout in its constructor.
     */
    public static final int DEFAULT_SEARCH_INTERVAL = 5000;

    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    /**
     * Held so the flag frame is read when the packet is built, not copied at construction.
     */
    private XLinkGatewayCloudSearchDeviceTask.Builder mBuilder;

    /**
     * Lets any encoding failure propagate to provideRequest, which prints it and returns null.
     */
    private byte[] createOptionRequestPacket() throws Exception {
        SearchDeviceOptionRequestPacket optionPacket = new SearchDeviceOptionRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setFlagFrame(mBuilder.mFlagFrame);
        return ModelActionManager.packetModel2Bytes(optionPacket);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 19;
    }

    @Override
    public void onResponse(byte[] msg) {
        SearchDeviceResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(SearchDeviceResponsePacket.class, msg);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only the low 16 bits are compared because the id goes out as a short: 60000 is sent as
        // -5536 and masks back to 60000.
        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // Conversion to core devices is done by GatewayCoreDeviceHelper, given the gateway's
            // device tag and the raw device entries from the packet.
            List<XLinkCoreDevice> devices = GatewayCoreDeviceHelper.parseSubDevicePacket(getCoreDevice().getDeviceTag(), packet.devices);
            setResult(devices);
        } else {
            // The return code is narrowed to a short, so only its low 16 bits reach the error.
            setSimpleError(6, (short) packet.ret, "SearchDeviceResponsePacket is invalid");
        }
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Encoding and request building share one try block, so any failure along the way ends in
        // the null return.
        try {
            byte[] packetData = createOptionRequestPacket();
            XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
            request.qos = MQTTQoS.AT_LEAST_ONCE;
            request.retain = false;
            request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
            request.payload = packetData;
            return request;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private XLinkGatewayCloudSearchDeviceTask(Builder builder) {
        super(builder);
        this.mBuilder = builder;
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<
            XLinkGatewayCloudSearchDeviceTask, Builder, List<XLinkCoreDevice>> {
        private GatewaySearchFlagFrame mFlagFrame;

        public Builder setFlagFrame(GatewaySearchFlagFrame flagFrame) {
            mFlagFrame = flagFrame;
            return this;
        }

        private Builder() {
            // Set before the builder reaches any caller, so each search task starts with this
            // timeout unless the caller changes it afterwards.
            setTimeout(DEFAULT_SEARCH_INTERVAL);
        }

        @Override
        public XLinkGatewayCloudSearchDeviceTask build() {
            return new XLinkGatewayCloudSearchDeviceTask(this);
        }
    }

}
