/*
 * Request parameters for a live-tag query, carrying the live category and family ID on top of the
 * fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTagReqDTO(
        /**
         * 直播类型
         */
        var type: LiveCategory,
        /**
         * 家庭ID
         */
        var familyId: String
) : BaseRequestParam()
