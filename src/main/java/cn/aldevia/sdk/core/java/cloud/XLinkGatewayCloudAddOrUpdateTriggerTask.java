/*
 * Sends a gateway trigger add or update command over MQTT and turns the reply into the task
 * result. The HandleTriggerAction given to the builder chooses the branch in every overridden
 * method. provideRequest first packs and checks the trigger's conditions and actions. It then
 * builds the add or update packet with the message id taken at construction and serializes it for
 * the "$r/" device topic. onResponse parses the reply from the "$s/" device topic and drops it
 * unless its message id matches. It then sets a result (the new trigger id on add, the reply code
 * on update) or an error.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerAddRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerAddResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerModifyFlagsFrame;
import cn.aldevia.sdk.core.java.model.gateway.TriggerUpdateRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerUpdateResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.module.gateway.HandleTriggerAction;

import java.util.List;

public class XLinkGatewayCloudAddOrUpdateTriggerTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {

    private static final String TAG = "XLinkGatewayCloudAddOrUpdateTriggerTask";
    /**
     * Drawn once in the constructor. The same id goes into the request and is compared against
     * each reply, so a reply meant for another task on the same response topic is ignored.
     */
    private int mCurMsgId;
    /**
     * Same object the caller passed to the builder; a successful add writes the server-assigned id
     * back into it.
     */
    private XLinkTrigger mTrigger;
    private HandleTriggerAction mAction;
    /**
     * Only read on update: when true, the update leaves out conditions and actions and sends a
     * not-replace flag frame instead.
     */
    private boolean mIsNotReplaceContent;

    private XLinkGatewayCloudAddOrUpdateTriggerTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
        mTrigger = builder.mTrigger;
        mAction = builder.mAction;
        mIsNotReplaceContent = builder.mIsNotReplaceContent;
    }

    /**
     * Returns null when the frames are invalid or packing fails. Only the invalid-frames case also
     * records an error, with code 400315.
     */
    private XLinkMQTTRepReqTask.Request genAddRequest() {

        List<TLVFrameNewPacket> conditions = XLinkTriggerUtil.packetConditionFrames(mTrigger.getConditions());
        List<TLVFrameNewPacket> actions = XLinkTriggerUtil.packetActionFrames(mTrigger.getActions());
        // A null list from either packing helper means the trigger cannot be sent; the raw lists
        // are logged before failing.
        if (conditions == null || actions == null) {
            XLog.e(TAG, null, "conditions or actions is null when generate trigger add request with [conditions]=",
                    StringUtil.collectionToString(mTrigger.getConditions()),
                    "[actions]=", StringUtil.collectionToString(mTrigger.getActions()));
            setError(new XLinkCoreException("conditions or actions params is invalid", 400315));
            return null;
        }

        // The timestamp is the low 32 bits of the millisecond clock, and the message id is sent as
        // 16 bits.
        TriggerAddRequestPacket packet = new TriggerAddRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setEnable((byte) (mTrigger.isEnable() ? 1 : 0))
                .setName(mTrigger.getName().getBytes())
                .setExtendData(mTrigger.getExtendData())
                .setActions(actions)
                .setConditions(conditions);

        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // Requests go to "$r/" plus the device id, while responseTopic listens on "$s/" for the
        // same device.
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    /**
     * Same steps as genAddRequest, but this packet also carries the existing trigger id, and the
     * error path here logs nothing.
     */
    private XLinkMQTTRepReqTask.Request genUpdateRequest() {

        List<TLVFrameNewPacket> conditions = XLinkTriggerUtil.packetConditionFrames(mTrigger.getConditions());
        List<TLVFrameNewPacket> actions = XLinkTriggerUtil.packetActionFrames(mTrigger.getActions());
        if (conditions == null || actions == null) {
            setError(new XLinkCoreException("conditions or actions params is invalid", 400315));
            return null;
        }

        TriggerUpdateRequestPacket packet = new TriggerUpdateRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setTriggerId(mTrigger.getId())
                .setEnable((byte) (mTrigger.isEnable() ? 1 : 0))
                .setName(mTrigger.getName().getBytes())
                .setExtendData(mTrigger.getExtendData())
                .setActions(actions)
                .setConditions(conditions);

        // Conditions and actions are still packed and checked above even when this branch then
        // drops them, so invalid ones fail the update either way.
        if (mIsNotReplaceContent) {
            TriggerModifyFlagsFrame frame = new TriggerModifyFlagsFrame().setNotReplaceFlag();
            packet.setActions(null)
                    .setConditions(null)
                    .setTriggerModifyFlagsFrame(frame);
        }

        byte[] data;
        try {
            data = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = data;
        return request;
    }

    /**
     * A reply that fails to parse or carries another message id is dropped, and no result or error
     * is set for it.
     */
    private void handleAddResponse(byte[] payload) {
        TriggerAddResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(TriggerAddResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Masking reads the 16-bit id as unsigned. Id 40000 is sent as short -25536, and -25536 &
        // 0xffff gives 40000 again, so it matches.
        if ((packet.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // On success the new trigger id becomes both the task result and the id of mTrigger.
            mTrigger.setId(packet.triggerId);
            setResult(Integer.valueOf(packet.triggerId));
        } else {
            setSimpleError(6, (short) packet.ret, "TriggerAddResponsePacket is invalid");
        }
    }

    private void handleUpdateResponse(byte[] payload) {
        TriggerUpdateResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(TriggerUpdateResponsePacket.class, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if ((packet.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // An update yields the reply's ret code rather than a trigger id.
            setResult(Integer.valueOf(packet.ret));
        } else {
            setSimpleError(6, (short) packet.ret, "TriggerUpdateResponsePacket is invalid");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] data) {
        // mAction must be set on the builder, because switching on a null enum throws
        // NullPointerException. An action other than ADD or UPDATE leaves the reply unhandled.
        switch (mAction) {
            case ADD:
                handleAddResponse(data);
                break;
            case UPDATE:
                handleUpdateResponse(data);
                break;
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // Stays null for any action other than ADD or UPDATE.
        XLinkMQTTRepReqTask.Request request = null;
        switch (mAction) {
            case ADD:
                request = genAddRequest();
                break;
            case UPDATE:
                request = genUpdateRequest();
                break;
        }
        return request;
    }

    @Override
    public String responseTopic() {
        switch (mAction) {
            case ADD:
                return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
            case UPDATE:
                return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
        }
        return null;
    }

    @Override
    public short responseTopicType() {
        // Both actions use the same response topic and differ only in the value returned here; any
        // other action gets -1.
        switch (mAction) {
            case ADD:
                return 84;
            case UPDATE:
                return 88;
        }
        return -1;
    }

    /**
     * mTrigger and mAction start null, and build does not check them, so both must be set before
     * the task runs.
     */
    public static class Builder
            extends XLinkCloudModulePassthroughMQTTTask.Builder<XLinkGatewayCloudAddOrUpdateTriggerTask, Builder, Integer> {

        private XLinkTrigger mTrigger;
        private boolean mIsNotReplaceContent;
        private HandleTriggerAction mAction;

        private Builder() {}

        @Override
        public XLinkGatewayCloudAddOrUpdateTriggerTask build() {
            return new XLinkGatewayCloudAddOrUpdateTriggerTask(this);
        }

        public Builder setAction(HandleTriggerAction action) {
            mAction = action;
            return this;
        }

        public Builder setIsNotReplaceContent(boolean isNotReplaceContent) {
            mIsNotReplaceContent = isNotReplaceContent;
            return this;
        }

        public Builder setTrigger(XLinkTrigger trigger) {
            mTrigger = trigger;
            return this;
        }
    }
}
