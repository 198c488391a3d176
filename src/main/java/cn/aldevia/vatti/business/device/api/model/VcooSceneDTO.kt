/*
 * A serializable scene description whose ten properties are all nullable. Eight default to null,
 * but the two thumbnail URLs have no default, so every constructor call must pass them, even as
 * null.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.business.device.api.model.enums.SceneType

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VcooSceneDTO(
    var id: String? = null,
    var sceneName: String? = null,
    var sceneType: SceneType? = null,
    var thenExecuteContent: String? = null,
    var whenTextContent: String? = null,
    var whenTipContent: String? = null,
    var defaultConditionDeviceName: String? = null,
    var defaultActionDeviceName: String? = null,
    var defaultConditionDeviceThumbUrl: String?,
    var defaultActionDeviceThumbUrl: String?
): Serializable
