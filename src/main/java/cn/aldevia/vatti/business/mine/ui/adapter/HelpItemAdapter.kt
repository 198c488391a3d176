/*
 * Lists help-center questions, binding only each HelpCenterItemDTO's question text into tv_name;
 * click handling is attached by HelpPagerAdapter.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.api.model.HelpCenterItemDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HelpItemAdapter: BaseQuickAdapter<HelpCenterItemDTO, BaseViewHolder>(R.layout.item_help_question) {
    override fun convert(holder: BaseViewHolder, item: HelpCenterItemDTO) {
        holder.setText(R.id.tv_name, item.question)
    }
}
