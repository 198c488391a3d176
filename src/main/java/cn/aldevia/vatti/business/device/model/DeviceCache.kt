/*
 * Holds one family id with its mutable list of device details. It can be written by Java
 * serialization and by a generated Moshi JSON adapter.
 */
package cn.aldevia.vatti.business.device.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceCache(
    val familyId: String,
    val deviceArray: MutableList<DeviceDetailDTO>
) : Serializable
