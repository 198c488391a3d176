/*
 * Holds eight optional network-configuration and binding strings, all defaulting to null;
 * BindDeviceDTO carries it as configNetWork.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigNetWorkDTO(
    var bindBeginTime: String? = null,
    var bindEndTime: String? = null,
    var configBeginTime: String? = null,
    var configEndTime: String? = null,
    var connectResult: String? = null,
    var connectType: String? = null,
    var sisid: String? = null,
    var ssid: String? = null
)
