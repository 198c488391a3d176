/*
 * Request body for a paged product-case query, adding category codes and an optional family id to
 * the page number and size that PageRequestParam holds.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.base.net.model.PageRequestParam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCaseReqDTO(
    var categoryCode: List<String>?,
    override var currentPage: Int,
    override var pageSize: Int,
    var familyId: String? = null
) : PageRequestParam(currentPage,pageSize)
