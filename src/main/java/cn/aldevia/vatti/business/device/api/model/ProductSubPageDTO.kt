package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Description : 产品子页面
 */
@JsonClass(generateAdapter = true)
data class ProductSubPageDTO(
    var name: String? = null,
    var content: String? = null
) : Serializable
