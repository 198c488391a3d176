/*
 * Sends the WiFi firmware check request. On success it fills the shared map with the returned
 * firmware entries, keyed by deviceId. On failure it places the result in the shared error holder,
 * which CheckOtaAction reports after both checks finish.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO

import kotlin.jvm.internal.Ref

internal class CheckOtaWifiAction(
    val wifiParams: DeviceOTACheckDTO,
    val error: Ref.ObjectRef<NetResultData<out Any>>,
    val wifiMap: MutableMap<String, FirmwareInfoDTO>
){

    suspend operator fun invoke() {
        val result = DeviceApiRepository.checkOTA(wifiParams)
        if (result.isSuccess) {
            result.data?.forEach {
                // For duplicate deviceIds the last entry is kept, and a null deviceId throws.
                wifiMap[it.deviceId!!] = it
            }
        } else {
            error.element = result
        }
    }
}
