/*
 * Serializable holder for a device id, a DeviceShadowAttr list, a method and a time, all optional.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DevicePluginPushDTO(
    var deviceId: String? = null,
    var items: List<DeviceShadowAttr>? = null,
    var method: String? = null,
    var time: String? = null
) : Serializable
