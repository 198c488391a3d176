/*
 * Supplies banner pages to the banner library. onCreateHolder makes a plain ImageView for each
 * page, and onBindView loads that page's LiveBannerDTO thumbUrl into it.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO

import com.youth.banner.adapter.BannerAdapter

class LiveBannerAdapter(list: MutableList<LiveBannerDTO>) : BannerAdapter<LiveBannerDTO, LiveBannerAdapter.BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder, data: LiveBannerDTO, position: Int, size: Int) {
        GlideHelper.loadPic(holder.imageView.context, data.thumbUrl, holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // The image fills the whole page, and CENTER_CROP scales it to cover the page, cutting off
        // whatever extends past the edges.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    inner class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        /**
         * Keeps the page's ImageView so binding needs no view lookup.
         */
        var imageView: ImageView = view
    }
}
