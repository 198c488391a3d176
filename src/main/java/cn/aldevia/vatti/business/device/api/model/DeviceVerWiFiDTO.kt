package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @ClassName : DeviceVerWiFiDTO
 */
@JsonClass(generateAdapter = true)
data class DeviceVerWiFiDTO(
    @Json(name = "SDK")
    var sdk: String?,

    var fwVer: String?,

    var hwVer: String?,

    var mac: String?
)
