/*
 * Sends a spe_stat value of 2 to one device through the device RRPC call, unless its current
 * spe_stat is missing, blank or already 2.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.blankj.utilcode.util.GsonUtils

internal class DeleteRrpcAction(
    val device: DeviceDetailDTO,
) {

    suspend operator fun invoke() {
        // If device.bean is null, null is passed as the property status.
        val data = BaseVcooPointCode.getData(device.bean?.propertyStatus, "spe_stat")

        //spe_stat 已为 2 时不再下发
        if (data != null && data.isNotBlank() && data != "2") {
            val param = hashMapOf(
                "spe_stat" to "2"
            )
            // The body is the JSON of a one-entry map. A null deviceId throws here.
            DeviceApiRepository.postDeviceRrpc(device.deviceId!!, GsonUtils.toJson(param))
        }
    }

}
