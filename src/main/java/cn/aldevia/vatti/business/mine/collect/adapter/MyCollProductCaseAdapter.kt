/*
 * Binds collected product-case items into cards that show a thumbnail, a title, a visitor count,
 * and like and collect counters, with paged loading through LoadMoreModule. Tapping a counter
 * changes the item in place and redraws the list. It then passes the item to onLikeChange or
 * onCollectChange, so the code that owns the adapter can act on the change.
 */
package cn.aldevia.vatti.business.mine.collect.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class MyCollProductCaseAdapter :
    BaseQuickAdapter<ProductCaseDTO, BaseViewHolder>(R.layout.item_mycoll_product_case),
    LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ProductCaseDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView(R.id.iv_coll_product))
        holder.setText(R.id.tv_coll_title, item.title)
        holder.setText(R.id.tv_coll_num, LiveUITools.num2Text(item.visitorCount))
        val likeTv = holder.getView<TextView>(R.id.tv_coll_dz)
        val collTv = holder.getView<TextView>(R.id.tv_coll_sc)
        likeTv.text = LiveUITools.num2Text(item.likeCount)
        collTv.text = LiveUITools.num2Text(item.collectCount)
        // Icons are chosen from the item's current flags on every bind, so the rebind after a tap
        // shows the new state.
        LiveUITools.setLeftDrawable(
            likeTv,
            if (item.isLiked) R.drawable.ic_mycoll_liked else R.drawable.ic_mycoll_like
        )
        LiveUITools.setLeftDrawable(
            collTv,
            if (item.isCollected) R.drawable.ic_mycoll_collect else R.drawable.ic_mycoll_no_collect
        )

        // The item is changed and the whole list rebound before the callback runs, so the callback
        // receives the updated item. If no callback is set, the change stays on screen only.
        likeTv.setOnClickListener {
            item.likeInversion()
            notifyDataSetChanged()
            onLikeChange?.invoke(item)
        }
        collTv.setOnClickListener {
            item.collectInversion()
            notifyDataSetChanged()
            onCollectChange?.invoke(item)
        }
        val layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)
        // Rows at positions 0 and 1 draw no shadow and every later row does. Both branches are
        // needed because holders are reused, and a recycled holder would otherwise keep its old
        // setting.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            layoutShadow.setShadowHidden(true)
        } else {
            layoutShadow.setShadowHidden(false)
        }
    }
    /**
     * Set by the code that owns the adapter; while these stay null, taps still update the list but
     * nothing is notified.
     */
    var onLikeChange: ((ProductCaseDTO) -> Unit)? = null
    var onCollectChange: ((ProductCaseDTO) -> Unit)? = null
}
