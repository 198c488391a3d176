/*
 * Saves the banner list by passing its transform to the repository store's updateData, returning
 * that call's result.
 */
package cn.aldevia.vatti.app

import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO

suspend fun updateBanner(list: MutableList<BannerPropertyDTO>): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateBannerTransform(list))
}
