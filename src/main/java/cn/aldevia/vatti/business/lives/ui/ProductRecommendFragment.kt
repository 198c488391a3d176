/*
 * Shows a two-row horizontal strip of product-type tags above a paged vertical list of recommended
 * items, both fed by a ProductRecommendViewModel. On view creation the fragment clears the list,
 * subscribes to the view model's LiveData, then requests tags for the Recommend category. The tags
 * observer selects the default tag and calls refresh, which starts paging. Tapping another tag or
 * a LiveRefreshEvent refreshes with the current type, and reaching the list end calls loadMore.
 * netError, newData and isEndTips then drive the adapter's load-more state.
 */
package cn.aldevia.vatti.business.lives.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveRefreshEvent
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCaseTypeAdapter
import cn.aldevia.vatti.business.lives.ui.adapter.ProductRecommendAdapter
import cn.aldevia.vatti.business.lives.viewmodel.ProductRecommendViewModel
import cn.aldevia.vatti.databinding.LiveRecommendFgBinding

import kotlin.LazyThreadSafetyMode

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class ProductRecommendFragment : BaseLiveFragment() {

    /**
     * Lazy without locking: the first access inflates the layout and every later call returns the
     * same binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LiveRecommendFgBinding.inflate(layoutInflater) }

    private val vm: ProductRecommendViewModel by viewModels()

    private val caseAdapter = ProductRecommendAdapter()

    private val typeAdapter = ProductCaseTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        // With span count 2 and horizontal orientation, tags fill two rows that scroll sideways.
        binding.rvCategory.layoutManager = CatchStaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
        binding.rvCategory.addItemDecoration(
            GridSpaceItemDecoration(ScreenUtils.dp2px(10f))
                .setNoShowSpace(0, 0)
                .apply {
                    setEdgeSpacing(ScreenUtils.dp2px(16f))
                }
        )
        binding.rvCategory.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (typeAdapter.selectType != typeAdapter.getItem(position).productIdPrefix) {
                typeAdapter.selectType = typeAdapter.getItem(position).productIdPrefix
                typeAdapter.notifyDataSetChanged()
                vm.refresh(typeAdapter.selectType)
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = caseAdapter
        caseAdapter.setEmptyView(R.layout.layout_common_empty)
        // Keeps any header shown while the empty layout is displayed.
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        caseAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore()
        }
        caseAdapter.loadMoreModule.isAutoLoadMore = true
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext()).size(
                ScreenUtils.dp2px(-16f)
            ).build()
        )

        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(position))
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun maxHeight(): Int {
        // The full content height of the list plus 10dp, e.g. 1200px of content and 30px for 10dp
        // gives 1230.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)
    }

    // true checks scrolling down, false checks scrolling up
    override fun canScrollVertically(direction: Boolean): Boolean {
        return if (direction) {
            binding.rvList.canScrollVertically(1)
        } else {
            binding.rvList.canScrollVertically(-1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are fragment fields that outlive a recreated view, so old items are dropped
        // before the new load arrives.
        caseAdapter.data.clear()
        subscribe()

        vm.listTag(LiveCategory.Recommend)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            showNetError(it)
            // Marks the pending page as failed so the load-more footer lets the user retry instead
            // of staying in the loading state.
            caseAdapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(viewLifecycleOwner) {
            // A reload replaces the whole list, as after a tag change; otherwise the page is
            // appended.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            // Ends the current load so the next scroll to the end can call loadMore again.
            caseAdapter.loadMoreModule.loadMoreComplete()
        }
        vm.isEndTips.observe(viewLifecycleOwner) {
            // Stops further automatic loadMore calls once the view model signals the last page.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }
        // Tags arrive first; selecting the default tag triggers the first page load
        vm.tags.observe(viewLifecycleOwner) {
            typeAdapter.setList(it.tagArray)
            typeAdapter.selectType = it.defaultTag
            typeAdapter.notifyDataSetChanged()
            vm.refresh(it.defaultTag)
        }

        // The event source can be null, in which case external refreshes are not observed.
        val bus = LiveBus.observe(LiveRefreshEvent::class.java)
        bus?.observe(viewLifecycleOwner) {
            vm.refresh(typeAdapter.selectType)
        }
    }
}
