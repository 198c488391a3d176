/*
 * Binds live skill items to a minimal row that shows only the title, without the thumbnail or
 * visitor count that ProductSkillAdapter shows.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SkillsSimpleAdapter : BaseQuickAdapter<LiveSkillsDTO, BaseViewHolder>(R.layout.item_produce_skill_simple) {
    override fun convert(holder: BaseViewHolder, item: LiveSkillsDTO) {
        holder.setText(R.id.name, item.title)
    }
}
