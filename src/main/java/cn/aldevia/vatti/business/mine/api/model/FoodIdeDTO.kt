package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * AI识别 ： 扫描菜谱及食材返回的 model
 */
@JsonClass(generateAdapter = true)
data class FoodIdeDTO(
        var description: String? = null,
        var efficacy: String? = null,
        var id: Long? = null,
        var image: String? = null,
        var name: String? = null,
        var nutritionList: List<String>? = null,
        var isEmpty: Boolean? = false
) : BaseRequestParam()
