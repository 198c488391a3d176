/*
 * Serializable family member record; every field is nullable and defaults to null, so partial JSON
 * still builds.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FamilyMemberDTO(
    var userId: String? = null,
    var nickName: String? = null,
    var role: String? = null,
    var phone: String? = null,
    var picUrl: String? = null,
) : Serializable
