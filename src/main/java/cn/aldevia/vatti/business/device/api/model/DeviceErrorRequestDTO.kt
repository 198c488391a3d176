/*
 * Request parameters for a device, identified by deviceName and productId, plus queryDay, the
 * number of days to query.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceErrorRequestDTO(
    /**
     * 查询多少天内
     */
    var queryDay: Int,

    var deviceName: String,

    var productId: String
) : BaseRequestParam()
