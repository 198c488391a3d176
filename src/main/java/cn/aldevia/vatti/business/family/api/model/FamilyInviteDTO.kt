/*
 * Extends FamilyIDRequestDTO with a phone and a source that defaults to 1 when omitted.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FamilyInviteDTO(familyId: String, val phone: String, val source: Int = 1) : FamilyIDRequestDTO(familyId)
