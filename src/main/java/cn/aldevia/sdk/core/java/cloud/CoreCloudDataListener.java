package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.util.List;

/**
 * Takes what the cloud pushes about devices and the user, once parsed.
 */
public interface CoreCloudDataListener {

    /**
     * For other packets: the topic they came on, the device, the payload type and its parsed
     * model.
     */
    void onHandleCommonPacket(String topic, int deviceId, short payloadType, Object model);

    void onHandleDataPointUpdate(int deviceId, List<XLinkDataPoint> dataPoints);

    void onHandleEventNotify(XLinkCoreEventNotify eventNotify);

    void onHandleSysEvent(XLinkCoreSysEvent sysEvent);
}
