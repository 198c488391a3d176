/*
 * Interface extending DataInterceptor with device hooks keyed by device tag or taking an
 * XLinkInnerDevice: notices of connection, disconnection and removal, a boolean local-connection
 * check, overrides that return a local or cloud XDevice.State, and a handler for local state
 * changes that takes a notify flag.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.DataInterceptor;
import cn.aldevia.sdk.v5.model.XDevice;

public interface DeviceManageInterceptor extends DataInterceptor {
    /**
     * 释放资源
     */
    void release();

    void connectedDevice(String deviceTag);

    void disconnectedDevice(String deviceTag);

    boolean interceptLocalConnection(String deviceTag);

    XDevice.State interceptDeviceLocalState(XLinkInnerDevice device);

    XDevice.State interceptDeviceCloudState(XLinkInnerDevice device);

    boolean handleDeviceLocalStateChanged(XLinkInnerDevice device, boolean shouldNotify);

    void removeDevice(String temp);
}
