/*
 * Shows recipes as item_rec_today_recipe cards, each with a loaded image and a name, and opens the
 * recipe detail screen when a card is tapped.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.SingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class RecipeIdeItemAdapter :
    BaseQuickAdapter<RecipeDetailBean, BaseViewHolder>(R.layout.item_rec_today_recipe) {

    override fun convert(holder: BaseViewHolder, bean: RecipeDetailBean) {
        val icon = holder.getView<ShapeableImageView>(R.id.icon)
        val name = holder.getView<TextView>(R.id.title)
        val container = holder.getView<ConstraintLayout>(R.id.container)

        GlideUtils.loadRecipeUrl(context, bean.image, icon)

        name.text = bean.name

        // A new listener is set on every bind and replaces the one from any earlier item this
        // recycled holder showed, so a tap always uses the current bean.
        container.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                //跳转菜谱详情页面
                val bundle = Bundle()
                // The detail screen receives the recipe name under DATA_TITLE and its id under
                // DATA_RECIPE_ID, and these keys match only by exact string.
                bundle.putString("DATA_TITLE", bean.name)
                bundle.putString("DATA_RECIPE_ID", bean.id)
                RecipeDetailActivity.startActivity(context, bundle)
            }
        })
    }
}
