package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of the new values of the data points it observes; fromWhere tells whether they came over
 * the local network or from the cloud.
 */
public interface XLinkDataPointObserver {

    /**
     * Unlike XLinkDataListener, this callback also says whether the values came locally or from
     * the cloud.
     */
    void onDataPointUpdate(XDevice device, int fromWhere, List<XLinkDataPoint> dataPoints);
}
