/*
 * Shows each tag string in the name view of a simple row, and ProductRecommendAdapter uses it for
 * its nested horizontal tag list.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import cn.aldevia.vatti.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_draw_choice_popup) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.name, item)
    }
}
