/*
 * Pairs a device with one of its shadow attributes. It exposes an item type, chosen from the
 * attribute kind, so a multi-type list adapter can pick a layout per row.
 */
package cn.aldevia.vatti.business.device.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import com.chad.library.adapter.base.entity.MultiItemEntity

class DeviceCtrValue(
    val device: DeviceDetailDTO,
    val ctrValue: DeviceShadowAttr
) : MultiItemEntity {
    /**
     * The type is recomputed on every read: PowerState gives 1, HeaterTemp 2, Progress 3, and any
     * other attribute falls back to 0.
     */
    override val itemType get() = when (ctrValue.attr) {
        DeviceAttrType.PowerState -> 1
        DeviceAttrType.HeaterTemp -> 2
        DeviceAttrType.Progress -> 3
        else -> 0
    }
}
