package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 产品参数dto
 *
 * @property id 参数id
 *
 * @property name 参数名称
 * @property content 参数内容
 */
@JsonClass(generateAdapter = true)
data class ProductParamDTO(
        var id: String? = null,
        var name: String? = null,
        var content: String? = null,
) : Serializable
