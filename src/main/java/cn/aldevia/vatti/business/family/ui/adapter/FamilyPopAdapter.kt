/*
 * Binds each family to a row with its name, a check mark when isSelect is set and an admin icon
 * when isAdmin is set.
 */
package cn.aldevia.vatti.business.family.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyPopAdapter : BaseQuickAdapter<FamilyResultDTO, BaseViewHolder>(R.layout.family_info_item) {
    override fun convert(holder: BaseViewHolder, item: FamilyResultDTO) {
        holder.setText(R.id.tvFamily, item.name)
        holder.setVisible(R.id.ivCheck, item.isSelect)
        holder.setVisible(R.id.ivAdmin, item.isAdmin)
    }
}
