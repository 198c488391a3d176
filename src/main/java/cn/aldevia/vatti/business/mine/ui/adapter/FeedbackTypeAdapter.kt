/*
 * Draws feedback category tags in a flexbox list, colouring the tag equal to selectType as
 * selected and forcing the fourth tag onto a new line.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.graphics.Color
import android.widget.TextView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.mine.ui.enums.FeedbackType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lihang.ShadowLayout

class FeedbackTypeAdapter :
    BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_tag) {

    /**
     * Rows only reflect a change here once they are bound again.
     */
    var selectType: FeedbackType? = null

    override fun convert(holder: BaseViewHolder, item: FeedbackType) {
        val shape = holder.getView<ShadowLayout>(R.id.shape)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.setText(item.nameRes)
        // Both branches set background and text colour because holders are reused between tags.
        if (selectType == item){
            shape.setLayoutBackground(context.getColor(R.color.blue))
            tvName.setTextColor(Color.WHITE)
        }else{
            shape.setLayoutBackground(Color.parseColor("#F4F5F8"))
            tvName.setTextColor(context.getColor(R.color.blue))
        }
        val topMargin = ScreenUtils.dp2px(15f)
        val layoutParams = holder.itemView.layoutParams
        val p = (layoutParams as FlexboxLayoutManager.LayoutParams)
        // Index 3 starts a new flex line with a 15dp top gap; every other index clears the wrap
        // and top margin left on a reused holder.
        if (holder.layoutPosition == 3){
            p.setWrapBefore(true)
            p.setMargins(p.leftMargin, topMargin, p.rightMargin, p.bottomMargin)
        }else{
            p.setWrapBefore(false)
            p.setMargins(p.leftMargin, 0, p.rightMargin, p.bottomMargin)
        }
    }
}
