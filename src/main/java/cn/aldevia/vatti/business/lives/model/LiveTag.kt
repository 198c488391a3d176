package cn.aldevia.vatti.business.lives.model

import cn.aldevia.vatti.business.lives.api.model.LiveTagDTO

/**
 * 标签
 */
data class LiveTag(
    var defaultTag: String?,
    var tagArray: List<LiveTagDTO>?
)
