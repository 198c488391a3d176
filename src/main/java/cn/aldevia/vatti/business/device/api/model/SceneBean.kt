/*
 * Serializable scene item with title, img, content and selection flag; img defaults to -1.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SceneBean(var title: String? = null, var img: Int = -1, var content: String? = null, var isSelect: Boolean = false) : Serializable {
}
