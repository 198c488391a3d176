/*
 * Request model that pairs a user id with the family id held by FamilyIDRequestDTO.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FamilyDeleteMemberDTO(
    familyId: String,
    val userId: String,
) : FamilyIDRequestDTO(familyId)
