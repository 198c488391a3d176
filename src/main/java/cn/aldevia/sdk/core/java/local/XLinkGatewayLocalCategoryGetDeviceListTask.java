/*
 * Asks a gateway, over its encrypted local MQTT session, for the devices in one category.
 * provideRequest packs only the category id, a timestamp and the task's message id, and publishes
 * them to the session module topic. onResponse accepts only the reply whose id matches. Its device
 * frames, passed through emptyListIfNull, become the result, and a failed reply becomes an error
 * built from its return code.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetDeviceRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetDeviceResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

import java.util.List;

public class XLinkGatewayLocalCategoryGetDeviceListTask extends XLinkLocalEncryptMQTTTask<List<CategoryDeviceInfoFrame>> {

	private static final String TAG = "XLinkGatewayLocalCategoryGetDeviceListTask";

	/**
	 * Sent as a short and matched as unsigned 16 bits, so only ids from 0 to 65535 can ever match
	 * a reply.
	 */
	private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
	private int mCategoryId;

	@Override
	public void onResponse(byte[] payload) {
		CategoryGetDeviceResponsePacket pkt = null;
		try {
			pkt = ModelActionManager.parseBytes(CategoryGetDeviceResponsePacket.class, payload);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Replies that fail to parse or carry another task's id leave this task without a result
		// or an error.
		if ((pkt.msgId & 0xffff) != mCurMsgId) {
			return;
		}

		if (pkt.isSuccess()) {
			setResult(CommonUtil.emptyListIfNull(pkt.devices));
		} else {
			// The gateway's return code is cast to short before being folded into the error.
			setSimpleError(6, (short) pkt.ret, "CategoryGetDeviceResponsePacket is invalid");
		}
	}

	@Override
	public XLinkMQTTRepReqTask.Request provideRequest() {
		CategoryGetDeviceRequestPacket packet = new CategoryGetDeviceRequestPacket()
				.setTimestamp((int) (System.currentTimeMillis()))
				.setMsgId((short) mCurMsgId)
				.setCategoryId(mCategoryId);

		// If serialization throws, null is returned after printing the stack trace, and no error
		// is set.
		byte[] payload = null;
		try {
			payload = ModelActionManager.packetModel2Bytes(packet);
		} catch (Exception e) {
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

	@Override
	public String responseTopic() {
		String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
		return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", sessionId);
	}

	@Override
	public short responseTopicType() {
		// Type 68 identifies this reply on the shared session result topic.
		return 68;
	}

	private XLinkGatewayLocalCategoryGetDeviceListTask(Builder builder) {
		super(builder);
		this.mCategoryId = builder.mCategoryId;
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

	public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalCategoryGetDeviceListTask, Builder, List<CategoryDeviceInfoFrame>> {
		private int mCategoryId;

		private Builder() {
		}

		public Builder setCategoryId(int id) {
			mCategoryId = id;
			return this;
		}

		@Override
		public XLinkGatewayLocalCategoryGetDeviceListTask build() {
			return new XLinkGatewayLocalCategoryGetDeviceListTask(this);
		}
	}
}
