/*
 * Binds a row of tag chips and highlights the one whose productIdPrefix equals selectType. When
 * selectType is null, the chips highlighted are those whose prefix is also null. Changing
 * selectType does not redraw anything by itself; rows only change when they are bound again.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.lives.api.model.LiveTagDTO

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

class ProductCaseTypeAdapter : BaseQuickAdapter<LiveTagDTO, BaseViewHolder>(R.layout.lives_item_case_type) {
    var selectType: String? = null

    override fun convert(helper: BaseViewHolder, item: LiveTagDTO) {
        val swBg = helper.getView<ShadowLayout>(R.id.sw_bg)
        val tvType = helper.getView<TextView>(R.id.tv_tag_name)
        // A null or empty aliasName shows the shared "all" label instead.
        tvType.text = if (TextUtils.isEmpty(item.aliasName)) StringUtils.getString(R.string.lives_tab_all) else item.aliasName
        if (selectType == item.productIdPrefix) { // 选中
            swBg.setLayoutBackground(context.getColor(R.color.primary))
            tvType.setTextColor(Color.WHITE)
        } else {
            swBg.setLayoutBackground(Color.parseColor("#147786A3"))
            tvType.setTextColor(context.getColor(R.color.blackText))
        }
    }
}
