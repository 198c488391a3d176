/*
 * Request body carrying an area code alongside the inherited family ID.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FamilyAdCodeDTO(
    familyId: String,
    val adcode: String,
) : FamilyIDRequestDTO(familyId)
