/*
 * Searches for the sub-devices under a gateway over an encrypted MQTT exchange on the gateway
 * session. provideRequest packs a SearchDeviceOptionRequestPacket holding the Builder's flag frame
 * and the task's message id. It publishes the packet to the session's subdevice topic. onResponse
 * handles replies of type 19 from the session result topic. If the message id matches, it parses
 * the reported sub-devices with the gateway's tag as parent and sets them as the result. The
 * Builder starts with a five-second timeout.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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

/**
 * <p>
 *     搜索网关下的子设备。
 * <p>
 */
public class XLinkGatewayLocalSearchDeviceTask extends XLinkLocalEncryptMQTTTask<List<XLinkCoreDevice>> {

    private static final String TAG = "XLinkGatewayLocalSearchDeviceTask";

    /**
     * 五秒
     */
    public static final int DEFAULT_SEARCH_INTERVAL = 5 * 1000;

    /**
     * Kept so the flag frame is read when the request is built, not when the task is constructed.
     */
    private Builder mBuilder;
    /**
     * One id per task instance. It is written into the request and checked in every reply.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private XLinkGatewayLocalSearchDeviceTask(Builder builder) {
        super(builder);
        mBuilder = builder;

        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Exceptions from packing are thrown to provideRequest, which turns them into a null request.
     */
    private byte[] createOptionRequestPacket() throws Exception {
        SearchDeviceOptionRequestPacket model = new SearchDeviceOptionRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setFlagFrame(mBuilder.mFlagFrame);
        byte[] payload = ModelActionManager.packetModel2Bytes(model);
        return payload;
    }

    @Override
    public byte[] getEncryptorKey() {
        // The session key for this gateway's tag is used for encryption.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] bytes) {
        SearchDeviceResponsePacket packet;
        try {
            // If parsing throws, the reply is discarded after printing the stack trace. No error
            // is set.
            packet = ModelActionManager.parseBytes(SearchDeviceResponsePacket.class, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The mask yields the unsigned 16-bit id. For example, 50000 sent as the short -15536
        // still matches.
        int repMsgId = packet.msgId & 0xFFFF;
        if (repMsgId != mCurMsgId) {
            // msgId not match
            return;
        }
        if (packet.isSuccess()) {
            XLinkCoreDevice parent = getCoreDevice();
            // Each sub-device parsed from the packet is tied to the gateway's device tag as its
            // parent.
            List<XLinkCoreDevice> coreDevices = GatewayCoreDeviceHelper.parseSubDevicePacket(parent.getDeviceTag(), packet.devices);
            setResult(coreDevices);
        } else {
            // Failure is reported with category 6 and the packet's ret code as a short.
            setSimpleError(6, (short) packet.ret, "SearchDeviceResponsePacket is invalid");
        }
    }

    @Override
    public short responseTopicType() {
        return 19;
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Any exception from packing, or from the steps after it, is printed, and null is
        // returned.
        try {
            byte[] optionPayload = createOptionRequestPacket();
            String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
            XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
            request.qos = MQTTQoS.AT_LEAST_ONCE;
            request.retain = false;
            // Search requests go to the session's subdevice topic, not the module topic.
            request.topic = ProtocolConstant.buildSessionTopic(
                    "$xlink/gateway/{session_id}/subdevice",
                    sessionId
            );
            request.payload = optionPayload;
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String responseTopic() {
        // Replies share the session result topic, so responseTopicType and the message id check
        // select this task's reply.
        return ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag())
        );
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalSearchDeviceTask, Builder, List<XLinkCoreDevice>> {

        private GatewaySearchFlagFrame mFlagFrame;

        private Builder() {
            // default timeout: 5 seconds
            setTimeout(DEFAULT_SEARCH_INTERVAL);
        }

        /**
         *  设置本次搜索的Flag.
         */
        public Builder setFlagFrame(GatewaySearchFlagFrame flagFrame) {
            // If this setter is never called, a null flag frame goes into the request.
            mFlagFrame = flagFrame;
            return this;
        }

        @Override
        public XLinkGatewayLocalSearchDeviceTask build() {
            return new XLinkGatewayLocalSearchDeviceTask(this);
        }

    }
}
