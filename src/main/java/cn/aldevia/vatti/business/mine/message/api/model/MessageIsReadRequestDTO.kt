/*
 * Mark-as-read request body holding one required message id plus the inherited request fields.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageIsReadRequestDTO(
    val id: String,
) : BaseRequestParam()
