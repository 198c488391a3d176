package cn.aldevia.vatti.bus.event;

import cn.aldevia.vatti.bus.BusEvent;

/**
 * 刷新直播列表
 */
public final class LiveRefreshEvent implements BusEvent {
}
