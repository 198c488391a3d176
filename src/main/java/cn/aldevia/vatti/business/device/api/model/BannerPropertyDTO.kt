/*
 * Banner entry with an id, image and link URLs, a type and a non-null integer order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BannerPropertyDTO (
    var id: String?,
    var imgUrl: String?,
    var order: Int,
    var type: BannerType?,
    var url: String?
): Serializable
