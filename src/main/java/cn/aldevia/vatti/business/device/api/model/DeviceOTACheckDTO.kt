/*
 * Request holding a firmware type that defaults to null and a mutable device list that starts
 * empty.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceOTACheckDTO(
    var firmwareType: String? = null,
    val devices: MutableList<DeviceOTADTO> = arrayListOf()
) : BaseRequestParam()
