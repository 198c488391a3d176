/*
 * Moshi-serialised request model with seven optional string fields, each null by default; its
 * adapter also reads and writes accessKeyId, accessToken, timestamp and sign.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRrpcDTO(
    var familyId: String? = null,
    var productId: String? = null,
    var sn: String? = null,
    var deviceName: String? = null,
    var mac: String? = null,
    var orderKey: String? = null,
    var value: String? = null,
) : BaseRequestParam()
