package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceProductListRequestDTO

/**
 * Search products by key and post the result list
 * @param productKey String
 */
internal suspend fun DeviceViewModel.loadSearchKey(productKey: String) {
    DeviceApiRepository.getSearchKey(DeviceProductListRequestDTO(productKey = productKey)).also {
        if (!it.isSuccess()) {
            netError.postValue(it)
        } else {
            // Null data is posted as an empty list, so observers only get a non-null list.
            productResult.postValue(it.data ?: ArrayList())
        }
    }
}
