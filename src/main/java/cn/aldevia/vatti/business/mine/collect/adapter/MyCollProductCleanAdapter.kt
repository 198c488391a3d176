/*
 * Binds collected product-clean items into cards that show a thumbnail, a title, an optional
 * category tag and a visitor count, with paged loading. The tag label is looked up in tagList on
 * each bind. If tagList changes, rows already on screen keep their old label until they are bound
 * again.
 */
package cn.aldevia.vatti.business.mine.collect.adapter

import android.annotation.SuppressLint
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.LiveTagDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class MyCollProductCleanAdapter :
    BaseQuickAdapter<ProductCleanDTO, BaseViewHolder>(R.layout.item_mycoll_product_clean),
    LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ProductCleanDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView(R.id.iv_coll_product))
        holder.setText(R.id.tv_coll_title, item.title)
        // The tag view is shown whenever categoryCode is non-null, even when no tag matches, and
        // in that case its text is set to null. The match compares the code's first character with
        // productIdPrefix; for example, a code "K01" looks for the tag whose prefix is 'K'.
        if(item.categoryCode !=null) {
            holder.setText(
                R.id.tv_tag_btn,
                tagList?.firstOrNull { it.productIdPrefix == item.categoryCode?.firstOrNull() }?.aliasName
            )
            holder.setVisible(R.id.tv_tag_btn, true)
        }else{
            holder.setVisible(R.id.tv_tag_btn, false)
        }
        holder.setText(R.id.tv_coll_num, LiveUITools.num2Text(item.visitorCount))
        val layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)
        // Positions 0 and 1 hide the shadow and every other row shows it. Setting both branches
        // resets reused holders.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            layoutShadow.setShadowHidden(true)
        } else {
            layoutShadow.setShadowHidden(false)
        }
    }

    /**
     * While this is null, every visible tag is given null text.
     */
    var tagList: List<LiveTagDTO>? = null
}
