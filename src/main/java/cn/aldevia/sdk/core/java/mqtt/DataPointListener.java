package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.Collection;
import java.util.List;

/**
 * Callback to local device data change
 */
public interface DataPointListener {

    /**
     * Data point reported locally
     *
     * @param subDomain sub domain
     * @param deviceId device Id
     * @param dataPoints  Xlink Data point
     */
    void onDataPointUpdateLocal(String subDomain, String deviceId, Collection<XLinkDataPoint> dataPoints);


    /**
     * Device event data change
     *
     * @param subDomain  sub domain
     * @param deviceId   device id
     * @param eventList event list
     */
    void onDeviceEventNotify(String subDomain, String deviceId, List<XLinkDeviceEvent> eventList);
}
