/*
 * Queries a device's error records for a given day count. It posts the whole failed result to
 * netError, or the returned list to deviceErrors on success.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceErrorRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceErrorResponse

internal suspend fun DeviceViewModel.fetchDeviceErrors(
    device: DeviceDetailDTO,
    day: Int,
) {
    // A null deviceName or productId throws here, before any request is sent.
    val req =
        DeviceErrorRequestDTO(
            queryDay = day,
            deviceName = device.deviceName!!,
            productId = device.productId!!,
        )
    val res = DeviceApiRepository.postQueryError(req)
    if (!res.isSuccess) {
        netError.postValue(res)
    } else {
        // A null payload is posted as an empty list, so observers get a non-null list on success.
        deviceErrors.postValue(res.data ?: mutableListOf())
    }
}
