/*
 * Sends the MCU firmware check request. On success it stores each returned firmware entry in the
 * shared map under its deviceId. On failure it stores the result in the shared error holder, which
 * CheckOtaAction reports.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO

import kotlin.jvm.internal.Ref

internal class CheckOtaMcuAction(
    val mcuParams: DeviceOTACheckDTO,
    val error: Ref.ObjectRef<NetResultData<out Any>>,
    val mcuMap: MutableMap<String, FirmwareInfoDTO>
){

    suspend operator fun invoke() {
        val result = DeviceApiRepository.checkOTA(mcuParams)
        if (result.isSuccess) {
            result.data?.forEach {
                // A later entry with the same deviceId replaces an earlier one, and an entry with
                // a null deviceId throws.
                mcuMap[it.deviceId!!] = it
            }
        } else {
            error.element = result
        }
    }
}
