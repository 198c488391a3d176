/*
 * Shows the user's collected product skills as a paged list, fed by a view model. Swipe-to-refresh
 * calls vm.refresh, and the adapter's auto load-more calls vm.loadMore. Results come back through
 * three LiveData streams: a new page, a network error, and end of data. Each stream stops the
 * refresh spinner or settles the load-more footer. The host parent also asks this fragment for its
 * content height and scrollability.
 */
package cn.aldevia.vatti.business.mine.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import cn.aldevia.vatti.business.mine.collect.adapter.MyCollProductSkillAdapter
import cn.aldevia.vatti.business.mine.collect.viewmodel.ProductSkillCollViewModel
import cn.aldevia.vatti.databinding.MyCollLiveFgBinding
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class MyCollSkillListFragment : BaseLiveFragment() {
    // lazy.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding is inflated once, on first access from the main thread, so viewBinding(),
        // initView and the observers all use the same view tree.
        MyCollLiveFgBinding.inflate(
            layoutInflater
        )
    }
    // viewModels.
    private val vm: ProductSkillCollViewModel by viewModels()
    private val caseAdapter = MyCollProductSkillAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is a field, so it outlives the fragment's view; clearing it here drops items
        // from an earlier view before the first page is requested.
        caseAdapter.data.clear()
        // observe.
        subscribe()
        // loadMore.
        vm.loadMore()
    }

    // initView.
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {

        binding.swRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.theme))
            setOnRefreshListener { refreshAll() }
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@MyCollSkillListFragment.context)
            adapter = caseAdapter
        }

        caseAdapter.apply {
            setEmptyView(R.layout.live_case_empty_layout)
            headerWithEmptyEnable = true
            // Auto load-more calls vm.loadMore when the list nears its end, and the observers then
            // call loadMoreComplete or loadMoreEnd to settle the footer.
            loadMoreModule.run {
                loadMoreView = SimpleLoadMoreView()
                setOnLoadMoreListener { vm.loadMore() }
                isAutoLoadMore = true
            }
        }

        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(ScreenUtils.dp2px(-16f))
                .build()
        )

        // setOnItemClickListener.
        caseAdapter.setOnItemClickListener { _, _, position ->
            context?.let {
                LiveUITools.jump(it, caseAdapter.getItem(position))
            }
        }
    }

    // subscribe.
    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            binding.swRefresh.isRefreshing = false
            showNetError(it)
            // After a network error, load-more is marked ended, so the footer stops asking for
            // pages; a swipe refresh can load again.
            caseAdapter.loadMoreModule.loadMoreEnd()
        }

        vm.newData.observe(viewLifecycleOwner) {
            binding.swRefresh.isRefreshing = false
            // A reload (from refresh) replaces the whole list, while any other page is appended
            // after the existing items.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            caseAdapter.loadMoreModule.loadMoreComplete()
        }

        vm.isEndTips.observe(viewLifecycleOwner) {
            // Passing true hides the footer's end view instead of showing an end message.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }

        caseAdapter.setOnItemClickListener { _, _, position ->
            context?.let {
                LiveUITools.jump(it, caseAdapter.getItem(position))
            }
        }
    }


    /**
     * 获取容器高度
     * 此高度为RecycleView容器高度+下边距（10dp）
     */
    override fun maxHeight(): Int {
        // For example, a 1200 px scroll range at density 3 gives 1200 + 30 = 1230 px.
        return binding.rvList.computeVerticalScrollRange() +
                ScreenUtils.dp2px(requireContext(), 10f)
    }

    // canScrollVertically.
    override fun canScrollVertically(down: Boolean): Boolean {
        return if (down) {
            // 判断底部是否可以滚动
            binding.rvList.canScrollVertically(1)
        } else {
            // 判断顶部是否可以滚动
            binding.rvList.canScrollVertically(-1)
        }
    }

    override fun viewBinding(): ViewBinding = binding

    // refreshAll.
    private fun refreshAll() {
        // The spinner stays on until the newData or netError observer sets it back to false.
        binding.swRefresh.isRefreshing = true
        vm.refresh()
    }
}
