package cn.aldevia.vatti.bus.event;

import cn.aldevia.vatti.bus.BusEvent;

/**
 * 刷新设备
 */
public final class DeviceRefreshEvent implements BusEvent {
}
