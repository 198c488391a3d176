/*
 * Carries the account-cancellation request fields plus the request fields inherited from
 * BaseRequestParam, serialized by Moshi.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCancelAccountDTO(

    var offKey: String? = null,

    /** 验证码 */
    var verificationCode: String? = null
) : BaseRequestParam()
