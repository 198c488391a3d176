/*
 * Looks up product models for a pid and posts them, or posts the failed result to netError.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.ProductApiRepository
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO

/**
 * 根据pid获取设备类型
 */
suspend fun DeviceViewModel.searchDeviceType(pid: String) {
    val result = ProductApiRepository.productPidSearch(pid)
    if (result.isSuccess) {
        // Data that is not a list becomes an empty list.
        productResult.postValue(result.data as? List<ProductModelDTO> ?: ArrayList())
    } else {
        netError.postValue(result)
    }
}
