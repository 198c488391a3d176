package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 场景缓存数据
 */
@JsonClass(generateAdapter = true)
data class ScenesCache(
    var familyId: String,
    var scenesArray: MutableList<ScenesDetailDTO> = ArrayList(),
    var recommendArray: MutableList<ScenesDetailDTO> = ArrayList(),
) : Serializable
