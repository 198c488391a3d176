package cn.aldevia.vatti.business.mine.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.message.api.model.MessageInfoResultDTO
import cn.aldevia.vatti.databinding.LayoutDevMessageItemBinding
import cn.aldevia.vatti.ui.BaseViewBindingAdapter
import cn.aldevia.vatti.ui.BaseViewBindingHolder
import cn.aldevia.vatti.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 消息列表適配器
 */
class DevMessageItemAdapter : BaseViewBindingAdapter<MessageInfoResultDTO, BaseViewBindingHolder<LayoutDevMessageItemBinding>>(R.layout.layout_dev_message_item),
    LoadMoreModule {
    /**
     * Callback for a tapped row; it receives the bound message only, with no position.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: MessageInfoResultDTO)
    }

    /**
     * Load-more paging for this list is a BaseLoadMoreModule around this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(dataBindingHolder: BaseViewBindingHolder<LayoutDevMessageItemBinding>, bean: MessageInfoResultDTO) {

        // A new formatter per bind, using the device default locale and time zone; createDatetime
        // is read as epoch milliseconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateDesc = sdf.format(Date(bean.createDatetime))
        // Throws if msgContent or its deviceInfo is null, so every message in this list must carry
        // device info.
        dataBindingHolder.viewBind.tvTitle.text = bean.msgContent!!.deviceInfo!!.showName
        var title = bean.msgTitle
        dataBindingHolder.viewBind.tvContentTitle.text = title
        dataBindingHolder.viewBind.tvDesc.text = bean.msgContent!!.msgContent
        dataBindingHolder.viewBind.tvTime.text = dateDesc
        // Only isRead == 0 shows the new badge; any other value hides it, so recycled rows never
        // keep a stale badge.
        if (bean.isRead == 0) {
            dataBindingHolder.viewBind.ivNew.visibility = View.VISIBLE
        } else {
            dataBindingHolder.viewBind.ivNew.visibility = View.GONE
        }

        val imgUrl = bean.msgContent!!.deviceInfo!!.picUrl
        GlideUtils.loadUrl(dataBindingHolder.viewBind.ivDev.context, imgUrl,dataBindingHolder.viewBind.ivDev)

        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        dataBindingHolder.viewBind.root.setOnClickListener {
            onItemClickListener?.onItemClick(bean)
        }
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): BaseViewBindingHolder<LayoutDevMessageItemBinding> {
        return BaseViewBindingHolder(LayoutDevMessageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * The id is the position, so ids change whenever items are inserted or removed above a row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()

    }
}
