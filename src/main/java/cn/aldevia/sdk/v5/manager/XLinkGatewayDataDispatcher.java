/*
 * Routes gateway traffic for a device tag, as one shared instance created lazily through Holder.
 * Events go to the configured gateway event listener and are then dispatched by type; sub-device
 * hardware state changes are recorded and announced. Passthrough data starts a response task and
 * goes to the configured passthrough listener. The SDK config is cast to XLinkGatewayConfig on
 * each call, so whichever listeners are configured when data arrives are the ones used.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkGatewayDeviceManager;
import cn.aldevia.sdk.core.java.model.parse.model.XLinkSubDeviceHardwareStateChangeEventPacketParser;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.core.model.XLinkSubDeviceHardwareStateChangeEvent;
import cn.aldevia.sdk.v5.module.gateway.XLinkGatewayPassthroughResponseTask;
import cn.aldevia.sdk.v5.module.main.XLinkGatewayConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;

public class XLinkGatewayDataDispatcher {
    private static final String TAG = "XLinkGatewayDataDispatcher";

    public static XLinkGatewayDataDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    private XLinkGatewayDataDispatcher() {}

    public static class Holder {
        private static final XLinkGatewayDataDispatcher INSTANCE = new XLinkGatewayDataDispatcher();

        private Holder() {}
    }

    /**
     * Parses the payload into a sub-device state and derives the sub-device tag from its MAC and
     * product id. It records the state and, if the sub-device is known, has the device manager
     * post a state change. A failure in any step is caught and printed, so the loop in
     * notifyGatewayEvent goes on to the next event.
     */
    private void handleGatewaySubDeviceHardwareStateChangedEvent(@NotNull String gatewayTag, XLinkGatewayEvent event) {
        try {
            XLinkSubDeviceHardwareStateChangeEvent subDeviceHardwareStateChangeEvent = XLinkSubDeviceHardwareStateChangeEventPacketParser.parse(event.value);
            String deviceTag = CoreDeviceHelper.generateDeviceTag(subDeviceHardwareStateChangeEvent.getMacAddress(),
                    subDeviceHardwareStateChangeEvent.getPid());
            byte deviceState = subDeviceHardwareStateChangeEvent.deviceState;
            XLog.d(TAG, null, "handle subdevice hardware state changed event from gateway=",gatewayTag, " with state=" + deviceState +", payload=", subDeviceHardwareStateChangeEvent);
            // The state is stored even when the sub-device is not yet known to the device manager.
            XLinkGatewayDeviceManager.getInstance().putSubDeviceHardwareState(deviceTag, deviceState);
            XLinkInnerDevice subDevice = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
            if (subDevice != null) {
                XLinkDeviceManager.getInstance().notifyDeviceStateChangedBySendMsg(subDevice);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleGatewaySubDeviceConnectionStateChangedEvent(@NotNull String gatewayTag, XLinkGatewayEvent event) {

    }

    /**
     * Each event is dispatched on its type; types without a case are ignored.
     */
    private void notifyGatewayEvent(@NotNull String gatewayTag,  Collection<XLinkGatewayEvent> events) {
        for (XLinkGatewayEvent event : events) {
            switch (event.type) {
                // 子设备连接状态变化
                case 3:
                    handleGatewaySubDeviceConnectionStateChangedEvent(gatewayTag, event);
                    break;

                // 子设备硬件状态变化
                case 6:
                    handleGatewaySubDeviceHardwareStateChangedEvent(gatewayTag, event);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The listener call needs a known device and a configured listener, but type dispatch runs for
     * any non-null tag. So sub-device state is tracked even when no gateway event listener is set.
     */
    public void handleGatewayEvent(String deviceTag, List<XLinkGatewayEvent> gatewayEvent, int fromType) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        XLinkGatewayConfig config = (XLinkGatewayConfig) XLinkSDK.getConfig();
        if (device != null && config != null && config.getGatewayEventListener() != null) {
            config.getGatewayEventListener().onGatewayEventNotify(device, gatewayEvent, fromType);
        }

        if (deviceTag != null) {
            notifyGatewayEvent(deviceTag, gatewayEvent);
        }
    }


    /**
     * Empty lists return early. The response task starts before the listener is told, and both
     * happen only when the device is known and a passthrough listener is configured.
     */
    public void handlePassthrough(String deviceTag, List<XLinkPassThrough> passThroughArrangeResult, int fromType) {
        if (passThroughArrangeResult.size() == 0) {
            return;
        }
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        XLinkGatewayConfig config = (XLinkGatewayConfig) XLinkSDK.getConfig();
        if (device != null && config != null && config.getPassThroughListener() != null) {
            XLinkGatewayPassthroughResponseTask responseTask = XLinkGatewayPassthroughResponseTask.newBuilder().setSendByLocal().setXDevice(device).build();
            XLinkSDK.startTask(responseTask);
            config.getPassThroughListener().onPassthroughListener(device, passThroughArrangeResult, fromType);
        }
    }
}
