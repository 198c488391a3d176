/*
 * Data class holding nullable familyId and orderKey, both required constructor arguments, for
 * Moshi.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceNFCCheckDTO(
    var familyId: String?,
    var orderKey: String?,
) : BaseRequestParam()
