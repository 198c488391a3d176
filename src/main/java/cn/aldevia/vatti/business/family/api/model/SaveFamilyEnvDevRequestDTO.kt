/*
 * Carries five required constructor values, with BaseRequestParam supplying the remaining request
 * fields; @JsonClass asks Moshi for a dedicated adapter.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SaveFamilyEnvDevRequestDTO(
        val familyId: String,
        val productId: String,
        val productKey: String,
        val deviceName: String,
        val keyId: Int,
) : BaseRequestParam()
