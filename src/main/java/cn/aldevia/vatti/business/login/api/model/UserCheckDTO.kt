package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * 用户校验请求参数，继承 BaseRequestParam。
 */
@JsonClass(generateAdapter = true)
data class UserCheckDTO(
  val verificationCode: String,
) : BaseRequestParam()
