/*
 * Holds a user disturb record whose nullable fields all default to null, mapped to JSON by Moshi.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDisturbDTO(
    var id: String? = null,
    var appUserId: String? = null,
    var status: Int? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null
) {
    /**
     * Null or any status other than 1 reads as false; Moshi skips this property.
     */
    @Json(ignore = true)
    val isEnable: Boolean get() = status == 1
}
