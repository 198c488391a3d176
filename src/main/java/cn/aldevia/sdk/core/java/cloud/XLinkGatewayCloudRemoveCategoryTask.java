/*
 * Asks a gateway over MQTT to remove the category whose id was set on the builder, and reports the
 * gateway's return code. provideRequest puts a timestamp, this task's message id and the category
 * id into a request packet and publishes it on the gateway's "$r" topic. onResponse decodes
 * packets from the "$s" topic and drops those with another message id. It then completes with the
 * code or fails with it.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryRemoveResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public class XLinkGatewayCloudRemoveCategoryTask extends XLinkCloudModulePassthroughMQTTTask<Integer> {
    private static final String TAG = XLinkGatewayCloudRemoveCategoryTask.class.getSimpleName();

    /**
     * One id per task instance, reused by every request built and by the response filter.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    /**
     * Zero when setCategoryId is never called, since int fields default to 0.
     */
    private int mCategoryId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public short responseTopicType() {
        return 56;
    }

    @Override
    public void onResponse(byte[] msg) {
        CategoryRemoveResponsePacket packet;
        try {
            packet = ModelActionManager.parseBytes(CategoryRemoveResponsePacket.class, msg);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only the low 16 bits are compared because the id is sent cast to a short: 33000 travels
        // as -32536 and masks back to 33000.
        if ((packet.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            // On success the raw return code itself is the result, boxed as an Integer.
            setResult(Integer.valueOf(packet.ret));
        } else {
            // The code is narrowed to a short for the error, so only its low 16 bits are kept.
            setSimpleError(6, (short) packet.ret, "CategoryRemoveResponsePacket is invalid");
        }
    }

    @Override
    public String responseTopic() {
        return ProtocolConstant.buildDeviceTopic("$s/{device_id}", getCoreDevice().getDeviceId());
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // The timestamp cast keeps only the low 32 bits of the millisecond clock.
        CategoryRemoveRequestPacket packet = new CategoryRemoveRequestPacket()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setCategoryId(mCategoryId);
        byte[] packetData;
        try {
            packetData = ModelActionManager.packetModel2Bytes(packet);
        } catch (Exception e) {
            e.printStackTrace();
            // Encoding failures are printed, and null is returned in place of a request.
            return null;
        }

        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildDeviceTopic("$r/{device_id}", getCoreDevice().getDeviceId());
        request.payload = packetData;
        return request;
    }

    private XLinkGatewayCloudRemoveCategoryTask(Builder builder) {
        super(builder);
        this.mCategoryId = builder.mCategoryId;
    }

    public static class Builder extends XLinkCloudModulePassthroughMQTTTask.Builder<
            XLinkGatewayCloudRemoveCategoryTask, Builder, Integer> {
        private int mCategoryId;

        public Builder setCategoryId(int categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayCloudRemoveCategoryTask build() {
            return new XLinkGatewayCloudRemoveCategoryTask(this);
        }
    }

}
