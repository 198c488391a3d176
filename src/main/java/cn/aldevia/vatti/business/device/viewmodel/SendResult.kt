/*
 * Reports one Wi-Fi mapping result to the server and, on success, drops it from the pending list
 * saved through APP.setSaleAfterMapping. A failed report leaves both allData and the saved value
 * unchanged.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.belreren.base.app.ApplicationContext
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.bean.configwifi.bean.WifiMappingBean
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceReportMappingRequestDTO
import com.blankj.utilcode.util.GsonUtils

/**
 * 向服务器发送结果
 */
suspend fun DeviceViewModel.sendResult(wifiMappingBean: WifiMappingBean, allData: MutableList<WifiMappingBean>) {
    val request = DeviceReportMappingRequestDTO().apply {
        productId = wifiMappingBean.productId
        phoneMac = wifiMappingBean.phoneMac
        newDeviceMac = wifiMappingBean.newDeviceMac
        oldDeviceMac = wifiMappingBean.oldDeviceMac
        allocId = wifiMappingBean.allocId
        jsonPvDataId = wifiMappingBean.jsonPvDataId
        // Success flags are sent inverted as codes: true becomes "0" and false becomes "1".
        profileResult = if (wifiMappingBean.profileResult) "0" else "1"
        firmwareResult = if (wifiMappingBean.firmwareResult) "0" else "1"
    }
    val result = DeviceApiRepository.postReportMappingResult(request)
    if (result.isSuccess) {
        if (APP.isDevelop()) {
            ToastUtils.showToast(ApplicationContext.application, "烧录结果" + if (wifiMappingBean.profileResult) "成功" else "失败")
        }
        // With a single entry, the saved value is cleared outright; otherwise the bean is removed
        // from allData and the rest is stored as JSON, so the caller's list is changed too.
        if (allData.size == 1) {
            APP.setSaleAfterMapping("")
        } else {
            allData.remove(wifiMappingBean)
            APP.setSaleAfterMapping(GsonUtils.toJson(allData))
        }
    }
}
