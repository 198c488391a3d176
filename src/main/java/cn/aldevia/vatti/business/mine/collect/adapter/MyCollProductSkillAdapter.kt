/*
 * Binds collected skill items into cards that show a thumbnail, a title and a visitor count, with
 * paged loading through LoadMoreModule. Unlike the two product adapters, it hides the shadow only
 * on the row at position 0.
 */
package cn.aldevia.vatti.business.mine.collect.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class MyCollProductSkillAdapter :
    BaseQuickAdapter<LiveSkillsDTO, BaseViewHolder>(R.layout.item_mycoll_product_skill),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LiveSkillsDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView(R.id.iv_coll_skill))
        holder.setText(R.id.tv_coll_title, item.title)
        holder.setText(R.id.tv_coll_num, LiveUITools.num2Text(item.visitorCount))
        val layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)
        // The shadow is set in both branches because view holders are reused, so a holder that
        // moves off position 0 gets its shadow back.
        if (holder.layoutPosition == 0) {
            layoutShadow.setShadowHidden(true)
        } else {
            layoutShadow.setShadowHidden(false)
        }
    }

}
