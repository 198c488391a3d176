/*
 * Binds device detail records into list rows showing model, display name and picture. Any match of
 * the keyword set by the caller is colored in the model and name texts. The keyword is read at
 * bind time, so set it before refreshing the list.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceInfoListAdapter(
    @LayoutRes
    layoutResId: Int = R.layout.item_device_info_item
) : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(layoutResId) {

    var keyword: String? = null

    /**
     * Returns the text unchanged, or "" for null, when keyword or text is blank or no match
     * exists. Otherwise it colors only the first case-insensitive match: keyword "ab" in "xAbc"
     * gives index 1 and a span from 1 to 3.
     */
    private fun convertKeyWord(text: String?): CharSequence {
        if (keyword.isNullOrBlank() || text.isNullOrBlank()) {
            return text ?: ""
        }
        val startIndex = text.uppercase().indexOf(keyword!!.uppercase())
        if (startIndex < 0) return text
        val spannableString = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.colorAccent))
        spannableString.setSpan(
            colorSpan,
            startIndex,
            startIndex + keyword!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        val model = item.model
        var productNickName = item.productNickName ?: ""
        val modeName = item.model
        // Removes every occurrence of the model from the nickname, so nickname "X1 Hood" with
        // model "X1" is shown as " Hood".
        if (!modeName.isNullOrBlank()) {
            productNickName = productNickName.replace(modeName, "")
        }
        holder.setText(R.id.tv_mode, convertKeyWord(model))
        holder.setText(R.id.tv_device_name, convertKeyWord(productNickName))
        val img = holder.getView<ImageView>(R.id.iv_img)
        GlideUtils.loadUrl(context, item.picUrl, img)
    }
}
