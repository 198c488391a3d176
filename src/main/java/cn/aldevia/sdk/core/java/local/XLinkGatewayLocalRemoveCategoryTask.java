/*
 * Asks a gateway to remove one category by sending an encrypted MQTT request and matching its
 * reply. provideRequest packs a CategoryRemoveRequestPacket with the category id and this task's
 * message id. It publishes the packet at QoS AT_LEAST_ONCE to the session's module topic. Replies
 * come in on the session result topic with type 56. onResponse keeps only the reply whose message
 * id matches. The session id and the encryption key are both looked up by the core device's tag.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayLocalRemoveCategoryTask extends XLinkLocalEncryptMQTTTask<Integer> {

    private static final String TAG = "XLinkGatewayLocalRemoveCategoryTask";
    /**
     * Drawn once when the instance is created. The same value is written into the request and
     * compared against replies.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    private int mCategoryId;

    private XLinkGatewayLocalRemoveCategoryTask(Builder builder) {
        super(builder);
        this.mCategoryId = builder.mCategoryId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        // Encryption uses the session key stored for this device's tag.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] bytes) {
        CategoryRemoveResponsePacket removeCategoryResponsePacket;
        // If parsing throws, the stack trace is printed and the reply is dropped. No error is set,
        // so the task keeps waiting.
        try {
            removeCategoryResponsePacket = ModelActionManager.parseBytes(CategoryRemoveResponsePacket.class, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The mask gives the unsigned 16-bit id, so an id above 32767 still matches after the
        // short cast in provideRequest.
        int repMsgId = removeCategoryResponsePacket.msgId & 0xFFFF;
        if (repMsgId != mCurMsgId) {
            return;
        }
        if (removeCategoryResponsePacket.isSuccess()) {
            // On success the result is the packet's own ret value, widened to int.
            setResult((int) removeCategoryResponsePacket.ret);
        } else {
            // On failure the error is built from category 6 and the ret code cast to short.
            setSimpleError(6, (short) removeCategoryResponsePacket.ret, "CategoryRemoveResponsePacket is invalid");
        }
    }

    @Override
    public short responseTopicType() {
        return 56;
    }

    @Override
    public String responseTopic() {
        // Replies are read from the session's shared result topic. The type value and the message
        // id are what tell this task's reply apart from others.
        return ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/session/{session_id}/result",
                CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag())
        );
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        CategoryRemoveRequestPacket model = new CategoryRemoveRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryId(mCategoryId);
        byte[] payload;
        // If packing fails, null is returned instead of a request.
        try {
            payload = ModelActionManager.packetModel2Bytes(model);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        // The request goes to the session's module topic, built from the same session id that is
        // used for the result topic.
        request.topic = ProtocolConstant.buildSessionTopic(
                "$xlink/gateway/{session_id}/module",
                sessionId
        );
        request.payload = payload;
        return request;
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalRemoveCategoryTask, Builder, Integer> {

        private int mCategoryId;

        private Builder() {
        }

        public Builder setCategoryId(int categoryId) {
            // The category id defaults to 0 if this setter is never called.
            mCategoryId = categoryId;
            return this;
        }

        @Override
        public XLinkGatewayLocalRemoveCategoryTask build() {
            return new XLinkGatewayLocalRemoveCategoryTask(this);
        }

    }
}
