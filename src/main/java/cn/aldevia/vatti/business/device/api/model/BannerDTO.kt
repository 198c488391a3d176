/*
 * Banner record holding audit times and user ids, an id and a property list; every field may be
 * null.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BannerDTO (
    var createTime: Long?,
    var createUserId: String?,
    var id: String?,
    var properties: List<BannerPropertyDTO>?,
    var updateTime: Long?,
    var updateUserId: String?
): Serializable
