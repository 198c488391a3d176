/*
 * Holds a login-code request: the phone number, the SMS code and optional captcha verification
 * fields. Moshi serializes it through a generated adapter, and it extends BaseRequestParam.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginCodeRequestDTO(
    var phone: String,
    var smsCode: PhoneCode,
    var smsType: Int? = null,
    var captchaId: String ? = null,
    var lotNumber: String ? = null,
    var captchaOutput: String ? = null,
    var passToken: String ? = null,
    var genTime: String ? = null,
) : BaseRequestParam()
