/*
 * Moshi-mapped login response with nullable strings defaulting to null and requestCode defaulting
 * to 0.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliLoginResponseDTO(
    var code: String? = null,
    var msg: String? = null,
    var requestCode: Int = 0,
    var token: String? = null,
    var vendorName: String? = null
)
