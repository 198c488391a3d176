package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of the events a device reports; fromType 1 is the local network.
 */
public interface XLinkDeviceEventListener {

    /**
     * One call may carry several events, and fromType gives the route they took.
     */
    void onDeviceEventNotify(XDevice device, List<XLinkDeviceEvent> events, int fromType);
}
