/*
 * Scene request keyed by optional device, product and family ids, with the base request parameters
 * from BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SceneRequestDTO(var deviceId: String? = null,
                      var productId: String? = null,
                      var familyId: String? = null) : BaseRequestParam()
