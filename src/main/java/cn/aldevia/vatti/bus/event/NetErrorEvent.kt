package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.bus.BusEvent

/**
 * Description: 网络错误事件
 */
data class NetErrorEvent(val error: NetResultData<out Any>) : BusEvent
