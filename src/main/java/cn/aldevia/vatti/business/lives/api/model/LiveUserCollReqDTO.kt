/*
 * Request body carrying a LiveCategory and two Int values, currentPage and pageSize, plus the
 * fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveUserCollReqDTO(
    var type: LiveCategory,
    var currentPage: Int,
    var pageSize: Int
) : BaseRequestParam()
