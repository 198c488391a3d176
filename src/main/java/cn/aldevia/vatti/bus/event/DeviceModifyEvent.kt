package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO

/**
 * Description: 设备更新事件
 */
data class DeviceModifyEvent(val dto: DeviceModifyRequestDTO) : BusEvent
