package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr

/**
 * Description: 设备控制事件
 */
data class DeviceCtrEvent(val device: DeviceDetailDTO, val attr: DeviceShadowAttr) : BusEvent
