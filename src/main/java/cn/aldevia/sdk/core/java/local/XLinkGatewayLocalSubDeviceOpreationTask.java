/*
 * Base class for tasks that act on a sub-device through a gateway over the gateway's local
 * encrypted MQTT session. provideRequest asks the subclass for an inner payload and wraps it in a
 * sub-device operation frame tagged with the target device's session id. It then publishes the
 * frame on the gateway session's operation topic. onResponse unwraps frames from the result topic
 * and passes the inner payload back to the subclass only when the frame carries that same target
 * session id. Both directions use the message id fixed when the task is created, and encryption
 * uses the gateway's session key.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceOperationFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

public abstract class XLinkGatewayLocalSubDeviceOpreationTask<V> extends XLinkLocalEncryptMQTTTask<V> {

    private static final String TAG = XLinkGatewayLocalSubDeviceOpreationTask.class.getSimpleName();
    /**
     * Read once per task instance, so the id given to createRequestPayload is the same one later
     * handed to returnResponsePayload.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();

    public static abstract class Builder<T extends XLinkGatewayLocalSubDeviceOpreationTask<V>, B extends Builder, V> extends XLinkLocalEncryptMQTTTask.Builder<T, B, V> {

        /**
         * Must be set before the task runs, because provideRequest and onResponse both read its
         * device tag to look up the target session id.
         */
        private XLinkCoreDevice mTargetDevice;

        public B setTargetDevice(XLinkCoreDevice targetDevice) {
            mTargetDevice = targetDevice;
            return (B)this;
        }

    }

    public XLinkGatewayLocalSubDeviceOpreationTask(Builder builder) {
        super(builder);
    }

    @Override
    public byte[] getEncryptorKey() {
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    public abstract byte[] createRequestPayload(int msgId);

    public abstract void returnResponsePayload(int msgId, byte[] realResponse);

    @Override
    public void onResponse(byte[] bytes) {
        Builder builder = (Builder) getBuilder();
        String sessionId = CoreDeviceHelper.getSessionId(builder.mTargetDevice.getDeviceTag());
        SubDeviceOperationFrame frame = ModelActionManager.parseBytes(SubDeviceOperationFrame.class, bytes);
        // A frame whose session id differs from the target's is ignored, so replies for other
        // sub-devices on the shared result topic never reach the subclass.
        if (StringUtil.equals(sessionId, frame.getSessionId())) {
            XLog.d(TAG, null, "receive operation result:", ByteUtil.bytesToHex(frame.payload));
            returnResponsePayload(mCurMsgId, frame.payload);
        }
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        Builder builder = (Builder) getBuilder();
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        String targetSessionId = CoreDeviceHelper.getSessionId(builder.mTargetDevice.getDeviceTag());
        // Both the gateway session and the target sub-device session must exist. If either is
        // missing, the task fails with 400312 and no request is returned, so nothing is published.
        if (StringUtil.isEmpty(sessionId) || StringUtil.isEmpty(targetSessionId)) {
            setError(new XLinkCoreException("local session is empty", 400312));
            return null;
        }
        byte[] payload = ModelActionManager.packetModel2Bytes(new SubDeviceOperationFrame()
                .setSessionId(targetSessionId)
                .setPayload(createRequestPayload(mCurMsgId)));
        XLinkMQTTRepReqTask.Request request = new XLinkMQTTRepReqTask.Request();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        request.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice/operation", sessionId);
        request.payload = payload;
        return request;
    }

    @Override
    public String responseTopic() {
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());
        if (StringUtil.isEmpty(sessionId)) {
            setError(new XLinkCoreException("local session is empty", 400312));
            return null;
        }
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice/operation/result", sessionId);
    }

}
