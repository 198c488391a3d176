/*
 * Mutable, Serializable Moshi model whose four properties are all nullable and default to null, so
 * any subset decodes.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
open class FamilyAutoOtaDTO(var familyId: String? = null, // 家庭id
                            var userId: String? = null, // 用户id
                            var id: String? = null,
                            var state: Int? = null
) : Serializable
