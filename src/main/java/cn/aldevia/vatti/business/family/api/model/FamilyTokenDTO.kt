/*
 * Holds a single nullable token string, read from and written to JSON.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FamilyTokenDTO(

    /**
     * Token
     */
    var token: String? = null,

    ) : Serializable
