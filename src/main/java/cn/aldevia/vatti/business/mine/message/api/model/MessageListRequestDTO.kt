/*
 * Paged message-list request: a required category and an optional page number and page size, both
 * null unless given, plus inherited request fields.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageListRequestDTO (
    /**
     * 消息分类
     */
    val category:Int,

    /**
     * 当前页，分页使用
     */
    val currentPage:Int? = null,
    /**
     * 每页条数，分页使用
     */
    val pageSize:Int? = null
) : BaseRequestParam()
