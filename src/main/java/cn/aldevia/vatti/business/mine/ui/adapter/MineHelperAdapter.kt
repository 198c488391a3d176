/*
 * Shows the help menu, one row per MineHelpType, setting each row's tv_name from the enum's
 * titleRes string resource.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.ui.enums.MineHelpType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineHelperAdapter:BaseQuickAdapter<MineHelpType, BaseViewHolder>(R.layout.item_help) {
    override fun convert(holder: BaseViewHolder, item: MineHelpType) {
        holder.setText(R.id.tv_name, item.titleRes)
    }
}
