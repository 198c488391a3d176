package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent

/**
 * Description: 登录事件
 */
data class LoginEvent(val isLogin: Boolean) : BusEvent
