/*
 * Binds live skill rows with a thumbnail, a title and a visitor count formatted by
 * LiveUITools.num2Text. The card shadow is hidden only on the row at layout position 0.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.widget.ImageView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class ProductSkillAdapter : BaseQuickAdapter<LiveSkillsDTO, BaseViewHolder>(R.layout.item_product_skill), LoadMoreModule {
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: LiveSkillsDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.name, item.title)
        holder.setText(R.id.desc, LiveUITools.num2Text(item.visitorCount))
        val view = holder.getView<ShadowLayout>(R.id.sl_view)
        // Both branches set the shadow explicitly, because a recycled row that was once first
        // would otherwise keep its shadow hidden at another position.
        if (holder.layoutPosition == 0) {
            view.setShadowHidden(true)
        } else {
            view.setShadowHidden(false)
        }
    }
}
