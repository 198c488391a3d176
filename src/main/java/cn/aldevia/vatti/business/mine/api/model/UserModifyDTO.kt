/*
 * Request body of optional profile fields, each defaulting to null, that extends BaseRequestParam
 * and is serialized by a Moshi-generated adapter.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.mine.api.enums.Gender
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserModifyDTO(
    var nickname: String? = null,
    var gender: Gender? = null,
    var birthday: Long? = null,
    var picUrl: String? = null,
    var weight: Int? = null,
    var height: Int? = null,
) : BaseRequestParam()
