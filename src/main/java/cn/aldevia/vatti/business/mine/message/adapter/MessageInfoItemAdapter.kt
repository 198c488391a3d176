package cn.aldevia.vatti.business.mine.message.adapter

import android.text.TextUtils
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
class MessageInfoItemAdapter (var type : Int) : BaseViewBindingAdapter<MessageInfoResultDTO, BaseViewBindingHolder<LayoutDevMessageItemBinding>>(R.layout.layout_dev_message_item),
    LoadMoreModule {

    /**
     * Callback for a tapped row; it receives the message and its adapter position at the moment of
     * the click.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: MessageInfoResultDTO, position: Int)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
    override fun convert(dataBindingHolder: BaseViewBindingHolder<LayoutDevMessageItemBinding>, bean: MessageInfoResultDTO) {

        // A new formatter per bind, using the device default zone; createDatetime is taken as
        // epoch milliseconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateDesc = sdf.format(Date(bean.createDatetime))
        dataBindingHolder.viewBind.tvContentTitle.text = bean.msgTitle
        dataBindingHolder.viewBind.tvDesc.text = bean.msgContent!!.msgContent
        dataBindingHolder.viewBind.tvTime.text = dateDesc
        // Only 0 and 1 are handled; any other isRead value leaves the badge as the recycled view
        // last had it.
        if (bean.isRead == 0) {
            dataBindingHolder.viewBind.ivNew.visibility = View.VISIBLE
        } else if (bean.isRead == 1) {
            dataBindingHolder.viewBind.ivNew.visibility = View.GONE
        }
        // Only the content area is clickable here, not the whole row, and bindingAdapterPosition
        // is read when tapped so moved rows report their current index.
        dataBindingHolder.viewBind.clContent.setOnClickListener {
            onItemClickListener?.onItemClick(bean,dataBindingHolder.bindingAdapterPosition)
        }
        // Device info is optional here: a null name clears the title, and a row without a picture
        // URL keeps its space but hides the image.
        dataBindingHolder.viewBind.tvTitle.text = bean.msgContent?.deviceInfo?.showName
        GlideUtils.loadUrl(context, bean.msgContent?.deviceInfo?.picUrl,dataBindingHolder.viewBind.ivDev)
        dataBindingHolder.viewBind.ivDev.visibility = if (TextUtils.isEmpty(bean.msgContent?.deviceInfo?.picUrl)){View.INVISIBLE}else{View.VISIBLE}
        // Throws if msgContent is null; actionType 0 hides the arrow, any other value shows it.
        dataBindingHolder.viewBind.ivArr.visibility = if (bean.msgContent!!.actionType == 0){View.GONE}else{View.VISIBLE}
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): BaseViewBindingHolder<LayoutDevMessageItemBinding> {
        return BaseViewBindingHolder(LayoutDevMessageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
