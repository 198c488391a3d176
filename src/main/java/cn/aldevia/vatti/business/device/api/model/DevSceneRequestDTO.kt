/*
 * Serializable request holding two required strings, id and familyId, plus fields inherited from
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DevSceneRequestDTO(var id: String,var familyId: String): BaseRequestParam()
