/*
 * Wraps a MineOther entry with an optional mutable remark and AiHelperDTO.
 */
package cn.aldevia.vatti.business.mine.ui.model

import cn.aldevia.vatti.business.mine.api.model.AiHelperDTO

data class MineOtherItem(
    val type: MineOther,
    var remark: String? = null,
    var aiHelper: AiHelperDTO? = null
)
