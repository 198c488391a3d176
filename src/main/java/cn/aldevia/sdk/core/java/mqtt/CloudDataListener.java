package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.util.List;

/**
 * Message push listener
 *
 */
public interface CloudDataListener {

    /**
     * data point update from cloud
     * @param version version of data point
     * @param productKey product key
     * @param dataPoints list of xlink data point
     */
    void onDataPointUpdateCloud(int version, String productKey, List<XLinkDataPoint> dataPoints);

    /**
     * Report xlink device event
     * @param coreEventNotify Xlink device information
     */
    void onEventNotify(XLinkCoreEventNotify coreEventNotify);

    /**
     * Report xlink client event notification
     * @param msg report Message
     */
    void onSysEvent(XLinkCoreSysEvent msg);


}
