/*
 * Area record with a required adcode and optional name, pinyin, level and parent; CityRepository
 * parses stored JSON into these.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FamilyAreaDTO(
    var adcode: String,
    var firstWrite: String? = null,
    var isMunicipality: Boolean? = null,
    var level: String? = null,
    var name: String? = null,
    var parent: Int? = null,
    var pinyin: String? = null
) : Serializable
