/*
 * Request parameters carrying only a device ID beyond BaseRequestParam, serialized by a
 * Moshi-generated adapter.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceDetailRequestDTO(
    /**
     * 设备ID
     */
    var deviceId: String
) : BaseRequestParam()
