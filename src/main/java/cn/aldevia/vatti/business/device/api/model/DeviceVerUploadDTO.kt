/*
 * Pairs nullable mcu and wifi version objects for Moshi serialization.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceVerUploadDTO (
    var mcu: DeviceVerMCUDTO?,
    var wifi: DeviceVerWiFiDTO?,
)
