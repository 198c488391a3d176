/*
 * Fetches a device's detail, then runs the wifi and MCU OTA checks concurrently in the given
 * scope, with both writing into shared detail and error references. Once both finish, any error is
 * posted and the detail, carrying whatever versions the checks set, goes to deviceDetail.
 */
package cn.aldevia.vatti.business.device.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTADTO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 获取最新设备详情
 * @param id 设备ID
 * @param scope 协程作用域
 */
internal suspend fun DeviceViewModel.loadDeviceDetail(scope: CoroutineScope, id: String) {
    DeviceApiRepository.getDeviceDetail(DeviceDetailRequestDTO(deviceId = id)).also { resultDTO ->
        if (!resultDTO.isSuccess()) {
            netError.postValue(resultDTO)
            return
        }
        if (resultDTO.data == null) {
            netError.postValue(resultDTO)
            return
        }
        val detail = Ref.ObjectRef<DeviceDetailDTO?>()
        detail.element = resultDTO.data
        // OTA update check
        val wifiParams = DeviceOTACheckDTO(firmwareType = "wifi")
        val mcuParams = DeviceOTACheckDTO(firmwareType = "mcu")
        // Both requests carry the same device entry built from the fetched detail.
        val param = DeviceOTADTO(dto = detail.element!!)
        wifiParams.devices.add(param)
        mcuParams.devices.add(param)
        val jobList = ArrayList<Deferred<Unit>>()
        val error = Ref.ObjectRef<NetResultData<*>?>()
        jobList.add(scope.async {
            checkWifiOta(wifiParams, error, detail)
        })
        jobList.add(scope.async {
            checkMcuOta(mcuParams, error, detail)
        })
        // Awaiting both keeps the detail from being posted half-filled.
        jobList.forEach {
            it.await()
        }
        val errorResult = error.element
        // The detail is still posted after an error; if both checks fail, the later write wins.
        if (errorResult != null) {
            netError.postValue(errorResult)
        }
        (deviceDetail as MutableLiveData<DeviceDetailDTO?>).postValue(detail.element)
    }
}
