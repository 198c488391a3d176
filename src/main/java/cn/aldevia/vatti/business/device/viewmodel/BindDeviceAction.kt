/*
 * Binds a device by name and product key to the current family through the NFC bind call and
 * reports the outcome to the view model. The network-config record sent with it is filled with
 * fixed values rather than real configuration data.
 */
package cn.aldevia.vatti.business.device.viewmodel

import android.text.TextUtils

import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.BindDeviceDTO
import cn.aldevia.vatti.business.device.api.model.ConfigNetWorkDTO

internal class BindDeviceAction(private val deviceName: String, private val productKey: String, private val viewModel: DeviceViewModel) {

    suspend operator fun invoke() {
        // Without a family ID nothing is sent and neither LiveData is posted.
        if (TextUtils.isEmpty(AppStoreRepository.familyId)) return
        val dto = ConfigNetWorkDTO()
        val familyId = AppStoreRepository.familyId
        val param = BindDeviceDTO(dto, deviceName, familyId, productKey = productKey)

        //配网参数
        dto.ssid = ""
        dto.sisid = ""
        // Each begin and end time is read from the clock separately at this moment, so the four
        // values are equal or a few milliseconds apart.
        dto.bindBeginTime = System.currentTimeMillis().toString()
        dto.bindEndTime = System.currentTimeMillis().toString()
        dto.configBeginTime = System.currentTimeMillis().toString()
        dto.configEndTime = System.currentTimeMillis().toString()
        dto.connectResult = "0"
        dto.connectType = "1"

        val result = DeviceApiRepository.bindNFCDevice(param)
        if (result.isSuccess) {
            // A successful result with null data posts nothing.
            if (result.data != null) {
                viewModel.bindResult.postValue(result.data!!)
            }
        } else {
            viewModel.netError.postValue(result)
        }
    }
}
