package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

/**
 * 固件升级请求参数
 */
@JsonClass(generateAdapter = true)
class DeviceUpgradeParam (
    var deviceId: String? = null,
    var deviceName: String? = null,
    var productKey: String? = null,
    var sn: String? = null,
    var deviceMac: String? = null,
    var confirmStatus: String? = null,
    var upgrade: DeviceUpgradeBean? = null
)
