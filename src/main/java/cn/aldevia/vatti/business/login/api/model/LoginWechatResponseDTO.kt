/*
 * Extends LoginResponseDTO with three properties read from the keys wchatNickname, wchatSex and
 * wchatHeadimgurl, and re-declares accessToken and phone as overrides passed to the parent.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginWechatResponseDTO(
        override var accessToken : String?=null,
        override var phone :String?=null,
        @Json(name = "wchatNickname")
        var wechatNickname : String?=null,    //微信昵称
        @Json(name = "wchatSex")
        var wechatSex: Int =0,          //微信性别
        @Json(name = "wchatHeadimgurl")
        var wechatImg : String?=null   //头像
) : LoginResponseDTO(accessToken, phone)
