package cn.aldevia.vatti.business.mine.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.message.api.model.MessageTypeBean
import cn.aldevia.vatti.databinding.LayoutMessageItemBinding
import cn.aldevia.vatti.utils.GlideUtils

/**
 * Adapter for the message category list; it edits the passed mItems list in place, so the caller's
 * list changes too.
 */
class MessageItemAdapter(private val mContext: Context, var mItems: MutableList<MessageTypeBean>) : RecyclerView.Adapter<MessageItemAdapter.VideoHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Clears and refills the same list, then redraws everything; passing mItems itself would empty
     * it before copying.
     */
    fun setItems(list: List<MessageTypeBean>) {
        mItems.clear()
        for (item in list) {
            mItems.add(item)
        }
        notifyDataSetChanged()
    }

    inner class VideoHolder(var mViewBinding: LayoutMessageItemBinding) : RecyclerView.ViewHolder(mViewBinding.root)

    /**
     * Each position is its own view type, so rows are never recycled into another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val messageTypeBean = mItems[position]
        holder.mViewBinding.tvName.text = messageTypeBean.titile
        // Counts above 99 show the s_99 string instead of the number, e.g. 150 shows s_99 and 42
        // shows "42".
        if (messageTypeBean.count>99){
            holder.mViewBinding.tvCount.text = holder.mViewBinding.tvCount.context.getString(R.string.s_99)
        }else{
            holder.mViewBinding.tvCount.text = messageTypeBean.count.toString()
        }
        // An empty or null content shows the s_no_message placeholder.
        val s = if (TextUtils.isEmpty(messageTypeBean.content)) holder.mViewBinding.tvContent.context.getString(R.string.s_no_message) else messageTypeBean.content
        holder.mViewBinding.tvContent.text = s
        // The badge is hidden for zero or negative counts even though its text was set above.
        if (messageTypeBean.count > 0) {
            holder.mViewBinding.tvCount.visibility = View.VISIBLE
        } else {
            holder.mViewBinding.tvCount.visibility = View.GONE
        }
        GlideUtils.loadUrl(
            mContext, messageTypeBean.image,
            holder.mViewBinding.ivImage
        )
        holder.mViewBinding.root.setOnClickListener {
            // Reports the position captured at bind time, which can be stale if items move without
            // a rebind.
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val binding: LayoutMessageItemBinding = LayoutMessageItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VideoHolder(binding)
    }
}
