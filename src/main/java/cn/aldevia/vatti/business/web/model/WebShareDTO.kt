/*
 * Moshi data class carrying one optional share flag, isShare.
 */
package cn.aldevia.vatti.business.web.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebShareDTO(var isShare: Boolean?) {
}
