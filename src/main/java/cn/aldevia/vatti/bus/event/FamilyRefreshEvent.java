package cn.aldevia.vatti.bus.event;

import cn.aldevia.vatti.bus.BusEvent;

/**
 * 刷新家庭
 */
public final class FamilyRefreshEvent implements BusEvent {
}
