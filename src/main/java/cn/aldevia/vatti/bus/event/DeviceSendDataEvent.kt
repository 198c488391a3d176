package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

/*
 * Description: 通知设备自定义透传数据
 */
data class DeviceSendDataEvent(val device: DeviceDetailDTO, val content: String?) : BusEvent
