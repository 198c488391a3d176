/*
 * Request parameters holding nullable mode and deviceName strings, null by default, plus
 * BaseRequestParam's properties.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCameraReqDTO(
    var mode: String? = null,
    var deviceName: String? = null,
) : BaseRequestParam()
