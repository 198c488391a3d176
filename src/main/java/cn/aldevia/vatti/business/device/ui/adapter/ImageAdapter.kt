/*
 * Supplies BannerPropertyDTO entries to a banner as full-size image pages. onCreateHolder builds a
 * bare ImageView for each page, and onBindView loads each entry's imgUrl into that view.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO

import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(list: List<BannerPropertyDTO>) : BannerAdapter<BannerPropertyDTO, ImageAdapter.BannerViewHolder>(list) {
    /**
     * The ImageView is both the page's root view and its only content.
     */
    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerPropertyDTO,
        position: Int,
        size: Int
    ) {
        /**
         * position and size are not used, so only imgUrl changes what a page shows.
         */
        GlideHelper.loadPic(holder.imageView.context, data.imgUrl, holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page and crops the image's overflowing edges instead of
        // leaving empty bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
}
