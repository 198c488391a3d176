/*
 * Holds a required id and optional deviceName, nickname and isBigCard, all null by default, for
 * the generated Moshi adapter.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceModifyRequestDTO(
    var id: String,
    var deviceName: String? = null,
    var nickname: String? = null,
    var isBigCard: Int? = null
) : BaseRequestParam()
