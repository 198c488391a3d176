/*
 * Binds each ProductModelDTO row to the device item layout, showing its model and trimmed nickname
 * and loading its picture. Both texts go through convertKeyWord, which tints the first
 * case-insensitive match of keyword. convert reads keyword on every bind, so set it before the
 * list is bound or refreshed.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceListAdapter @JvmOverloads constructor(
    @LayoutRes res: Int = R.layout.device_item_layout
) : BaseQuickAdapter<ProductModelDTO, BaseViewHolder>(res) {

    // 显示关键词
    var keyword: String? = null

    /**
     * If keyword or text is null or blank, text is returned unchanged, and null text becomes an
     * empty string. Otherwise only the first match is colored: keyword "ab" in "xAbyab" tints
     * indices 1 to 3.
     */
    private fun convertKeyWord(text: String?): CharSequence {
        if (keyword.isNullOrBlank() || text.isNullOrBlank()) {
            return text ?: ""
        }

        val index = text.uppercase().indexOf(keyword!!.uppercase())
        if (index < 0) {
            return text
        }

        val span = SpannableStringBuilder(text)
        val color = ForegroundColorSpan(context.getColor(R.color.colorCtaOnLight1))
        span.setSpan(color, index, index + keyword!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    override fun convert(holder: BaseViewHolder, item: ProductModelDTO) {
        val model = item.model
        var nickName = item.productNickName.orEmpty()
        // Removes every occurrence of the model from the nickname, so nickname "Hood X1" with
        // model "X1" becomes "Hood ".
        if (!item.model.isNullOrBlank()) {
            nickName = nickName.replace(item.model!!, "")
        }
        holder.setText(R.id.tvDeviceName, convertKeyWord(model))
        holder.setText(R.id.tvProductNickName, convertKeyWord(nickName))
        GlideUtils.loadUrl(context, item.picUrl, holder.getView<ImageView>(R.id.ivDevice))
    }
}
