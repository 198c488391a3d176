package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.List;

/**
 * Takes the data points and events a device sends over its local session.
 */
public interface CoreLocalDataListener {

    /**
     * sessionId names the local session the data came in on.
     */
    void onHandleDataPointUpdate(String sessionId, List<XLinkDataPoint> dataPoints);

    void onHandleDeviceEvent(String sessionId, List<XLinkDeviceEvent> events);
}
