/*
 * Carries three nullable strings, fwVer, hwVer and sn, with a Moshi adapter requested by
 * annotation.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceVerMCUDTO (
    var fwVer: String?,
    var hwVer: String?,
    var sn: String?,
)
