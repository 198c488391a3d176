package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.List;

/**
 * Takes the gateway events and pass-through data a gateway sends over its local session.
 */
public interface GatewayLocalDataListener {

    /**
     * sessionId names the gateway's local session the data came in on.
     */
    void onHandleGatewayEvent(String sessionId, List<XLinkGatewayEvent> events);

    void onHandlePassThrough(String sessionId, List<XLinkPassThrough> passThroughs);
}
