/*
 * One help-center category with its id, label and items, each defaulted when missing.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HelpCenterDTO(
        var categoryId: Int = 0,
        var category: String? = null,
        var list: MutableList<HelpCenterItemDTO>? = null
)
