/*
 * Binds one product-clean card with a cover, title, visitor count and an optional category label.
 * The label's text is looked up in tagList, which the owner must set before binding. The shadow
 * rule matches ProductCaseAdapter's.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.LiveTagDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class ProductCleanAdapter : BaseQuickAdapter<ProductCleanDTO, BaseViewHolder>(R.layout.lives_item_product_clean),
    LoadMoreModule {
    /**
     * Read on every bind, so replacing it affects only rows bound afterwards.
     */
    var tagList: List<LiveTagDTO>? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: ProductCleanDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, helper.getView<ImageView>(R.id.iv_cover))
        helper.setText(R.id.tv_title, item.title)
        // Only a null categoryCode hides the label. If tagList is null or no tag matches, for
        // example when the first code is "X9" and no tag has that prefix, the label stays visible
        // with empty text.
        if(item.categoryCode != null){
            // Only the first category code is matched. An empty categoryCode list has no first code to match.
            val categoryName = tagList?.firstOrNull { it.productIdPrefix == item.categoryCode?.firstOrNull() }?.aliasName
            helper.setText(R.id.tv_brand, categoryName)
            helper.setVisible(R.id.tv_brand, true)
        }else{
            helper.setVisible(R.id.tv_brand, false)
        }
        helper.setText(R.id.tv_read, LiveUITools.num2Text(item.visitorCount))
        val swBg = helper.getView<ShadowLayout>(R.id.sw_bg)
        // Positions 0 and 1 hide the shadow; both branches run so that recycled holders are reset.
        if(helper.layoutPosition == 0 || helper.layoutPosition == 1){
            swBg.setShadowHidden(true)
        }else{
            swBg.setShadowHidden(false)
        }
    }
}
