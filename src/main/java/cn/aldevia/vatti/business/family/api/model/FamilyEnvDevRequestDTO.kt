package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * 环境参数设备请求参数
 */
@JsonClass(generateAdapter = true)
open class FamilyEnvDevRequestDTO(
  val familyId: String,
  val keyId: Int
) : BaseRequestParam()
