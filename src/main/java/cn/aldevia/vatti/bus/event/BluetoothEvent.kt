package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent

/**
 * Description: 蓝牙状态事件
 */
data class BluetoothEvent(val isOn: Boolean) : BusEvent
