package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * Request body for linking a device to a family; both ids are required and the signing fields come
 * from the base class.
 */
@JsonClass(generateAdapter = true)
class BindDevSceneRequestDTO constructor(
    /**
     * deviceId	String		是	设备ID
     */
    var deviceId: String,

    /**
     * familyId	String		是	家庭ID
     */
    var familyId: String
) : BaseRequestParam()
