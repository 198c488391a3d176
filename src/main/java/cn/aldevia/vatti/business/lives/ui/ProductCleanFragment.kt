/*
 * Shows a two-row horizontal strip of category tags above a two-column, paged list of cases,
 * inside a live-content host. On view creation it asks the view model for the UserGuide tags. When
 * they arrive, the default tag is selected and the list is refreshed for it. Tag clicks change the
 * selection and refresh the list, and reaching the list end requests the next page. Bus events
 * either reload the list or patch one item's like, collect and visitor fields in place.
 */
package cn.aldevia.vatti.business.lives.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveArticleEvent
import cn.aldevia.vatti.bus.event.LiveRefreshEvent
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCaseTypeAdapter
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCleanAdapter
import cn.aldevia.vatti.business.lives.viewmodel.ProductCleanViewModel
import cn.aldevia.vatti.business.web.model.WebOperateDTO
import cn.aldevia.vatti.databinding.LiveProductCleanFgBinding
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import kotlin.LazyThreadSafetyMode

class ProductCleanFragment : BaseLiveFragment() {

    /**
     * NONE skips synchronization, so the binding must only be touched from one thread, here the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LiveProductCleanFgBinding.inflate(layoutInflater)
    }

    private val vm by viewModels<ProductCleanViewModel>()
    private val caseAdapter = ProductCleanAdapter()
    private val typeAdapter = ProductCaseTypeAdapter()

    /**
     * down maps to direction 1 (content further down) and up to -1, as RecyclerView expects.
     */
    override fun canScrollVertically(down: Boolean): Boolean {
        return binding.rvList.canScrollVertically(if (down) 1 else -1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(contentView: View) {
        binding.rvCategory.layoutManager = CatchStaggeredGridLayoutManager(2, LinearLayoutManager.HORIZONTAL)
        val space = GridSpaceItemDecoration(ScreenUtils.dp2px(10f))
            .setNoShowSpace(0, 0)
            .apply { setEdgeSpacing(ScreenUtils.dp2px(16f)) }
        binding.rvCategory.addItemDecoration(space)
        binding.rvCategory.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (typeAdapter.selectType != typeAdapter.getItem(position).productIdPrefix) {
                typeAdapter.selectType = typeAdapter.getItem(position).productIdPrefix
                // The whole strip is redrawn so both the old and the new selection update their
                // look.
                typeAdapter.notifyDataSetChanged()
                vm.refresh(typeAdapter.selectType)
            }
        }
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = caseAdapter
        // With no cases, the default empty layout is shown, and header views stay visible
        // alongside it.
        caseAdapter.setEmptyView(R.layout.widget_empty_default_model)
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        // Each page request goes to the view model, and its answer comes back through newData,
        // isEndTips or netError below.
        caseAdapter.loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
        caseAdapter.loadMoreModule.enableLoadMoreEndClick = true
        val spaceDecoration = GridSpaceItemDecoration(ScreenUtils.dp2px(-16f), false)
        spaceDecoration.setStartFrom(0)
        spaceDecoration.setEndFromSize(0)
        binding.rvList.addItemDecoration(spaceDecoration)
        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(position))
        }
    }

    override fun maxHeight(): Int {
        // Full content height of the list plus a 10dp margin; for example, a 1200px range at 3x
        // density gives 1200 + 30 = 1230px.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)
    }

    override fun viewBinding(): ViewBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are fields and outlive the view, so stale rows from an earlier view are dropped
        // before reloading.
        caseAdapter.data.clear()
        subscribe()
        vm.listTag(LiveCategory.UserGuide)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            showNetError(it)
            // Puts the footer into its failed state so paging can be retried.
            caseAdapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(viewLifecycleOwner) { data ->
            if (data.isReload) {
                caseAdapter.setList(data.array)
            } else {
                caseAdapter.addData(data.array)
            }
            caseAdapter.loadMoreModule.loadMoreComplete()
        }
        vm.isEndTips.observe(viewLifecycleOwner) {
            // No more pages; passing true hides the end footer.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }
        vm.tags.observe(viewLifecycleOwner) {
            typeAdapter.setList(it.tagArray)
            caseAdapter.tagList = it.tagArray
            // Sets the selection before refreshing, so later LiveRefreshEvents reload the same
            // tag.
            typeAdapter.selectType = it.defaultTag
            typeAdapter.notifyDataSetChanged()
            vm.refresh(it.defaultTag)
        }
        // Sticky delivery means an event posted before subscribing still triggers a refresh; if
        // observe returns null, nothing is subscribed.
        LiveBus.observe(LiveRefreshEvent::class.java)?.observeSticky(viewLifecycleOwner) {
            vm.refresh(typeAdapter.selectType)
        }
        LiveBus.observe(LiveArticleEvent::class.java)?.observe(viewLifecycleOwner) {
            // Only actions on UserGuide content can match items in this list.
            if (it.action.type == LiveCategory.UserGuide) {
                refreshItem(it.action)
            }
        }
    }

    /**
     * Scans for the first item whose id matches targetId, copies the counters and flags, and
     * redraws only that row; unknown ids change nothing.
     */
    private fun refreshItem(action: WebOperateDTO) {
        for (i in 0 until caseAdapter.data.size) {
            val current = caseAdapter.data[i]
            if (current.id == action.targetId) {
                current.likeFlag = action.likeFlag
                current.collectFlag = action.collectFlag
                current.likeCount = action.likeCount
                current.collectCount = action.collectCount
                current.visitorCount = action.visitorCount
                caseAdapter.notifyItemChanged(i)
                break
            }
        }
    }
}
