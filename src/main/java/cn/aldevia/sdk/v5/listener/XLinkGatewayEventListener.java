package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of the events a gateway reports about its sub devices.
 */
public interface XLinkGatewayEventListener {

    /**
     * gateway is the gateway that reported, not the sub device the events are about.
     */
    void onGatewayEventNotify(XDevice gateway, List<XLinkGatewayEvent> events, int fromType);
}
