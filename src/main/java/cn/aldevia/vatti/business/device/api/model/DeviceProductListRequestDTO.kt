/*
 * Request body carrying a required productKey plus the fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceProductListRequestDTO(
    var productKey: String
) : BaseRequestParam()
