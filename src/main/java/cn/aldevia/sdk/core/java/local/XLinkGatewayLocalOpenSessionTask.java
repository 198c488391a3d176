/*
 * Opens a local session for a sub-device by sending a handshake through the session of the device
 * this task is bound to, encrypted with that device's session key. provideRequest first prepares a
 * session for the target and builds the handshake. From protocol version 6 on, it also asks
 * ProtocolManager for presubscribed topic ranges, allocates an initial topic id for each range and
 * keeps them in mPresubscribedTopicIds. onResponse accepts only the reply whose message id matches
 * and stores the returned session id and key for the target. It then subscribes the monitor
 * topics, registers the presubscribed topics under the new session id and completes with the
 * readable session, so provideRequest must run before onResponse.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.SessionReadable;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceRequest;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceResponse;
import cn.aldevia.sdk.core.java.model.local.TopicRangeFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.MqttClientInterface;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XLinkGatewayLocalOpenSessionTask extends XLinkLocalEncryptMQTTTask<XLinkCoreOpenLocalSessionResult> {

    private static final String TAG = "XLinkGatewayLocalOpenSessionTask";

    /**
     * Drawn once per task; it is sent as a short in the request and compared with the reply's
     * msgId, so both sides carry the same id.
     */
    private int mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    private XLinkCoreDevice mTargetDevice;
    /**
     * Maps each initial topic id allocated in provideRequest to the topic map of its range. It is
     * filled only for protocol version 6 or later with at least one range, and onResponse reads it
     * to register those topics once the session id is known.
     */
    private Map<Integer, Map<Integer, String>> mPresubscribedTopicIds;

    private XLinkGatewayLocalOpenSessionTask(Builder builder) {
        super(builder);
        mTargetDevice = builder.mTargetDevice;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public byte[] getEncryptorKey() {
        // Uses the session key of the bound device rather than the target's; the target's key only
        // arrives in the handshake reply.
        return CoreDeviceHelper.getSessionKey(getCoreDevice().getDeviceTag());
    }

    public int getMsgId() {
        return mCurMsgId;
    }

    @Override
    public void onResponse(byte[] payload) {
        // parseBytes may return null here; an unparsable payload is ignored without setting a
        // result or an error.
        HandshakeDeviceResponse response = ModelActionManager.parseBytes(HandshakeDeviceResponse.class, payload);
        if (response == null) {
            return;
        }
        // The reply's msgId is masked to its unsigned 16-bit value before comparing: an id of
        // 40000 is sent as the short -25536 and masks back to 40000. Replies meant for other
        // requests that share the result topic are skipped.
        if ((response.msgId & 0xffff) != mCurMsgId) {
            return;
        }
        if (response.isSuccess()) {
            // The session id is kept as a lowercase hex string of the returned bytes, and
            // updateSession stores it together with the returned key under the target's device
            // tag.
            String userSessionId = ByteUtil.bytesToHex(response.sessionId).toLowerCase();
            boolean success = XLinkCoreDeviceManager.getInstance().updateSession(mTargetDevice.getDeviceTag(), userSessionId, response.sessionKey);
            // A false return from updateSession is reported as a session that does not exist for
            // this device tag.
            if (success) {
                SessionReadable session = XLinkCoreDeviceManager.getInstance().getReadableSession(mTargetDevice.getDeviceTag());
                XLinkCoreOpenLocalSessionResult openSessionResult = new XLinkCoreOpenLocalSessionResult(session);
                // Monitor topics are subscribed before the dynamic topics are registered and
                // before setResult, so the subscribe request goes out before the caller sees the
                // session; its outcome is only logged.
                subscribeNecessaryTopics(mTargetDevice.getDeviceTag(), session);
                if (getCoreDevice().getProtocolVersion() >= 6) {
                    if (mPresubscribedTopicIds != null) {
                        Set<Map.Entry<Integer, Map<Integer, String>>> presubscribedTopicsRanges = mPresubscribedTopicIds.entrySet();
                        Iterator<Map.Entry<Integer, Map<Integer, String>>> topicRangeIterator = presubscribedTopicsRanges.iterator();
                        while (topicRangeIterator.hasNext()) {
                            Map.Entry<Integer, Map<Integer, String>> rangeEntry = topicRangeIterator.next();
                            Map<Integer, String> topicIds = rangeEntry.getValue();
                            // Replaces the {session_id} placeholder in each topic of the range
                            // with the new session id. It then registers the filled topics under
                            // the range's initial topic id, the same id that was sent in that
                            // range's TopicRangeFrame.
                            topicIds = ProtocolManager.getInstance().buildTopics(topicIds, "{session_id}", session.getSessionId());
                            String deviceAddr = XLinkCoreDeviceManager.getInstance().getDeviceClientAddrInfo(mTargetDevice.getDeviceTag());
                            ProtocolManager.getInstance().localSubscribedDynamicTopics(deviceAddr, rangeEntry.getKey(), topicIds);
                        }
                    }
                }
                XLog.d(TAG, mTargetDevice.getDeviceTag() + " update sub device session:" + session);
                setResult(openSessionResult);
            } else {
                setError(new XLinkCoreException("sub device session is not exist for update", 400312));
            }
        } else {
            // A reply with a matching id but an unsuccessful status fails the task and carries the
            // reply's ret code as a short.
            setSimpleError(6,
                    (short) response.ret,
                    "PairDeviceResponsePacket is invalid");
        }
    }

    @Override
    public void onStart(Task<XLinkCoreOpenLocalSessionResult> task) {
        // Every later step dereferences the target device, so an error is set here before the base
        // start logic runs.
        if (mTargetDevice == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        }
        super.onStart(task);
    }

    @Override
    public XLinkMQTTRepReqTask.Request provideRequest() {
        // A session for the target is generated before the handshake, so onResponse has one for
        // updateSession to fill in.
        XLinkCoreDeviceManager.getInstance().generateSession(mTargetDevice.getDeviceTag());
        DeviceIdentifier deviceIdentifier = new DeviceIdentifier()
                .setMac(mTargetDevice.getMac())
                .setPid(mTargetDevice.getProductId().getBytes());
        // The timestamp is the low 32 bits of the millisecond clock, and the msgId is truncated to
        // 16 bits, which matches the mask in onResponse.
        HandshakeDeviceRequest request = new HandshakeDeviceRequest()
                .setTimestamp((int) System.currentTimeMillis())
                .setMsgId((short) mCurMsgId)
                .setDeviceIdFrame(deviceIdentifier);
        if (getCoreDevice().getProtocolVersion() >= 6) {
            List<Map.Entry<Byte, Map<Integer, String>>> presubscribedTopicsRange = ProtocolManager.getInstance().getPresubscribedSessionTopicsRanges(mTargetDevice.getDeviceTag());
            if (presubscribedTopicsRange.size() > 0) {
                //补充预订阅消息
                if (mPresubscribedTopicIds == null) {
                    mPresubscribedTopicIds = new HashMap<>();
                } else {
                    // Clearing the map keeps a repeated call from mixing in ids allocated for an
                    // earlier request.
                    mPresubscribedTopicIds.clear();
                }
                List<TopicRangeFrame> ranges = new ArrayList<>();
                for (Map.Entry<Byte, Map<Integer, String>> rangeEntry : presubscribedTopicsRange) {
                    // Each range gets its own initial topic id sized to its topic count. For
                    // example, two ranges of 3 and 2 topics yield two frames with sizes 3 and 2,
                    // each stored under its allocated id.
                    int topicId = ProtocolManager.getInstance().getInitTopicId("TOPIC_TYPE_SESSION", mTargetDevice.getDeviceTag(), rangeEntry.getValue().size());
                    ranges.add(new TopicRangeFrame().setFrameType(rangeEntry.getKey()).setInitTopicId(topicId).setTopicsSize(rangeEntry.getValue().size()));
                    mPresubscribedTopicIds.put(topicId, rangeEntry.getValue());
                }
                request.setTopicRangeFrames(ranges);
            }
        }
        byte[] payload;
        try {
            payload = ModelActionManager.packetModel2Bytes(request);
        } catch (Exception e) {
            e.printStackTrace();
            // If packing fails, the method returns null instead of a request.
            return null;
        }
        String sessionId = CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag());

        XLinkMQTTRepReqTask.Request repReq = new XLinkMQTTRepReqTask.Request();
        repReq.qos = MQTTQoS.AT_LEAST_ONCE;
        repReq.retain = false;
        // The request goes to the bound device's session topic; the target is identified only by
        // MAC and product id inside the payload.
        repReq.topic = ProtocolConstant.buildSessionTopic("$xlink/gateway/{session_id}/subdevice", sessionId);
        repReq.payload = payload;

        return repReq;
    }

    @Override
    public String responseTopic() {
        // Replies arrive on the same result topic that the pair and pass-through tasks use; the
        // type value for this task is 23.
        return ProtocolConstant.buildSessionTopic("$xlink/gateway/session/{session_id}/result", CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    @Override
    public short responseTopicType() {
        return 23;
    }

    /**
     * Fills each monitor topic template with the new session id and subscribes to all of them in
     * one call at at-least-once QoS. A failed subscription is logged but does not fail the task.
     */
    private void subscribeNecessaryTopics(@NotNull String devTag, @NotNull SessionReadable session) {
        final List<String> monitorTopics = ProtocolManager.getInstance().getLocalMonitorSessionTopics(devTag);
        final String[] resultTopics = new String[monitorTopics.size()];
        for (int i = 0; i < monitorTopics.size(); i++) {
            resultTopics[i] = ProtocolConstant.buildSessionTopic(monitorTopics.get(i), session.getSessionId());
        }
        getMQTTClientTask().subscribeTopic(resultTopics, MQTTQoS.AT_LEAST_ONCE, new MqttClientInterface.SubscribeCallback() {
            @Override
            public void onFailure(Throwable cause) {
                XLog.e(TAG, "register monitor topics fail", cause);
            }

            @Override
            public void onSuccess() {
                XLog.d(TAG, "register monitor topics success:" + Arrays.toString(resultTopics));
            }
        });
    }


    /**
     * Adds only the target device to the settings inherited from the base builder.
     */
    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkGatewayLocalOpenSessionTask, Builder, XLinkCoreOpenLocalSessionResult> {
        private XLinkCoreDevice mTargetDevice;

        private Builder() {

        }

        public Builder setTargetDevice(XLinkCoreDevice targetDevice) {
            mTargetDevice = targetDevice;
            return this;
        }

        @Override
        public XLinkGatewayLocalOpenSessionTask build() {
            return new XLinkGatewayLocalOpenSessionTask(this);
        }
    }
}
