/*
 * Data class whose equals, hashCode and copy see only familyId, never the inherited request
 * fields.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyInviteAcceptDTO(
    val familyId: String
) : BaseRequestParam()
