/*
 * Routes every topic question to the current ProtocolInterceptor, which defaults to
 * XLinkCoreProtocolInterceptor; init can swap it and deinit resets it. Topic templates are filled
 * by replacing placeholders, then handed to the local MQTT broker in two steps: the topic ids are
 * registered for the client address first, then each topic is subscribed one by one. Unsubscribing
 * follows the same order, dropping the ids before each topic. The subscribe and unsubscribe calls
 * do nothing when no client address is known.
 */
package cn.aldevia.sdk.core.protocol;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscribes and unsubscribes the local broker's clients to the topics of the local protocol, as
 * the configured protocol interceptor defines them. A topic subscribed for a client is given its
 * topic id and is forwarded to the client when published.
 */
public class ProtocolManager {
    private static final String TAG = "ProtocolManager";

    public static final String TOPIC_TYPE_CLIENT = "TOPIC_TYPE_CLIENT";
    public static final String TOPIC_TYPE_CLIENT_INFO = "TOPIC_TYPE_CLIENT_INFO";
    public static final String TOPIC_TYPE_PAIRING = "TOPIC_TYPE_PAIRING";
    public static final String TOPIC_TYPE_SESSION = "TOPIC_TYPE_SESSION";

    /**
     * Never null: init ignores null and deinit puts a fresh default back, so the other methods
     * call it without checks.
     */
    private ProtocolInterceptor interceptor = new XLinkCoreProtocolInterceptor();

    public static ProtocolManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(ProtocolInterceptor protocolInterceptor) {
        if (protocolInterceptor != null) {
            interceptor = protocolInterceptor;
        }
    }

    public void deinit() {
        interceptor = new XLinkCoreProtocolInterceptor();
    }

    public byte getProtocolVersion() {
        // Narrowed to a byte; the default 6 stays 6, but a version above 127 would come out
        // negative.
        return (byte) interceptor.getProtocolVersion();
    }

    /**
     * The templates with the placeholder replaced by the value.
     */
    public Map<Integer, String> buildTopics(Map<Integer, String> topics, String placeholder, String value) {
        // A new map with the same keys, so topic ids survive the replacement and the given map is
        // left as it is; a null template stays null.
        Map<Integer, String> built = new HashMap<>();
        for (Map.Entry<Integer, String> entry : topics.entrySet()) {
            built.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().replace(placeholder, String.valueOf(value)));
        }
        return built;
    }

    /**
     * Subscribes the client at the address to the fixed topics of the type, built for the id (a
     * client id or a session id).
     */
    public void localSubscribedFixTopics(String clientAddress, String topicType, String id) {
        if (StringUtil.isEmpty(clientAddress) || StringUtil.isEmpty(id)) {
            return;
        }
        // E.g. type TOPIC_TYPE_PAIRING and id "ab" with the default interceptor give {4:
        // "$xlink/device/ab/pairing", 5: "$xlink/device/ab/pairing/result"}.
        Map<Integer, String> topics = buildFixTopics(topicType, id);
        XLinkLocalMqttBroker.getInstance().subscribePreTopics(clientAddress, topics);
        for (String topic : topics.values()) {
            XLinkLocalMqttBroker.getInstance().doLocalSubscribe(clientAddress, topic);
        }
        XLog.d(TAG, "subscribed " + topicType + " topics for " + clientAddress + ": " + topics.values());
    }

    public void localUnsubscribedFixTopics(String clientAddress, String topicType, String id) {
        if (StringUtil.isEmpty(clientAddress) || StringUtil.isEmpty(id)) {
            return;
        }
        Collection<String> topics = buildFixTopics(topicType, id).values();
        unsubscribe(clientAddress, topics);
    }

    /**
     * Subscribes the client to session topics; their ids start at initTopicId, plus their keys.
     */
    public void localSubscribedDynamicTopics(String clientAddress, int initTopicId, Map<Integer, String> topics) {
        if (StringUtil.isEmpty(clientAddress) || topics == null) {
            return;
        }
        // With keys 0 and 1 and initTopicId 20, the two topics get ids 20 and 21 by the rule
        // above.
        XLinkLocalMqttBroker.getInstance().subscribeDynamicTopics(clientAddress, initTopicId, topics);
        for (String topic : topics.values()) {
            XLinkLocalMqttBroker.getInstance().doLocalSubscribe(clientAddress, topic);
        }
    }

    /**
     * Unsubscribes the device's client from the topics of the device's session.
     */
    public void localUnsubscribedDeviceSessionTopics(String deviceTag) {
        // Both the session id and the client address are looked up for the device; without either
        // there is nothing to unsubscribe, and the call returns.
        String sessionId = CoreDeviceHelper.getSessionId(deviceTag);
        String clientAddress = XLinkCoreDeviceManager.getInstance().getDeviceClientAddrInfo(deviceTag);
        if (StringUtil.isEmpty(sessionId) || StringUtil.isEmpty(clientAddress)) {
            return;
        }
        List<String> topics = new ArrayList<>();
        // Collects the monitored session templates and every pre-subscribed range, each filled
        // with the session id; e.g. "$xlink/device/{session_id}/device/event" becomes
        // "$xlink/device/s1/device/event" for session "s1".
        for (String template : getLocalMonitorSessionTopics(deviceTag)) {
            topics.add(ProtocolConstant.buildSessionTopic(template, sessionId));
        }
        for (Map.Entry<Byte, Map<Integer, String>> range : getPresubscribedSessionTopicsRanges(deviceTag)) {
            topics.addAll(buildTopics(range.getValue(), "{session_id}", sessionId).values());
        }
        unsubscribe(clientAddress, topics);
    }

    /**
     * Reserves size topic ids on the device's client and returns the first; -1 without a client.
     */
    public int getInitTopicId(String topicType, String deviceTag, int size) {
        String clientAddress = XLinkCoreDeviceManager.getInstance().getDeviceClientAddrInfo(deviceTag);
        if (StringUtil.isEmpty(clientAddress)) {
            XLog.w(TAG, "no client for " + topicType + " topics of " + deviceTag);
            // -1 marks that no ids were reserved for this device.
            return -1;
        }
        return XLinkLocalMqttBroker.getInstance().getInitTopicId(clientAddress, size);
    }

    public List<String> getLocalMonitorSessionTopics(String deviceTag) {
        return interceptor.getLocalMonitorSessionTopics(deviceTag);
    }

    public List<Map.Entry<Byte, Map<Integer, String>>> getPresubscribedSessionTopicsRanges(String deviceTag) {
        return interceptor.getPresubscribedSessionTopicsRanges(deviceTag);
    }

    private Map<Integer, String> buildFixTopics(String topicType, String id) {
        // Both placeholders are replaced with the same id, so one path serves client templates
        // keyed by client id and pairing templates keyed by session id; a placeholder absent from
        // a template leaves it unchanged.
        Map<Integer, String> topics = buildTopics(interceptor.getFixTopics(topicType), "{client_id}", id);
        return buildTopics(topics, "{session_id}", id);
    }

    private void unsubscribe(String clientAddress, Collection<String> topics) {
        XLinkLocalMqttBroker.getInstance().unsubscribePreTopicsByTopics(clientAddress, topics);
        for (String topic : topics) {
            XLinkLocalMqttBroker.getInstance().doLocalUnsubscribe(clientAddress, topic);
        }
    }

    private ProtocolManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the JVM's class initialisation
     * creates the singleton lazily and only once.
     */
    private static final class Holder {
        private static final ProtocolManager INSTANCE = new ProtocolManager();
    }
}
