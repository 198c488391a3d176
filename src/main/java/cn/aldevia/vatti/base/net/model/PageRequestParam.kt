package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.JsonClass

/**
 * A signed request for one page of a list; pages count from 1.
 */
@JsonClass(generateAdapter = true)
open class PageRequestParam(
    open var currentPage: Int = 1,
    open var pageSize: Int = 10,
) : BaseRequestParam()
