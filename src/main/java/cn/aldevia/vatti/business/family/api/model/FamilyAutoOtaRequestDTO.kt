/*
 * Request parameters on top of BaseRequestParam: familyId and userId are required, while id and
 * state default to null.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FamilyAutoOtaRequestDTO(
        var familyId: String,
        var userId: String, // 用户ID
        var id: String? = null,
        var state: Int? = null
) : BaseRequestParam()
