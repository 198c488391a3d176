package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * AI识别: 上传图片信息
 */
@JsonClass(generateAdapter = true)
data class FoodIdeReqDTO(
        var image_url: String? = null

) : BaseRequestParam()
