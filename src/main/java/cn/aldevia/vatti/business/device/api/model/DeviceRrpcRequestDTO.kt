/*
 * Moshi request body pairing a required device id and message content with a 5000 default timeout
 * and two optional integer flags.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceRrpcRequestDTO(
    // 设备ID
    var deviceId: String,
    // 指令内容
    var messageContent: String,
    //超时时间，默认5000
    var timeout: Int = 5000,
    // 是否强制
    var isForce : Int? = null,
    //是否取消自动调温
    var cancelAutoAdjTemp : Int? = null,
) : BaseRequestParam()
