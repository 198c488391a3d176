package cn.aldevia.vatti.bus.event;

import cn.aldevia.vatti.bus.BusEvent;

/**
 * 刷新设备列表
 */
public final class DeviceListRefreshEvent implements BusEvent {
}
