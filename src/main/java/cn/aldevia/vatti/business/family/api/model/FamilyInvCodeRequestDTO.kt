/*
 * Request body carrying a non-null inviteCode plus the request fields inherited from
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FamilyInvCodeRequestDTO(
  val inviteCode: String
) : BaseRequestParam()
