/*
 * One help-center entry with question, link and name text, each null when missing.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpCenterItemDTO(
        var question: String? = null,
        var link: String? = null,
        var name: String? = null
)
