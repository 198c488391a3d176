/*
 * Carries a login response's access token and phone, both nullable and overridable by subclasses.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class LoginResponseDTO(
        open var accessToken: String? = null,
        open var phone: String? = null,
)
