package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent

/**
 * Description: 用户信息更新事件
 */
data class UserModifyEvent(val userCache: Boolean = true) : BusEvent
