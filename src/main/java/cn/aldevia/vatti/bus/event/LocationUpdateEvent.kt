package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent

/*
 * Description: 定位事件
 */
data class LocationUpdateEvent(val longitude: Double, val latitude: Double, val address: String?, val city: String?) :
    BusEvent
