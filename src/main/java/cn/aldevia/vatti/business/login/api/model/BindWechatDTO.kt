package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**********************************************************
 * description 微信登录绑定请求
 *********************************************************/
@JsonClass(generateAdapter = true)
data class BindWechatDTO(
    // 手机号
    var phone: String? = null,
    // 短信验证码的类型
    var smsCode: PhoneCode? = null,
    // 验证码
    var verificationCode: String? = null,
    // 微信返回的openid
    @Json(name = "openId") var wxOpenId: String? = null,
    // 微信返回的token
    @Json(name = "access_token") var wxToken: String? = null,
    // 是否强制绑定
    @Json(name = "fb") var forceBind: Int? = null,
) : BaseRequestParam()
