package cn.aldevia.sdk.core.protocol;

import cn.aldevia.sdk.core.DataInterceptor;

import java.util.List;
import java.util.Map;

/**
 * The topics of the local protocol for one device family. Topic templates carry the placeholders
 * "{client_id}" and "{session_id}".
 */
public interface ProtocolInterceptor extends DataInterceptor {

    /**
     * The version of the local protocol spoken with devices.
     */
    int getProtocolVersion();

    /**
     * The fixed topics of a type (ProtocolManager.TOPIC_TYPE_*), keyed by the topic id both sides
     * know them by.
     */
    Map<Integer, String> getFixTopics(String topicType);

    /**
     * The session topics the SDK listens on for the device.
     */
    List<String> getLocalMonitorSessionTopics(String deviceTag);

    /**
     * The session topics the device subscribes in its handshake, one range per frame type, keyed
     * by their index in the range.
     */
    List<Map.Entry<Byte, Map<Integer, String>>> getPresubscribedSessionTopicsRanges(String deviceTag);
}
