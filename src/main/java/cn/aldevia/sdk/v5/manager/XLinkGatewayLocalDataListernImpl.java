/*
 * Receives gateway events and pass-through payloads that arrive on local sessions. Each session id
 * is mapped to a device tag through XLinkCoreDeviceManager. Both kinds of data are then forwarded
 * to the XLinkGatewayDataDispatcher singleton, always with the same third argument, 1.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.local.GatewayLocalDataListener;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.List;

public class XLinkGatewayLocalDataListernImpl implements GatewayLocalDataListener {

    private static final String TAG = "XLinkGatewayLocalDataListernImpl";

    @Override
    public void onHandleGatewayEvent(String sessionId, List<XLinkGatewayEvent> gatewayEvents) {
        String devTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
        XLinkGatewayDataDispatcher.getInstance().handleGatewayEvent(devTag, gatewayEvents, 1);
    }

    @Override
    public void onHandlePassThrough(String sessionId, List<XLinkPassThrough> passThroughs) {
        String devTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
        XLinkGatewayDataDispatcher.getInstance().handlePassthrough(devTag, passThroughs, 1);
    }
}
