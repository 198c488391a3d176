package cn.aldevia.vatti.business.lives.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**按分类展示的 UI model，itemType 默认取分类序号 */
data class LiveUIContent(val category: LiveCategory,
                         var data: Any? = null,
                         override val itemType: Int = category.ordinal
) : MultiItemEntity
