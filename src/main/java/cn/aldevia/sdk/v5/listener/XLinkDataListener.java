package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told when a device reports new data point values.
 */
public interface XLinkDataListener {

    /**
     * XLinkDataPointPolicy decides which updates arrive here; NOTIFY_ALL is its only value.
     */
    void onDataPointUpdate(XDevice device, List<XLinkDataPoint> dataPoints);
}
