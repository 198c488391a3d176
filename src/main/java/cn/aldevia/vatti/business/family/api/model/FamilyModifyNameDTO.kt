/*
 * Rename request: a new name plus a family id handed to FamilyIDRequestDTO.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FamilyModifyNameDTO(
    familyId: String,
    val name: String
    ): FamilyIDRequestDTO(familyId)
