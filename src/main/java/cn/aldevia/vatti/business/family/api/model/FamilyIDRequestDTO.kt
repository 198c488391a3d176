/*
 * Request body carrying a non-null familyId plus the request fields inherited from
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FamilyIDRequestDTO(
    val familyId: String
) : BaseRequestParam()
