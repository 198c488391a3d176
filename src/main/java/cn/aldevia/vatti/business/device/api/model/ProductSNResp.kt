/*
 * Carries a product's id, key and serial number, each optional and null by default, and is
 * Serializable.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductSNResp(
    var productId: String? = null,
    var productKey: String? = null,
    var sn: String? = null
) : Serializable
