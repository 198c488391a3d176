/*
 * Serves fixed topic templates from a static table keyed by topic type, and the device session
 * topics as a list. Each topic getter returns a new collection, so callers and subclasses can add
 * to it without touching the shared tables. Devices here pre-subscribe no session topic ranges.
 */
package cn.aldevia.sdk.core.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topics of devices that connect to the SDK's local broker themselves. The fixed topic ids are
 * this SDK's own numbering: 1-2 client info, 3 client, 4-5 pairing.
 */
public class XLinkCoreProtocolInterceptor implements ProtocolInterceptor {
    public static final int PROTOCOL_VERSION = 6;

    /**
     * Filled once in the static block below and only read afterwards; TOPIC_TYPE_SESSION has no
     * entry.
     */
    private static final Map<String, Map<Integer, String>> FIX_TOPICS = new HashMap<>();

    static {
        Map<Integer, String> clientInfo = new HashMap<>();
        clientInfo.put(1, "$xlink/device/{client_id}/info/get");
        clientInfo.put(2, "$xlink/device/{client_id}/info/get/result");
        FIX_TOPICS.put(ProtocolManager.TOPIC_TYPE_CLIENT_INFO, clientInfo);
        Map<Integer, String> client = new HashMap<>();
        client.put(3, "$xlink/device/{client_id}/disconnect");
        FIX_TOPICS.put(ProtocolManager.TOPIC_TYPE_CLIENT, client);
        Map<Integer, String> pairing = new HashMap<>();
        pairing.put(4, "$xlink/device/{session_id}/pairing");
        pairing.put(5, "$xlink/device/{session_id}/pairing/result");
        FIX_TOPICS.put(ProtocolManager.TOPIC_TYPE_PAIRING, pairing);
    }

    /**
     * What a device sends over its session: data point syncs and events.
     */
    static final List<String> DEVICE_SESSION_TOPICS = Collections.unmodifiableList(Arrays.asList(
            "$xlink/device/{session_id}/datapoint/sync",
            "$xlink/device/{session_id}/device/event"));

    @Override
    public int getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    @Override
    public Map<Integer, String> getFixTopics(String topicType) {
        Map<Integer, String> topics = FIX_TOPICS.get(topicType);
        // An unknown or unlisted type, e.g. TOPIC_TYPE_SESSION, gives an empty map, so subscribing
        // it does nothing.
        return topics == null ? new HashMap<Integer, String>() : new HashMap<>(topics);
    }

    @Override
    public List<String> getLocalMonitorSessionTopics(String deviceTag) {
        // A copy, because XLinkGatewayProtocolInterceptor adds gateway topics to the returned
        // list.
        return new ArrayList<>(DEVICE_SESSION_TOPICS);
    }

    @Override
    public List<Map.Entry<Byte, Map<Integer, String>>> getPresubscribedSessionTopicsRanges(String deviceTag) {
        // Empty but mutable, so a subclass can append its ranges to it.
        return new ArrayList<>();
    }
}
