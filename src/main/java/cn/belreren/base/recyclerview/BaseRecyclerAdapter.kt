/*
 * Adapter that lays out an optional header, the data items, an optional footer and an optional
 * load-more row, mapping each position either to a negative reserved view type or to a type chosen
 * by the subclass. getItemCount and getItemViewType must agree on how many extra rows exist and
 * where they sit. onCreateViewHolder inflates by view type, and onBindViewHolder sends each row to
 * the header or footer hook, to updateLoadMoreView, or to convert with the position shifted past
 * the header. Subclasses supply data, item types and layouts, and set loadMoreEnabled and
 * loadMoreState.
 */
package cn.belreren.base.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.belreren.base.R
import cn.belreren.base.databinding.LayoutBaseLoadMoreBinding
import cn.belreren.base.recyclerview.OnClickListener

/**
 * 使用方法
 * 1.重写footerLayoutId 创建底部布局，可为空
 * 2.重写getDataItemType(position: Int): Int 是布局排版类型，是为了区分布局使用的，返回给getItemLayoutId(viewType: Int): Int
 * 3.重写onBindHeader和onBindFooter 看你有没有在头部或底部添加数据
 * 4.重写convert(holder: BaseViewHolder, item: T, viewType: Int)方法，再根据布局类型添加数据。
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Must be assigned before the adapter is asked for its count, since getItemCount reads its
     * size.
     */
    lateinit var data: List<T>

    /**
     * Receives the position already shifted past the header; results must not collide with the
     * reserved types -1 to -3.
     */
    abstract fun getDataItemType(position: Int): Int

    private val headerLayoutId: Int? = null                                  //创建头部布局
    /**
     * When non-null, a footer row is counted even before footerView has been inflated.
     */
    abstract val footerLayoutId: Int?  //创建底部布局

    private var headerView: View? = null
    private var footerView: View? = null

    /**
     * Read only when the load-more row is bound, so a change shows only after that row is bound
     * again.
     */
    var loadMoreState: Int = STATE_HIDDEN
    /**
     * When true, one extra row is added at the end of the list.
     */
    var loadMoreEnabled = false

    private var lastFooterView: View? = null
    private var footerClickListener: View.OnClickListener? = null
    private var headerClickListener: View.OnClickListener? = null

    open fun onBindHeader(holder: BaseViewHolder, position: Int) {}
    open fun onBindFooter(holder: BaseViewHolder, position: Int) {}

    abstract fun convert(holder: BaseViewHolder, item: T, viewType: Int)

    abstract fun getItemLayoutId(viewType: Int): Int

    /**
     * Header and footer are inflated fresh when a layout id exists and stored in headerView or
     * footerView; otherwise the holder wraps the stored view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                if (headerLayoutId != null) {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        headerLayoutId,
                        parent,
                        false
                    )
                    headerView = binding.root
                    // Click listeners are attached only while inflating here, so a listener set
                    // later applies only to rows inflated after that.
                    headerClickListener?.let {
                        headerView?.setOnClickListener(it)
                    }
                    BaseViewHolder(binding.root)
                } else BaseViewHolder(headerView)
            }
            TYPE_FOOTER -> {
                if (footerLayoutId != null) {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        footerLayoutId!!,
                        parent,
                        false
                    )
                    footerView = binding.root
                    lastFooterView = binding.root
                    footerClickListener?.let {
                        footerView?.setOnClickListener(it)
                    }
                    BaseViewHolder(binding.root)
                } else BaseViewHolder(footerView)
            }
            TYPE_LOAD_MORE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_base_load_more,
                    parent,
                    false
                )
                BaseViewHolder(binding.root)
            }
            else -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    getItemLayoutId(viewType),
                    parent,
                    false
                )
                BaseViewHolder(binding.root)
            }
        }
    }

    /** 不做任何处理 */
    fun setOnClickListener(listener: OnClickListener?) {

    }

    /**
     * Gives 1 only after headerView has been inflated, so data positions shift by one only from
     * then on.
     */
    protected fun getHeaderLayoutCount(): Int {
        return if (null == headerView) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemViewType(position)
        if (item == TYPE_HEADER) {
            onBindHeader(holder, position)
        } else if (item == TYPE_FOOTER) {
            onBindFooter(holder, position)
        } else if (item == TYPE_LOAD_MORE) {
            updateLoadMoreView(holder)
        } else {
            // With an inflated header, position 1 maps to data[0].
            convert(holder, data[position - getHeaderLayoutCount()], item)
        }
    }

    /** 筛选布局状态 */
    private fun updateLoadMoreView(holder: BaseViewHolder) {
        // This holder's view was inflated from the load-more layout, so its binding has that type.
        val binding = DataBindingUtil.getBinding<LayoutBaseLoadMoreBinding>(holder.itemView)
        if (loadMoreState == STATE_LOADING) {
            binding!!.root.visibility = View.VISIBLE
            binding.pbBaseLoading.visibility = View.VISIBLE
            binding.tvBaseLoadingText.text = "正在加载中..."
        } else if (loadMoreState == STATE_LOAD_END) {
            binding!!.root.visibility = View.VISIBLE
            binding.pbBaseLoading.visibility = View.GONE
            binding.tvBaseLoadingText.text = "已经到底了"
        } else if (loadMoreState == STATE_HIDDEN) {
            binding!!.root.visibility = View.GONE
        } else if (loadMoreState == STATE_NETWORK_ERROR) {
            binding!!.root.visibility = View.VISIBLE
            binding.pbBaseLoading.visibility = View.GONE
            binding.tvBaseLoadingText.text = "网络开小差了~"
        }
    }


    /**
     * For example, with 5 items, a footer layout id, load-more enabled and no header, the third
     * branch gives 5 + 2 = 7.
     */
    override fun getItemCount(): Int {
        val count: Int
        /** 有头部的加了头数量+1 有底部的加了底数量+1 加载更多+1*/
        count = if ((footerView != null || footerLayoutId != null) && headerView != null && loadMoreEnabled) {
            data.size + 3
        } else if ((footerView != null || footerLayoutId != null) && headerView != null) {
            data.size + 2
        } else if ((footerView != null || footerLayoutId != null) && loadMoreEnabled) {
            data.size + 2
        } else if (footerView != null || footerLayoutId != null) {
            data.size + 1
        } else if (headerView != null || headerLayoutId != null) {
            data.size + 1
        } else if (loadMoreEnabled) {
            data.size + 1
        } else data.size
        return count
    }

    /**
     * Checks run in order and the first match wins. With 5 items, a footer layout id, footerView
     * not yet inflated, load-more enabled and no header, the count is 7: position 6 matches
     * load-more as itemCount - 1, position 5 matches footer as itemCount - 2, and positions 0 to 4
     * fall through to getDataItemType.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((headerView != null || headerLayoutId != null) && position == 0) {
            TYPE_HEADER
        } else if ((footerView != null || footerLayoutId != null) && !loadMoreEnabled && position == data.size + getHeaderLayoutCount()) {
            TYPE_FOOTER
        } else if ((footerView != null || footerLayoutId != null) && loadMoreEnabled && position == itemCount - 1) {
            TYPE_LOAD_MORE
        } else if (footerView == null && footerLayoutId == null && loadMoreEnabled && position == itemCount - 1) {
            TYPE_LOAD_MORE
        } else if (footerView == null && footerLayoutId != null && loadMoreEnabled && position == itemCount - 2) {
            TYPE_FOOTER
        } else if (footerView == null && footerLayoutId != null && loadMoreEnabled && position == itemCount - 1) {
            TYPE_LOAD_MORE
        } else if (footerView == null && footerLayoutId != null && !loadMoreEnabled && position == itemCount - 1) {
            TYPE_FOOTER
        } else if ((footerView != null || footerLayoutId != null) && loadMoreEnabled && position == itemCount - 2) {
            TYPE_FOOTER
        } else {
            getDataItemType(position - getHeaderLayoutCount())
        }
    }

    fun setFootviewOnClickListen(listen: View.OnClickListener?) {
        footerClickListener = listen
    }

    fun setHeadviewOnClickListen(listen: View.OnClickListener?) {
        headerClickListener = listen
    }

    companion object {
        /**
         * Private view types; the public STATE_ values below are for loadMoreState, not view
         * types.
         */
        private const val TYPE_HEADER = -0x01      //头部数据类型  -1
        private const val TYPE_FOOTER = -0x02      //底部数据类型   -2
        private const val TYPE_LOAD_MORE = -0x03   //加载更多状态类型 -3

        /**
         * A loadMoreState other than the four states handled in updateLoadMoreView leaves the
         * load-more row as it was last bound.
         */
        const val STATE_LOADING = -0x04       // 正在加载更多    -4
        const val STATE_LOAD_END = -0x05     // 加载到最后     -5
        const val STATE_HIDDEN = -0x06        // 隐藏
        const val STATE_NETWORK_ERROR = -0x08 // 网络不好
        private const val STATE_RESERVED = -0x09
    }
}
