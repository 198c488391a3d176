/*
 * Request body for saving a device scene, with six optional scene fields on top of
 * BaseRequestParam.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SaveDevSceneRequestDTO(var id: String? = null,
                             var familyId: String? = null,
                             var sceneId: String? = null,
                             var conditionDeviceId: String? = null,
                             var executionDeviceId: String? = null,
                             var sceneStatus: Int? = null) : BaseRequestParam() {
    /**
     * Copies the six matching fields from a ScenesDetailDTO, so a fetched scene can be sent back
     * as a save request.
     */
    constructor(scenesDetailDTO: ScenesDetailDTO) : this(id = scenesDetailDTO.id,
            familyId = scenesDetailDTO.familyId,
            sceneId = scenesDetailDTO.sceneId,
            conditionDeviceId = scenesDetailDTO.conditionDeviceId,
            executionDeviceId = scenesDetailDTO.executionDeviceId,
            sceneStatus = scenesDetailDTO.sceneStatus)
}
