/*
 * Serializable request holding one required id, plus fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DelDevSceneRequestDTO(var id: String): BaseRequestParam()
