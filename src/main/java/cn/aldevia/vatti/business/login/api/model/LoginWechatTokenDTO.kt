/*
 * Data class for a token payload with snake_case keys such as access_token, expires_in and
 * refresh_token; every property has a default, so any key may be absent.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWechatTokenDTO(
        @Json(name = "access_token")
        var accessToken: String?=null,
        @Json(name = "expires_in")
        var expiresIn: Long=0,
        var openid: String?=null,
        @Json(name = "refresh_token")
        var refreshToken : String?=null,
        var scope : String?=null,
        var unionid : String?=null
)
