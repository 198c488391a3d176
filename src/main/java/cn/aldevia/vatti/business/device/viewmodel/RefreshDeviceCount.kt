/*
 * Fetches a family's device count with a one-record page request and posts it to deviceCount.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.model.NetResultPage
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO

/**
 * 刷新设备数量
 */
suspend fun DeviceViewModel.refreshDeviceCount(familyId: String?) {
    if (familyId.isNullOrBlank()) return
    val request = DevicePageRequestDTO(familyId, 1, 1)
    val result = DeviceApiRepository.listDevice(request)
    if (!result.isSuccess) {
        netError.postValue(result)
    }
    // The count is posted even after a failure; when data is not a NetResultPage it falls back to
    // 0.
    deviceCount.postValue((result.data as? NetResultPage<*>)?.totalRecords ?: 0)
}
