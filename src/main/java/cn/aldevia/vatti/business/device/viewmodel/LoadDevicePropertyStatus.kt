/*
 * Fetches the device's property status list and posts it, or posts the failed result to netError.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailRequestDTO

/**
 * Get device property status
 * @param id String
 */
internal suspend fun DeviceViewModel.loadDevicePropertyStatus(id: String) {
    DeviceApiRepository.getDevicePropertyStatus(DeviceDetailRequestDTO(deviceId = id)).also {
        if (!it.isSuccess()) {
            netError.postValue(it)
        } else {
            // A success with no data posts an empty list rather than null.
            devicePropertyStatusResult.postValue(it.data ?: ArrayList())
        }
    }
}
