/*
 * Binds one product-case card. The cover goes through GlideHelper, the title is set, and the
 * visitor, like and collect counts are formatted by LiveUITools.num2Text. The like and collect
 * icons follow each item's isLiked and isCollected flags, and the card shadow depends on the row's
 * position. LoadMoreModule adds the list library's load-more support.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class ProductCaseAdapter : BaseQuickAdapter<ProductCaseDTO, BaseViewHolder>(R.layout.lives_item_product_case), LoadMoreModule {
    var onLikeChange: ((ProductCaseDTO)->Unit)? = null
    var onCollectChange: ((ProductCaseDTO)->Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: ProductCaseDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, helper.getView<ImageView>(R.id.iv_cover))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_read, LiveUITools.num2Text(item.visitorCount))
        val tvLike = helper.getView<TextView>(R.id.tv_like)
        val tvCollect = helper.getView<TextView>(R.id.tv_collect)
        tvLike.text = LiveUITools.num2Text(item.likeCount)
        tvCollect.text = LiveUITools.num2Text(item.collectCount)
        // Both states are always set, so a recycled row never keeps the previous item's icon.
        LiveUITools.setLeftDrawable(tvLike, if(item.isLiked) R.mipmap.lives_ic_like_yes else R.mipmap.lives_ic_like_no)
        LiveUITools.setLeftDrawable(tvCollect, if(item.isCollected) R.mipmap.lives_ic_collect_yes else R.mipmap.lives_ic_collect_no)
        val swCaseItem = helper.getView<ShadowLayout>(R.id.sw_bg)
        // Positions 0 and 1 hide the shadow and every other position shows it. It is set both ways
        // because holders are recycled.
        if(helper.layoutPosition == 0 || helper.layoutPosition == 1){
            swCaseItem.setShadowHidden(true)
        }else{
            swCaseItem.setShadowHidden(false)
        }

    }
}
