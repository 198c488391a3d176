/*
 * Binds each environment reading to a fixed-width card with a title, a styled value and, in the
 * family view, a room label. The value text is built in stages. parseValueStr picks a case by
 * environment type, boldValue bolds the number, warnValue recolors it when the reading is flagged,
 * and smallUnit appends the unit in a smaller, muted style. itemWidth and isFamily are set by the
 * caller and read on every bind, so changes show only on rows bound afterwards or after a refresh.
 */
package cn.aldevia.vatti.business.family.ui.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyEnvAdapter : BaseQuickAdapter<FamilyEnvDTO, BaseViewHolder>(R.layout.family_env_item) {
    /**
     * Zero means use the 80 dp default width; any other value is applied to every card.
     */
    var itemWidth=0
    var isFamily = false

    override fun convert(holder: BaseViewHolder, item: FamilyEnvDTO) {
        val width = if (itemWidth==0) ScreenUtils.dp2px(context, 80f) else itemWidth
        holder.getView<LinearLayout>(R.id.layout).apply {
            // The existing layout params are changed in place, and requestLayout is needed because
            // editing the width field alone does not start a new layout pass.
            layoutParams.width = width
            requestLayout()
        }
        holder.setText(R.id.tvTitle, item.envName?.codeName)
            .setText(R.id.tvValue, parseValueStr(item))
        holder.getView<TextView>(R.id.tvRoom).apply {
            if (isFamily) {
                visibility = View.VISIBLE
                // The let block ends in an assignment and so yields Unit, which means the fallback
                // description runs only when deviceDetail is null.
                item.deviceDetail?.let {
                    text = it.showName
                }?: setText(R.string.home_rv_item_desc)
            } else visibility = View.GONE
        }
    }

    private fun boldValue(text:CharSequence):CharSequence{
        val style = SpannableStringBuilder(text)
        val styleSpan = StyleSpan(Typeface.BOLD)
        style.setSpan(styleSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

    private fun parseValueStr(dto:FamilyEnvDTO):CharSequence{
        // A null or blank value shows a bold "--" with no unit, whatever the type.
        if (dto.attrValue.isNullOrBlank()) {
            return boldValue("--")
        }
        return when(dto.envName){
            FamilyEnvType.Temperature -> {
                smallUnit(boldValue(dto.attrValue!!), dto.unit ?: "")
            }
            FamilyEnvType.TDS,FamilyEnvType.PM25,FamilyEnvType.FilterElement -> {
                val boldStr = boldValue(dto.attrValue!!)
                // Only these three types honour isWaring, and only the number is recolored, never
                // the unit.
                smallUnit(if (dto.isWaring) warnValue(boldStr) else boldStr, dto.unit ?: "")
            }
            // A null envName also falls back to the bold "--".
            null ->{ boldValue("--") }
        }
    }
    private fun smallUnit(start:CharSequence,unit:String):CharSequence{
        // end covers the inserted space plus the unit. For start "26" and unit "%", end = 2 + 1 +
        // 1 = 4, so the spans cover indices 2 to 4, that is " %".
        val end = start.length+1+unit.length
        val style = SpannableStringBuilder(start)
        style.append(" $unit")
        // The unit is sized 10 dip (the true flag), given the family_env_small color and a normal
        // style, so it reads as secondary to the bold number.
        style.setSpan(AbsoluteSizeSpan(10, true), start.length, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(ForegroundColorSpan(context.getColor(R.color.family_env_small)), start.length, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(StyleSpan(Typeface.NORMAL), start.length, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }
    private fun warnValue(text:CharSequence):CharSequence{
        val style = SpannableStringBuilder(text)
        style.setSpan(ForegroundColorSpan(context.getColor(R.color.family_env_waring)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }
}
