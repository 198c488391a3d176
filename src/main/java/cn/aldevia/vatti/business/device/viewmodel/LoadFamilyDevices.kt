/*
 * Fetches the first page of up to 200 devices for one family and stores that list in the caller's
 * map under the family id. Blank ids, failed responses and empty lists leave the map unchanged.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.model.NetResultPage
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO

internal suspend fun loadFamilyDevices(
    family: FamilyResultDTO,
    deviceMap: MutableMap<String, List<DeviceDetailDTO>>,
) {
    val familyId = family.familyId
    if (familyId.isNullOrBlank()) {
        return
    }
    val reqBody = DevicePageRequestDTO(familyId = family.familyId!!, currentPage = 1, pageSize = 200)
    reqBody.sign
    val res = DeviceApiRepository.listDevice(reqBody)
    if (res.isSuccess) {
        if (!res.data?.list.isNullOrEmpty()) {
            // Any existing entry for this family is replaced, not merged.
            deviceMap[family.familyId!!] =
                res.data!!.list!!
        }
    }
}
