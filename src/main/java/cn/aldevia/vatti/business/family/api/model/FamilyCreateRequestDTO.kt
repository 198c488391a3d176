/*
 * Request parameters with one required, read-only familyName on top of BaseRequestParam.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FamilyCreateRequestDTO(
        val familyName: String
) : BaseRequestParam()
