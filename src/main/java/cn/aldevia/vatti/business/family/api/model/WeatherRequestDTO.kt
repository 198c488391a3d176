/*
 * A request with one required adcode plus the fields of BaseRequestParam.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WeatherRequestDTO(val adcode: String) : BaseRequestParam()
