/*
 * Renames a device through the repository, posting true to modifyResult on success or the failed
 * result to netError.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO

/**
 * Being private, it is callable only within this file.
 */
private suspend fun DeviceViewModel.modifyDevName(id: String, deviceName: String) {
    DeviceApiRepository.modifyDevice(DeviceModifyRequestDTO(id = id, deviceName = deviceName)).also {
        if (!it.isSuccess()) {
            netError.postValue(it)
        } else {
            modifyResult.postValue(true)
        }
    }
}
