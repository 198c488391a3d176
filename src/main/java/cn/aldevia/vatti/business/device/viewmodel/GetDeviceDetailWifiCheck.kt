/*
 * Runs the wifi OTA check, storing the returned version on the shared detail or the failed result
 * in the caller's error reference.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import kotlin.jvm.internal.Ref

/**
 * Get wifi OTA check
 */
internal suspend fun checkWifiOta(wifiParams: DeviceOTACheckDTO, error: Ref.ObjectRef<NetResultData<*>?>, detail: Ref.ObjectRef<DeviceDetailDTO?>) {
    DeviceApiRepository.checkOTA(wifiParams).let {
        if (it.isSuccess()) {
            // Each entry overwrites wifiVer, so the last one stays; null data or detail changes
            // nothing.
            it.data?.let { data ->
                data.forEach { dto ->
                    detail.element?.wifiVer = dto
                }
            }
        } else {
            error.element = it
        }
    }
}
