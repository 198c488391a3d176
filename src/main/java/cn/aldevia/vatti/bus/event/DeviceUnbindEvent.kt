package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

/**
 * Description: 设备解绑事件
 */
data class DeviceUnbindEvent(val array: List<DeviceDetailDTO>) : BusEvent
