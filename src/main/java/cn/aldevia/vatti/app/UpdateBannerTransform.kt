/*
 * Builds a transform that stores the banner list as JSON text in the entity. If JsonUtils.format
 * returns null, an empty string is stored instead.
 */
package cn.aldevia.vatti.app

import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO

fun updateBannerTransform(list: MutableList<BannerPropertyDTO>): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .setBannerJson(JsonUtils.format(list) ?: "")
            .build()
    }
}
