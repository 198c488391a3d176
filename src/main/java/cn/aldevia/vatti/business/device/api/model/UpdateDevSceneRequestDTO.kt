/*
 * Holds six required string and integer values, serialized by Moshi together with the request
 * fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateDevSceneRequestDTO(
    var familyId: String,
    var sceneId: String,
    var conditionDeviceId: String,
    var executionDeviceId: String,
    var id: String,
    var sceneStatus: Int
) : BaseRequestParam()
