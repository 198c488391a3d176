package cn.aldevia.sdk.v5.util;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.model.XLinkTriggerAction;
import cn.aldevia.sdk.core.model.XLinkTriggerDataPointAction;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Helpers for the data a gateway keeps about its sub devices.
 */
public class XLinkGatewayDeviceHelper {

    /**
     * Gives the data points of the triggers' data point actions the names and types of their
     * device's product template, where the device is known.
     */
    public static void applyTriggerDataPointsInfo(List<XLinkTrigger> triggers) {
        // A null list is a no-op; triggers without actions are skipped.
        if (triggers == null) {
            return;
        }
        for (XLinkTrigger trigger : triggers) {
            if (trigger.getActions() == null) {
                continue;
            }
            for (XLinkTriggerAction action : trigger.getActions()) {
                if (action instanceof XLinkTriggerDataPointAction) {
                    XLinkTriggerDataPointAction dpAction = (XLinkTriggerDataPointAction) action;
                    // The device is looked up by the tag built from mac and pid; data points of a
                    // device the manager doesn't hold stay unchanged.
                    String tag = CoreDeviceHelper.generateDeviceTag(dpAction.getDeviceMac(), dpAction.getDevicePid());
                    XDevice device = XLinkDeviceManager.getInstance().getDevice(tag);
                    if (device != null && dpAction.getDataPoints() != null) {
                        XLinkDataPointManager.getInstance().applyDataPointsTemplate(device, 2, dpAction.getDataPoints());
                    }
                }
            }
        }
    }

    private XLinkGatewayDeviceHelper() {
    }
}
