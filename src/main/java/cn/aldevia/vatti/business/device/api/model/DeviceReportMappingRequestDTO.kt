/*
 * Request body of eight optional strings, all defaulting to null, naming a product, a phone, a new
 * and an old device, two ids and two result flags, plus BaseRequestParam's inherited fields.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceReportMappingRequestDTO(
        var productId: String? = null,
        var phoneMac: String? = null,// 手机标志
        var newDeviceMac: String? = null,// 新设备标志
        var oldDeviceMac: String? = null,// 旧设备标志
        var allocId: String? = null, // 微信小程序adpuid
        var jsonPvDataId: String? = null, // 商户自定义统计数据
        var profileResult: String? = null,//0失败1成功
        var firmwareResult: String? = null //0失败1成功
) : BaseRequestParam()
