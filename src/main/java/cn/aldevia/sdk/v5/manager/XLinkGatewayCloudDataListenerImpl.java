/*
 * Receives gateway events and passthrough data from the core cloud layer by device handle. It
 * resolves the handle to a device tag and a device known to XLinkDeviceManager, then forwards the
 * data to XLinkGatewayDataDispatcher with source 2. Data for devices the device manager does not
 * know is dropped.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.cloud.GatewayCloudDataListener;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

import java.util.List;

public class XLinkGatewayCloudDataListenerImpl implements GatewayCloudDataListener {

    @Override
    public void onHandleGatewayEvent(int deviceHandle, List<XLinkGatewayEvent> gatewayEvent) {
        String deviceTag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(deviceHandle);
        XLinkCoreDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        if (device != null) {
            // 2: 来自云端
            XLinkGatewayDataDispatcher.getInstance().handleGatewayEvent(device.getDeviceTag(), gatewayEvent, 2);
        }
    }

    /**
     * Uses the same lookup as events; passthrough for unknown devices is dropped and never reaches
     * the dispatcher.
     */
    @Override
    public void onHandlePassThrough(int deviceHandle, List<XLinkPassThrough> passthrough) {
        String deviceTag = XLinkCoreSDK.getInstance().getDeviceTagByDeviceId(deviceHandle);
        XLinkCoreDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        if (device != null) {
            XLinkGatewayDataDispatcher.getInstance().handlePassthrough(device.getDeviceTag(), passthrough, 2);
        }
    }
}
