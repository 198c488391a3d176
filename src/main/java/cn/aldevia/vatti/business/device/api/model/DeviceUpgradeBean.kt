/*
 * Holds optional mcu and wifi objects, each null unless given; Moshi generates its adapter.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUpgradeBean(
    var mcu: DeviceVerMCUDTO? = null,
    var wifi: DeviceVerWiFiDTO? = null
)
