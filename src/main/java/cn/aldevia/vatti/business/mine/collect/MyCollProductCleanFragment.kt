/*
 * Shows a two-column, paged list of collected items inside a BaseLiveFragment, fed by
 * ProductClearCollViewModel. When the view is created, the adapter is emptied and the observers
 * are attached. Then tags are requested and the first page is fetched through loadMore;
 * pull-to-refresh calls refresh instead. Results come back through LiveData: newData either
 * replaces or appends rows, netError and isEndTips settle the spinner and load-more footer, and
 * tags redraw every row. canScrollVertically and maxHeight report the list's scroll state and
 * height to the base class.
 */
package cn.aldevia.vatti.business.mine.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.lives.ui.LiveUITools
import cn.aldevia.vatti.business.mine.collect.adapter.MyCollProductCleanAdapter
import cn.aldevia.vatti.business.mine.collect.viewmodel.ProductClearCollViewModel
import cn.aldevia.vatti.databinding.MyCollLiveFgBinding

import kotlin.LazyThreadSafetyMode

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class MyCollProductCleanFragment : BaseLiveFragment() {

    /**
     * The binding is inflated lazily on first access with no locking, so it is created once and
     * returned by viewBinding each time it is called.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MyCollLiveFgBinding.inflate(layoutInflater)
    }
    private val vm: ProductClearCollViewModel by viewModels()
    /**
     * The adapter is held by the fragment rather than the view, which is why onViewCreated clears
     * its data before loading again.
     */
    private val caseAdapter = MyCollProductCleanAdapter()


    override fun viewBinding(): ViewBinding {
        return binding
    }


    private fun refreshAll() {
        // The spinner is switched on here, and each newData or netError callback switches it off.
        binding.swRefresh.isRefreshing = true
        vm.refresh()
    }

    private fun subscribe() {

        binding.swRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.theme_auxiliary_yellow))

        binding.swRefresh.setOnRefreshListener {
            refreshAll()
        }

        vm.netError.observe(viewLifecycleOwner) {
            binding.swRefresh.isRefreshing = false
            showNetError(it)
            caseAdapter.loadMoreModule.loadMoreFail()
        }

        vm.newData.observe(viewLifecycleOwner) {
            binding.swRefresh.isRefreshing = false
            // When isReload is true, a refresh replaces the whole list; when it is false, a
            // loadMore page is appended to the existing rows.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            caseAdapter.loadMoreModule.loadMoreComplete()
        }

        vm.isEndTips.observe(viewLifecycleOwner) {
            // Passing true hides the load-more footer once there are no more pages.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }

        vm.tags.observe(viewLifecycleOwner) {
            caseAdapter.tagList = it.tagArray
            caseAdapter.notifyDataSetChanged()
        }

        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(position))
        }
    }

    override fun canScrollVertically(direction: Boolean): Boolean {
        // A true direction checks downward scrolling (1), and false checks upward scrolling (-1).
        return if (direction) {
            binding.rvList.canScrollVertically(1)
        } else {
            binding.rvList.canScrollVertically(-1)
        }
    }

    override fun maxHeight(): Int {
        // Adds 10 dp to the list's full content height, so at density 3 a list with 800 px of
        // content reports 830.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.rvList.adapter = caseAdapter
        caseAdapter.setEmptyView(R.layout.my_coll_empty_view)
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        // This listener fetches each following page; onViewCreated calls the same method directly
        // to get the first page.
        caseAdapter.loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
        caseAdapter.loadMoreModule.isEnableLoadMore = true


        val gridSpaceItemDecoration =
            GridSpaceItemDecoration(ScreenUtils.dp2px(-16f), false)

        gridSpaceItemDecoration.setStartFrom(0)
        gridSpaceItemDecoration.setEndFromSize(0)

        binding.rvList.addItemDecoration(gridSpaceItemDecoration)

        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(position))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        caseAdapter.data.clear()
        subscribe()
        // Tags are requested before the first page, and both results arrive through the observers
        // that subscribe has just registered.
        vm.listTag(LiveCategory.UserGuide)
        vm.loadMore()

    }
}
