package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
*@desc：设备故障返回
 */

@JsonClass(generateAdapter = true)
class DeviceErrorResponse (
    var errorName : String? = null,
    var errorCn : String? = null,
    var msgTime : Long? = null
): BaseRequestParam()
