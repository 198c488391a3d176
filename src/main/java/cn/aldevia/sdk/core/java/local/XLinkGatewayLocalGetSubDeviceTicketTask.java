/*
 * Asks a gateway, over its local encrypted MQTT session, for tickets for a list of sub-devices,
 * and completes with the list of SubDeviceTicketInfo entries the gateway returns. The Builder
 * collects the ticket type and the target devices. provideRequest turns each device's MAC and
 * product id into a frame, packs the frames with this task's message id and publishes them to the
 * session's subdevice topic. onResponse acts only on a reply whose id matches and then sets either
 * the result or an error. The session key and session id are looked up by the core device's tag
 * each time they are needed.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.GetSubDeviceTicketRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GetSubDeviceTicketResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceTicketInfo;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayLocalGetSubDeviceTicketTask extends XLinkLocalEncryptMQTTTask<List<SubDeviceTicketInfo>> {
    private static final String TAG = "LocalGetSubDeviceTicketTask";

    /**
     * A value callers can pass to setTicketType; if setTicketType is never called, the builder's
     * field keeps the Java default of 0.
     */
    public static final byte TICKET_TYPE_SUBSCRIBE_DEVICE = 1;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Taken once per task from the default TaskConfig. It is sent as a short and compared with the
     * response id masked to 16 bits, so replies can only match for values from 0 to 65535.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private byte mTicketType;
    private List<XLinkCoreDevice> mTargetDevices;

    @Override
    public byte[] getEncryptorKey() {
        // Reads the key stored for this device's tag at call time, so it always uses the session
        // currently held for that tag.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 36;
    }

    @Override
    public void onResponse(byte[] payload) {
        GetSubDeviceTicketResponsePacket responsePacket = ModelActionManager.parseBytes(GetSubDeviceTicketResponsePacket.class, payload);
        // Example: if mCurMsgId is 40000, the request carries (short) -25536, and -25536 & 0xffff
        // gives 40000 again. A null packet or a different id is ignored, and the task gets neither
        // a result nor an error from that reply.
        if (responsePacket != null && (responsePacket.msgId & 0xffff) == mCurMsgId) {
            if (responsePacket.isSuccess()) {
                // The parsed ticket list goes through CommonUtil.emptyListIfNull before it becomes
                // the result.
                setResult(CommonUtil.emptyListIfNull(responsePacket.ticketInfo));
            } else {
                // Reports error code 6, with the gateway's ret value cast to short as the detail
                // code.
                setSimpleError(6, (short) responsePacket.ret, "GetSubDeviceTicketResponsePacket is invalid");
            }
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> categotyDeviceInfoFrames = new ArrayList<>();
        // mTargetDevices must be set on the builder, because the loop dereferences it; an empty
        // list yields a request with no device frames.
        for (XLinkCoreDevice device : mTargetDevices) {
            CategoryDeviceInfoFrame categotyDeviceInfoFrame = new CategoryDeviceInfoFrame()
                    .setDeviceIdFrame(new DeviceIdentifier()
                            .setMac(device.getMac())
                            .setPid(device.getProductId().getBytes()));
            categotyDeviceInfoFrames.add(categotyDeviceInfoFrame);
        }

        // The message id stored here is the value onResponse later masks and compares.
        GetSubDeviceTicketRequestPacket requestPacket = new GetSubDeviceTicketRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTicketType(mTicketType)
                .setDeviceInfo(categotyDeviceInfoFrames);
        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(requestPacket);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, the stack trace is printed and null is returned in place of a
            // request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Requests go to the session's subdevice topic, while replies are read from the session
        // result topic in responseTopic.
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionId);
        request.payload = data;
        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    private XLinkGatewayLocalGetSubDeviceTicketTask(Builder builder) {
        super(builder);

        mTicketType = builder.mTicketType;
        // The builder's list reference is kept as given, so changes made to that list before
        // provideRequest runs change which devices are sent.
        mTargetDevices = builder.mTargetDevices;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalGetSubDeviceTicketTask, Builder, List<SubDeviceTicketInfo>> {
        private byte mTicketType;
        private List<XLinkCoreDevice> mTargetDevices;

        public Builder setTargetDevices(List<XLinkCoreDevice> targetDeviceLis) {
            mTargetDevices = targetDeviceLis;
            return this;
        }

        public Builder setTicketType(byte ticketType) {
            mTicketType = ticketType;
            return this;
        }

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetSubDeviceTicketTask build() {
            return new XLinkGatewayLocalGetSubDeviceTicketTask(this);
        }
    }
}
