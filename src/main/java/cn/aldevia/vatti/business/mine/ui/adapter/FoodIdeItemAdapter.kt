/*
 * Binds one food entry per item: an entry flagged isEmpty shows only the empty text view,
 * otherwise the scroll view holds the image, name, efficacy text and a two-column nutrition grid.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class FoodIdeItemAdapter: BaseQuickAdapter<FoodIdeDTO, BaseViewHolder>(R.layout.item_food_image) {
    override fun convert(holder: BaseViewHolder, item: FoodIdeDTO) {
        val imageView = holder.getView<ShapeableImageView>(R.id.iv_food)
        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        val rvNur = holder.getView<RecyclerView>(R.id.rv_nurtion)
        val tvRaw = holder.getView<TextView>(R.id.tv_raw)
        val tvDesc = holder.getView<TextView>(R.id.tv_empty)
        val scrollView = holder.getView<NestedScrollView>(R.id.scrollView)
        // isEmpty is nullable, and null is treated like false, so the details are shown.
        if (item.isEmpty == true){
            // Visibility is set in both branches because the holder may have shown the other state
            // before.
            scrollView.visibility = View.GONE
            tvDesc.visibility = View.VISIBLE
        }else{
            scrollView.visibility = View.VISIBLE
            tvDesc.visibility = View.GONE
            GlideUtils.loadNotCompress(context,item.image,imageView)
            tvTitle.text = item.name
            // A new grid layout manager and FoodNurAdapter are created on every bind, so the inner
            // list always matches this item's nutritionList.
            rvNur.layoutManager = GridLayoutManager(context,2)
            val adapter = FoodNurAdapter()
            adapter.setList(item.nutritionList)
            rvNur.adapter = adapter
            tvRaw.text = item.efficacy
        }
    }
}
