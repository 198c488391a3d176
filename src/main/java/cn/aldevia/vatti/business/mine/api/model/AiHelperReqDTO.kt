/*
 * Request parameters that name the service to query; the other request fields come from
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiHelperReqDTO(
    // value： appV5AiSwitch
    var serviceName: String = "appV5AiSwitch",
): BaseRequestParam()
