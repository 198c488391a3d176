/*
 * Carries a family ID and device IDs; accessKeyId, accessToken, timestamp and sign come from
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUnbindRequestDTO(
  var familyId: String,
  var deviceIds: List<String>,
) : BaseRequestParam()
