package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.List;

/**
 * Takes the gateway events and pass-through data a gateway sends through the cloud.
 */
public interface GatewayCloudDataListener {

    /**
     * Each call carries the gateway's device id and the entries parsed from what it sent.
     */
    void onHandleGatewayEvent(int deviceId, List<XLinkGatewayEvent> events);

    void onHandlePassThrough(int deviceId, List<XLinkPassThrough> passThroughs);
}
