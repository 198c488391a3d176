package cn.aldevia.vatti.business.mine.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.message.api.model.MessageInfoResultDTO
import cn.aldevia.vatti.databinding.LayoutSystemMessageItemBinding
import cn.aldevia.vatti.ui.BaseViewBindingAdapter
import cn.aldevia.vatti.ui.BaseViewBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 消息列表適配器
 */
class SysMessageItemAdapter : BaseViewBindingAdapter<MessageInfoResultDTO, BaseViewBindingHolder<LayoutSystemMessageItemBinding>>(R.layout.layout_dev_message_item),
    LoadMoreModule {

    /**
     * Callback for a tapped row; it receives the message and its adapter position at the moment of
     * the click.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: MessageInfoResultDTO, position: Int)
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
    override fun convert(dataBindingHolder: BaseViewBindingHolder<LayoutSystemMessageItemBinding>, bean: MessageInfoResultDTO) {
        // A new formatter per bind, using the device default zone; createDatetime is read as epoch
        // milliseconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateDesc = sdf.format(Date(bean.createDatetime))
        dataBindingHolder.viewBind.tvTitle.text = bean.msgTitle
        // Throws if msgContent is null, so system messages must always carry content.
        dataBindingHolder.viewBind.tvDesc.text = bean.msgContent!!.msgContent
        dataBindingHolder.viewBind.tvTime.text = dateDesc
        // Only isRead == 0 shows the badge; any other value hides it.
        dataBindingHolder.viewBind.ivNew.visibility = if (bean.isRead == 0) View.VISIBLE else View.GONE
        dataBindingHolder.viewBind.root.setOnClickListener {
            // The position is read when tapped, so it follows rows that moved after binding.
            onItemClickListener?.onItemClick(bean,dataBindingHolder.bindingAdapterPosition)
        }
        // actionType 0 hides the arrow, any other value shows it.
        dataBindingHolder.viewBind.ivArr.visibility = if (bean.msgContent!!.actionType == 0){View.GONE}else{View.VISIBLE}
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): BaseViewBindingHolder<LayoutSystemMessageItemBinding> {
        return BaseViewBindingHolder(LayoutSystemMessageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * The id is the position, so it is not stable across insertions or removals.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()

    }
}
