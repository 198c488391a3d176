/*
 * Binds product trial rows with a thumbnail, title, trial number and formatted visitor count, plus
 * a status button whose text and background follow the item's activeStatus. Ongoing trials show a
 * day count up to endTime on the blue background, and ended trials show the finish label on the
 * dark background. Any other status shows the unpublished label on the blue background.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.utils.DateTimeUtils
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.api.model.enums.LiveTryStatus
import cn.aldevia.vatti.business.lives.ui.LiveUITools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * JvmOverloads also gives Java callers a no-argument constructor that uses item_product_try, and
 * any other layout passed in must hold the same view ids that convert looks up.
 */
class ProductTryAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_product_try) : BaseQuickAdapter<LiveTryNewDTO, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: LiveTryNewDTO) {
        GlideHelper.loadPic(context, item.thumbUrl, holder.getView<ImageView>(R.id.image))
        val button = holder.getView<TextView>(R.id.button)
        when (item.activeStatus) {
            LiveTryStatus.Ongoing -> {
                // A missing endTime is replaced by the current time, so both arguments are then
                // the same instant.
                val dayBetween: Int = DateTimeUtils.INSTANCE.dayBetween(System.currentTimeMillis(), item.endTime ?: System.currentTimeMillis())
                holder.setText(R.id.button, context.getString(R.string.ota_try_day_text2, dayBetween))
                button.setBackgroundResource(R.drawable.shape_radius32_2c69f2)
            }
            LiveTryStatus.End -> {
                button.setText(R.string.finish)
                button.setBackgroundResource(R.drawable.shape_radius32_303133)
            }
            else -> {
                button.setText(R.string.ota_try_state_unpublished)
                button.setBackgroundResource(R.drawable.shape_radius32_2c69f2)
            }
        }

        holder.setText(R.id.name, item.title)
        holder.setText(R.id.num, item.trialNumber)
        holder.setText(R.id.visitor_num, LiveUITools.num2Text(item.visitorCount))
    }
}
