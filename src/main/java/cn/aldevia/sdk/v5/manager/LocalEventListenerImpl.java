/*
 * Forwards local data point updates and device events for devices the manager holds. Data points
 * go to the data point manager, and events go to the event listener in the SDK config; both calls
 * pass the constant 1 as an argument. Tags that are not in the manager are dropped.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.mqtt.DataPointListener;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.Collection;
import java.util.List;

public class LocalEventListenerImpl implements DataPointListener {
    private static final String logTag = "LocalEventListenerImpl";

    @Override
    public void onDataPointUpdateLocal(String ip, String deviceTag, Collection<XLinkDataPoint> dataPoints) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        if(device != null) {
            XLog.d(logTag, "device local dps update:" + deviceTag);
            XLinkDataPointManager.getInstance().updateDataPoints(device, 1, dataPoints);
        }
    }

    @Override
    public void onDeviceEventNotify(String s, String deviceTag, List<XLinkDeviceEvent> list) {

        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);

        XLinkConfig config = XLinkSDK.getConfig();
        // Events are dropped when the device is unknown, the SDK config is missing, or no event
        // listener is set.
        if(device != null && config != null && config.getEventListener() != null) {
            config.getEventListener().onDeviceEventNotify(device.getDeviceHolder(), list, 1);
        }
    }

}
