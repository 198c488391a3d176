/*
 * Wraps each overview list entry for a multi-type adapter, taking its item type from the
 * OverviewType ordinal unless one is passed.
 */
package cn.aldevia.vatti.business.device.ui.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

class OverviewModel(
    val type: OverviewType,
    val data: Any? = null,
    override val itemType: Int = type.ordinal
) : MultiItemEntity {

    /**
     * Devices with largeCard set become DeviceLarge and all others DeviceSmall, keeping the DTO as
     * data.
     */
    constructor(device: DeviceDetailDTO) : this(if (device.largeCard) OverviewType.DeviceLarge else OverviewType.DeviceSmall, device)

    /**
     * A string becomes a TitleStart entry that carries the text.
     */
    constructor(msg: String) : this(OverviewType.TitleStart, msg)
}
