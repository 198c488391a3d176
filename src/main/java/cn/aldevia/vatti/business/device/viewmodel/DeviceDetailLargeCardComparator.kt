/*
 * Sorts device details by largeCard in descending order because the arguments are swapped, so null
 * values sort last.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

class DeviceDetailLargeCardComparator : Comparator<DeviceDetailDTO> {
    override fun compare(
        o1: DeviceDetailDTO,
        o2: DeviceDetailDTO,
    ): Int = compareValues(o2.largeCard, o1.largeCard)
}
