package cn.aldevia.sdk.core.protocol;

import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the topics of gateways and of the sub devices that talk through them: a gateway reports
 * events, sub device syncs and request results on its own session; a sub device's session topics
 * are pre-subscribed in its handshake as one range (frame type 1).
 */
public class XLinkGatewayProtocolInterceptor extends XLinkCoreProtocolInterceptor {

    @Override
    public List<String> getLocalMonitorSessionTopics(String deviceTag) {
        List<String> topics = super.getLocalMonitorSessionTopics(deviceTag);
        // Only devices whose type by tag is 1 also get the three gateway topics.
        if (GatewayCoreDeviceHelper.getDeviceTypeByDevTag(deviceTag) == 1) {
            topics.add("$xlink/gateway/{session_id}/event");
            topics.add("$xlink/gateway/{session_id}/subdevice/sync");
            topics.add("$xlink/gateway/session/{session_id}/result");
        }
        return topics;
    }

    @Override
    public List<Map.Entry<Byte, Map<Integer, String>>> getPresubscribedSessionTopicsRanges(String deviceTag) {
        List<Map.Entry<Byte, Map<Integer, String>>> ranges = super.getPresubscribedSessionTopicsRanges(deviceTag);
        // Only a tag that has a gateway tag gets a range; every other device gets none.
        if (GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(deviceTag) != null) {
            Map<Integer, String> range = new HashMap<>();
            // Range keys are list positions, 0 for datapoint sync and 1 for device event, so
            // reordering DEVICE_SESSION_TOPICS changes the ids.
            for (int i = 0; i < DEVICE_SESSION_TOPICS.size(); i++) {
                range.put(i, DEVICE_SESSION_TOPICS.get(i));
            }
            ranges.add(new AbstractMap.SimpleEntry<Byte, Map<Integer, String>>((byte) 1, range));
        }
        return ranges;
    }
}
