/*
 * Holds one system scene entry as mutable properties defaulting to zero, false or null. Because of
 * these defaults, the JSON adapter can create an empty instance and set only the keys that arrive.
 * @JsonClass links the class to that adapter, and Serializable lets an instance be serialized as a
 * whole.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ScenesSystemResponseDTO : Serializable {
    companion object {
        const val COOK_WASH: Int = 203
        const val HOOD_STOVE: Int = 202
        const val NFC: Int = 204
        const val HOOD: Int = 205
    }

    var type = 0
    var sysType = 0
    var name: String? = null
    var img: String? = null
    var order = 0
    var oneKeyScene = 0
    var userCreateStatus = 0
    var userSceneSysId: String? = null
    /**
     * Typed Any? so that whatever JSON value arrives, whether a number, string, object or array,
     * is kept in the form Moshi decodes it.
     */
    var userSceneStatus: Any? = null
    var id: String? = null
    var sceneName: String? = null
    var sceneDesc: String? = null
    var sceneType = 0
    var whenTextContent: String? = null
    var whenTipContent: String? = null
    var thenExecuteContent: String? = null
    var thumbUrl: String? = null
    var isSelect = false
    var supportConditionProductIdList: List<String>? = null
    var supportActionProductIdList: List<String>? = null
}
