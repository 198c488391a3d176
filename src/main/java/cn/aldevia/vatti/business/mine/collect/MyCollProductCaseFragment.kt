/*
 * Shows product and case items in a two-column grid with pull-to-refresh and automatic paging,
 * with the view model supplying all data. onViewCreated clears the adapter, subscribes to the view
 * model's LiveData and then asks for the first page through loadMore, while a swipe calls refresh
 * instead. Each newData emission either replaces or extends the list, netError stops the spinner
 * and marks paging failed, and isEndTips stops paging. Like and collect taps go to the view model,
 * and item taps open the item through LiveUITools.jump.
 */
package cn.aldevia.vatti.business.mine.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import cn.aldevia.vatti.business.mine.collect.adapter.MyCollProductCaseAdapter
import cn.aldevia.vatti.business.mine.collect.viewmodel.ProductCaseCollViewModel
import cn.aldevia.vatti.databinding.MyCollLiveFgBinding
import kotlin.LazyThreadSafetyMode
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class MyCollProductCaseFragment : BaseLiveFragment() {

    override fun viewBinding(): ViewBinding = binding
    /**
     * Inflated on first access; NONE skips locking, so it must only be touched from one thread.
     */
    private val binding: MyCollLiveFgBinding by lazy(LazyThreadSafetyMode.NONE) {
        MyCollLiveFgBinding.inflate(layoutInflater)
    }
    private val vm: ProductCaseCollViewModel by viewModels()
    private val caseAdapter: MyCollProductCaseAdapter = MyCollProductCaseAdapter()

    /**
     * true asks whether the list can still scroll down (1), false whether it can scroll up (-1).
     */
    override fun canScrollVertically(direction: Boolean): Boolean {
        return if (direction) {
            binding.rvList.canScrollVertically(1)
        } else {
            binding.rvList.canScrollVertically(-1)
        }
    }

    /**
     * RecyclerView 的内容总高度加 10dp
     */
    override fun maxHeight(): Int {
        // For example, content 1200px tall at density 3 gives 1200 + 30 = 1230.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        binding.swRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.main))
        binding.swRefresh.setOnRefreshListener { refreshAll() }
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = caseAdapter
        caseAdapter.setEmptyView(R.layout.adapter_lives_empty)
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        caseAdapter.loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
        // With auto load, reaching the list end fires the listener above, which calls vm.loadMore
        // for the next page.
        caseAdapter.loadMoreModule.isAutoLoadMore = true

        //商品、案例网格间距
        GridSpaceItemDecoration(ScreenUtils.dp2px(-16F), false).apply {
            setStartFrom(0)
            setEndFromSize(0)
            binding.rvList.addItemDecoration(this)
        }
        caseAdapter.onLikeChange = {
            vm.actionLike(it)
        }
        caseAdapter.onCollectChange = {
            vm.actionCollect(it)
        }
        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(position))
        }
    }

    /**
     * 刷新所有数据
     */
    private fun refreshAll() {
        binding.swRefresh.isRefreshing = true
        vm.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, and the first page arrives through loadMore and may be
        // appended, so old items must be dropped first to avoid duplicates.
        caseAdapter.data.clear()

        subscribe()
        vm.loadMore()
    }

    /**
     * 订阅Vm数据
     */
    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner, Observer {
            binding.swRefresh.isRefreshing = false
            showNetError(it)
            // Marking the load failed lets the load-more footer offer a retry.
            caseAdapter.loadMoreModule.loadMoreFail()
        })

        vm.newData.observe(viewLifecycleOwner, Observer {
            binding.swRefresh.isRefreshing = false

            // Refresh results replace the whole list; paged results are appended after the current
            // items.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            caseAdapter.loadMoreModule.loadMoreComplete()
        })

        vm.isEndTips.observe(viewLifecycleOwner, Observer {
            // The true argument hides the load-more footer once no more pages exist.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        })

    }
}
