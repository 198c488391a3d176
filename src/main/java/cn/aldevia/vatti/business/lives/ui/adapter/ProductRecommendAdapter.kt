/*
 * Binds product recommendation rows: each row loads a thumbnail, sets title and subtitle, and
 * fills a nested horizontal list with the item's tags through a fresh RecommendLabelAdapter. One
 * lazily built spacing decoration is shared by every row's nested list, so convert removes it
 * before adding it again.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.api.model.ProductRecommendDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class ProductRecommendAdapter : BaseQuickAdapter<ProductRecommendDTO, BaseViewHolder>(R.layout.item_live_product_recommend),
    LoadMoreModule {

    /**
     * Built on first use because it needs the adapter's context, and gives 10dp of transparent
     * spacing between tags.
     */
    private val decoration by lazy {
        VerticalDividerItemDecoration.Builder(context)
            .size(ScreenUtils.dp2px(10f))
            .color(Color.TRANSPARENT)
            .build()
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: ProductRecommendDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_introduction, item.subTitle)

        val view = holder.getView<RecyclerView>(R.id.rl_list)
        with(view) {
            layoutManager = LinearLayoutManager(this@ProductRecommendAdapter.context, RecyclerView.HORIZONTAL, false)
            // Rows are recycled, so without this removal each rebind would stack another copy of
            // the spacing on the nested list.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
            val recommendLabelAdapter = RecommendLabelAdapter()
            adapter = recommendLabelAdapter
            // Null tags become an empty list, which clears any tags left from a previous binding
            // of this row.
            recommendLabelAdapter.setList(item.tags ?: ArrayList())
        }

        val shadowLayout = holder.getView<ShadowLayout>(R.id.sl_view)
    }
}
