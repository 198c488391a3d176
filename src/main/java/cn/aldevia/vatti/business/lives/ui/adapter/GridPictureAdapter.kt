/*
 * Fills each cell of a post's picture grid by loading one picture URL string into the cell's
 * ImageView with GlideHelper.loadPic.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.widget.ImageView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GridPictureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lives_grid_picture) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideHelper.loadPic(context, item, holder.getView<ImageView>(R.id.ivCommunityPic))
    }
}
