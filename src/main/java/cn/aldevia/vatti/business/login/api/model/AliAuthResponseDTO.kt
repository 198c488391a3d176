/*
 * Moshi-mapped holder for four optional string fields, named as in the JSON, each defaulting to
 * null.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliAuthResponseDTO(
    var lot_number: String? = null,
    var captcha_output: String? = null,
    var pass_token: String? = null,
    var gen_time: String? = null
)
