/*
 * Sends one trigger request to a gateway over its encrypted local MQTT session and reports the
 * outcome. The request either adds a new trigger or updates an existing one, chosen by the action
 * set on the builder. provideRequest encodes the trigger's conditions and actions as TLV frames,
 * packs them with the task's message id, and publishes to the session module topic. onResponse
 * parses the matching response type from the session result topic and ignores replies carrying any
 * other message id. A successful add writes the gateway's trigger id back into the trigger and
 * returns it, while a successful update returns the response code.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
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

public class XLinkGatewayLocalAddOrUpdateTriggerTask extends XLinkLocalEncryptMQTTTask<Integer> {

	private static final String TAG = "XLinkGatewayLocalAddOrUpdateTriggerTask";

	/**
	 * The id is fixed when the task is constructed. It is sent cast to a short, and responses are
	 * compared after reading their id as unsigned 16 bits, so a match is only possible for ids
	 * from 0 to 65535. For example, 40000 is sent as the short -25536, and -25536 & 0xffff gives
	 * 40000 again.
	 */
	private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
	private XLinkTrigger mTrigger;
	private HandleTriggerAction mAction;
	/**
	 * When true, an update request asks the gateway to keep the trigger's existing conditions and
	 * actions; the add path never reads it.
	 */
	private boolean mIsNotReplaceContent;

	/**
	 * Returns null if either frame list is null (an error with code 400315 is set) or if
	 * serialization throws (only logged). Otherwise it returns a QoS 1, non-retained request on
	 * the session module topic.
	 */
	private XLinkMQTTRepReqTask.Request genAddRequest() {
		List<TLVFrameNewPacket> conditions = XLinkTriggerUtil.packetConditionFrames(mTrigger.getConditions());
		List<TLVFrameNewPacket> actions = XLinkTriggerUtil.packetActionFrames(mTrigger.getActions());

		if (conditions == null || actions == null) {
			setError(new XLinkCoreException("conditions or actions params is invalid", 400315));
			return null;
		}

		TriggerAddRequestPacket dataPacket = new TriggerAddRequestPacket()
				.setTimestamp((int) (System.currentTimeMillis()))
				.setMsgId((short) mCurMsgId)
				.setEnable((byte) (mTrigger.isEnable() ? 1 : 0))
				.setName(mTrigger.getName().getBytes())
				.setExtendData(mTrigger.getExtendData())
				.setActions(actions)
				.setConditions(conditions);

		byte[] payload = null;
		try {
			payload = ModelActionManager.packetModel2Bytes(dataPacket);
		} catch (Exception e) {
            XLog.d(TAG, e, "generate add trigger request fail when packet to bytes");
			e.printStackTrace();
			return null;
		}

		// The session id for the topic and the key from getEncryptorKey both come from the same
		// device tag, so the request is addressed and encrypted for one session.
		String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
		XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
		request.qos = MQTTQoS.AT_LEAST_ONCE;
		request.retain = false;
		request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
		request.payload = payload;
		return request;
	}

	private XLinkMQTTRepReqTask.Request genUpdateRequest() {
		List<TLVFrameNewPacket> conditions = XLinkTriggerUtil.packetConditionFrames(mTrigger.getConditions());
		List<TLVFrameNewPacket> actions = XLinkTriggerUtil.packetActionFrames(mTrigger.getActions());

		if (conditions == null || actions == null) {
			setError(new XLinkCoreException("conditions or actions params is invalid", 400315));
			return null;
		}

		TriggerUpdateRequestPacket dataPacket = new TriggerUpdateRequestPacket()
				.setTimestamp((int) (System.currentTimeMillis()))
				.setMsgId((short) mCurMsgId)
				.setTriggerId(mTrigger.getId())
				.setEnable((byte) (mTrigger.isEnable() ? 1 : 0))
				.setName(mTrigger.getName().getBytes())
				.setExtendData(mTrigger.getExtendData())
				.setActions(actions)
				.setConditions(conditions);
		// Conditions and actions are still built and checked above, so invalid lists fail even in
		// this mode; here both lists are then dropped from the packet and the flag frame is sent
		// instead.
		if (mIsNotReplaceContent) {
			TriggerModifyFlagsFrame flag = new TriggerModifyFlagsFrame().setNotReplaceFlag();
			dataPacket.setActions(null).setConditions(null).setTriggerModifyFlagsFrame(flag);
		}
		byte[] payload = null;
		try {
			payload = ModelActionManager.packetModel2Bytes(dataPacket);
		} catch (Exception e) {
            XLog.d(TAG, e, "generate update trigger request when packet to bytes");
            e.printStackTrace();
			return null;
		}

		String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
		XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
		request.qos = MQTTQoS.AT_LEAST_ONCE;
		request.retain = false;
		request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/module", sessionId);
		request.payload = payload;
		return request;
	}

	private void handleAddResponse(byte[] payload) {
		TriggerAddResponsePacket pkt = null;
		try {
			pkt = ModelActionManager.parseBytes(TriggerAddResponsePacket.class, payload);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Parse failures and replies meant for another message id return without setting a result
		// or an error.
		if ((pkt.msgId & 0xffff) != mCurMsgId) {
			return;
		}

		if (pkt.isSuccess()) {
			// The gateway-assigned id is stored into the caller's trigger object before it is
			// returned as the result.
			mTrigger.setId(pkt.triggerId);
			setResult(Integer.valueOf(pkt.triggerId));
		} else {
			setSimpleError(6, (short) pkt.ret, "TriggerAddResponsePacket is invalid");
		}
	}

	private void handleUpdateResponse(byte[] payload) {
		TriggerUpdateResponsePacket pkt = null;
		try {
			pkt = ModelActionManager.parseBytes(TriggerUpdateResponsePacket.class, payload);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		if ((pkt.msgId & 0xffff) != mCurMsgId) {
			return;
		}

		if (pkt.isSuccess()) {
			// For an update, the result is the response's return code, not a trigger id.
			setResult(Integer.valueOf(pkt.ret));
		} else {
			setSimpleError(6, (short) pkt.ret, "TriggerUpdateResponsePacket is invalid");
		}
	}

	/**
	 * mAction must be set before this runs, because a switch on a null enum throws
	 * NullPointerException; a payload for any other action value is dropped.
	 */
	@Override
	public void onResponse(byte[] payload) {
		switch (mAction) {
			case ADD:
				handleAddResponse(payload);
				break;
			case UPDATE:
				handleUpdateResponse(payload);
				break;
		}
	}

	@Override
	public XLinkMQTTRepReqTask.Request provideRequest() {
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

	/**
	 * Both actions use the same result topic and differ only in responseTopicType, which is 84 for
	 * add and 88 for update. Any other action value yields null.
	 */
	@Override
	public String responseTopic() {
		String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
		switch (mAction) {
			case ADD:
				return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
			case UPDATE:
				return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
		}
		return null;
	}

	@Override
	public short responseTopicType() {
		switch (mAction) {
			case ADD:
				return 84;
			case UPDATE:
				return 88;
		}
		// -1 is returned when the action matches neither case.
		return -1;
	}

	/**
	 * mCurMsgId is assigned by its field initializer once super(builder) returns, so each built
	 * task gets its own id.
	 */
	private XLinkGatewayLocalAddOrUpdateTriggerTask(Builder builder) {
		super(builder);
		mTrigger = builder.mTrigger;
		mAction = builder.mAction;
		mIsNotReplaceContent = builder.mIsNotReplaceContent;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	@Override
	public byte[] getEncryptorKey() {
		return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
	}

	public int getMsgId() {
		return mCurMsgId;
	}

	public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalAddOrUpdateTriggerTask, Builder, Integer> {
		private XLinkTrigger mTrigger;
		private HandleTriggerAction mAction;
		private boolean mIsNotReplaceContent;

		private Builder() {
		}

		public Builder setTrigger(XLinkTrigger trigger) {
			mTrigger = trigger;
			return this;
		}

		public Builder setAction(HandleTriggerAction triggerAction) {
			mAction = triggerAction;
			return this;
		}

		/**
		 * Passing true selects the not-replace mode described on mIsNotReplaceContent.
		 */
		public Builder setIsNotReplaceContent(boolean replaceContent) {
			mIsNotReplaceContent = replaceContent;
			return this;
		}

		@Override
		public XLinkGatewayLocalAddOrUpdateTriggerTask build() {
			return new XLinkGatewayLocalAddOrUpdateTriggerTask(this);
		}
	}
}
