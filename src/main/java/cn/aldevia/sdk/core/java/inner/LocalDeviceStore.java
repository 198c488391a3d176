/*
 * Lookup for locally held devices: list them all, get one by device tag, or remove one by tag.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import java.util.Collection;

/**
 * 本地设备存储接口
 */
public interface LocalDeviceStore {
    Collection<XLinkCoreDevice> getDevices();
    XLinkCoreDevice getDevice(String deviceTag);
    void removeDevice(String deviceTag);
}
