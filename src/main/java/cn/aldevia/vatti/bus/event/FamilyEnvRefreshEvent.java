package cn.aldevia.vatti.bus.event;

import cn.aldevia.vatti.bus.BusEvent;

/**
 * 刷新家庭环境
 */
public final class FamilyEnvRefreshEvent implements BusEvent {
}
