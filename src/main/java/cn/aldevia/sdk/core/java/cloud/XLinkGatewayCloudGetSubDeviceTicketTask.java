/*
 * Requests tickets for a set of sub-devices from a gateway through the cloud. The builder supplies
 * the target devices and a ticket type. provideRequest turns each device's MAC and product id into
 * one identifier frame, then packs the frames, the ticket type and this task's message id into a
 * request packet published on the gateway's $q topic. onResponse parses replies from $s and
 * ignores those for other message ids. On success it sets the packet's ticket list, passed through
 * CommonUtil.emptyListIfNull, as the result; otherwise it reports the return code.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.CommonUtil;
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

/**
 * 获取授权码任务
 */
public class XLinkGatewayCloudGetSubDeviceTicketTask extends XLinkCloudDevicePassthroughMQTTTask<List<SubDeviceTicketInfo>> {

    private static final String TAG = "CloudGetSubDeviceTicketTask";
    /**
     * A value callers can pass to Builder.setTicketType; the builder itself leaves the type at 0
     * until it is set.
     */
    public static final byte TICKET_TYPE_SUBSCRIBE_DEVICE = 0x01;

    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    /**
     * Both fields are assigned from the builder in the constructor; the list reference is shared
     * with the builder, not copied.
     */
    private List<XLinkCoreDevice> mTargetDevices; // 待授权的设备
    private byte mTicketType;

    @Override
    public short responseTopicType() {
        return 36;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        // A null parse result ends handling, with neither a result nor an error set.
        GetSubDeviceTicketResponsePacket packet = ModelActionManager.parseBytes(GetSubDeviceTicketResponsePacket.class, data);
        if (packet == null) {
            return;
        }
        // The short id sent in the request is masked back into 0..65535 so it can equal mCurMsgId.
        if ((packet.msgId & 0xffff) != mCurMsgId) {// 不是本次Task的回包内容
            return;
        }
        if (packet.isSuccess()) {
            setResult(CommonUtil.emptyListIfNull(packet.ticketInfo));
        } else {
            setSimpleError(6, (short) packet.ret, "GetSubDeviceTicketResponsePacket is invalid");
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        List<CategoryDeviceInfoFrame> categoryDeviceInfoList = new ArrayList<>();

        // mTargetDevices must be non-null by the time the request is built. An empty list gives a
        // packet with no device frames. Frames follow the list order, and duplicate devices are
        // sent as separate frames.
        for (XLinkCoreDevice targetDevice : mTargetDevices) {
            CategoryDeviceInfoFrame categoryDeviceInfo = new CategoryDeviceInfoFrame();
            // The product id string is turned into bytes with String.getBytes(), which uses the
            // platform default charset.
            categoryDeviceInfo.setDeviceIdFrame(new DeviceIdentifier().setMac(targetDevice.getMac()).setPid(targetDevice.getProductId().getBytes()));
            categoryDeviceInfoList.add(categoryDeviceInfo);
        }

        GetSubDeviceTicketRequestPacket packet = new GetSubDeviceTicketRequestPacket();
        packet.setTimestamp((int) System.currentTimeMillis());
        packet.setMsgId((short) mCurMsgId);
        // The ticket type is sent as given and is 0 when the builder never set it.
        packet.setTicketType(mTicketType);
        packet.setDeviceInfo(categoryDeviceInfoList);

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
        // The request is published on the gateway's $q topic; replies are read from $s in
        // responseTopic.
        request.topic = ProtocolConstant.buildDeviceTopic("$q/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;

        return request;
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    private XLinkGatewayCloudGetSubDeviceTicketTask(Builder builder) {
        super(builder);

        mTicketType = builder.mTicketType;
        mTargetDevices = builder.mTargetDevices;
    }

    public static class Builder extends XLinkCloudDevicePassthroughMQTTTask.Builder<XLinkGatewayCloudGetSubDeviceTicketTask, Builder, List<SubDeviceTicketInfo>> {

        private byte mTicketType;
        private List<XLinkCoreDevice> mTargetDevices;

        /**
         * Stores the caller's list without copying it, so changes made to that list before the
         * request is built are what gets sent.
         */
        public Builder setTargetDevices(List<XLinkCoreDevice> targetDevices) {
            mTargetDevices = targetDevices;
            return this;
        }

        public Builder setTicketType(byte ticketType) {
            mTicketType = ticketType;
            return this;
        }

        private Builder() {
            super();
        }


        @Override
        public XLinkGatewayCloudGetSubDeviceTicketTask build() {
            return new XLinkGatewayCloudGetSubDeviceTicketTask(this);
        }

    }

}
