/*
 * Shows product cases in a two-column grid, filtered by a two-row horizontal strip of categories.
 * On view creation the fragment clears old rows, subscribes to the view model and requests the
 * tags. The tags observer fills the strip, selects the default tag and starts a refresh. Results
 * arrive through newData and either replace or extend the list, while errors and end-of-data
 * signals set the adapter's load-more state. Bus events reload the selected category, or patch the
 * counts and flags of one matching case in place.
 */
package cn.aldevia.vatti.business.lives.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveArticleEvent
import cn.aldevia.vatti.bus.event.LiveRefreshEvent
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCaseAdapter
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCaseTypeAdapter
import cn.aldevia.vatti.business.lives.viewmodel.ProductCaseViewModel
import cn.aldevia.vatti.business.web.model.WebOperateDTO
import cn.aldevia.vatti.databinding.LiveProductCaseFgBinding
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class ProductCaseFragment : BaseLiveFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LiveProductCaseFgBinding.inflate(layoutInflater) }
    override fun viewBinding(): ViewBinding = binding
    private val vm: ProductCaseViewModel by viewModels()

    private val caseAdapter = ProductCaseAdapter()
    private val typeAdapter = ProductCaseTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        // Two rows laid out horizontally, so the categories fill a two-row strip that scrolls
        // sideways.
        binding.rvCategory.layoutManager = CatchStaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
        val categoryDecoration = GridSpaceItemDecoration(ScreenUtils.dp2px(10f))
            .setNoShowSpace(0, 0)
        categoryDecoration.setEdgeSpacing(ScreenUtils.dp2px(16f))
        binding.rvCategory.addItemDecoration(categoryDecoration)
        binding.rvCategory.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, i ->
            if (typeAdapter.selectType != typeAdapter.getItem(i).productIdPrefix) {
                typeAdapter.selectType = typeAdapter.getItem(i).productIdPrefix
                typeAdapter.notifyDataSetChanged()
                vm.refresh(typeAdapter.selectType)
            }
        }

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = caseAdapter
        caseAdapter.setEmptyView(R.layout.bus_empty_layout)
        // Keeps headers visible while the empty view is shown.
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        // Auto load-more calls the view model when the user nears the end; the observers below
        // report success, failure or end.
        caseAdapter.loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
        caseAdapter.loadMoreModule.isAutoLoadMore = true
        val listDecoration = GridSpaceItemDecoration(ScreenUtils.dp2px(-16f), false)
        listDecoration.setStartFrom(0)
        listDecoration.setEndFromSize(0)
        binding.rvList.addItemDecoration(listDecoration)
        caseAdapter.onLikeChange = {
            vm.actionLike(it)
        }
        caseAdapter.onCollectChange = {
            vm.actionCollect(it)
        }
        caseAdapter.setOnItemClickListener { _, _, i ->
            LiveUITools.jump(requireContext(), caseAdapter.getItem(i))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are fields and outlive the view, so rows from an earlier view are dropped
        // before new data arrives.
        caseAdapter.data.clear()
        subscribe()
        // Starts the chain: the tags observer picks the default tag and triggers the first
        // refresh.
        vm.listTag(LiveCategory.ProductCase)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            showNetError(it)
            // Marks the load as failed so the footer can offer another attempt.
            caseAdapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(viewLifecycleOwner) {
            // A reload replaces all rows; otherwise the page is appended to the existing ones.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            caseAdapter.loadMoreModule.loadMoreComplete()
        }

        vm.isEndTips.observe(viewLifecycleOwner) {
            // Passing true hides the end-of-list footer.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }

        vm.tags.observe(viewLifecycleOwner) {
            typeAdapter.setList(it.tagArray)
            typeAdapter.selectType = it.defaultTag
            typeAdapter.notifyDataSetChanged()
            vm.refresh(it.defaultTag)
        }
        // Sticky, so a refresh event posted before this observer attached still reloads the
        // selected category; if the bus returns null, nothing is subscribed.
        LiveBus.observe(LiveRefreshEvent::class.java)?.observeSticky(viewLifecycleOwner) {
            vm.refresh(typeAdapter.selectType)
        }
        LiveBus.observe(LiveArticleEvent::class.java)?.observe(viewLifecycleOwner) { event ->
            if (event.action.type == LiveCategory.ProductCase) {
                refreshItem(event.action)
            }
        }
    }

    /**
     * Scans the list linearly, copies like, collect and visitor state onto the first case whose id
     * matches the target, and redraws only that row; when no id matches, nothing changes.
     */
    private fun refreshItem(dto: WebOperateDTO) {
        caseAdapter.data.forEachIndexed { index, item ->
            val detail = item as ProductCaseDTO
            if (detail.id == dto.targetId) {
                detail.likeFlag = dto.likeFlag
                detail.collectFlag = dto.collectFlag
                detail.likeCount = dto.likeCount
                detail.collectCount = dto.collectCount
                detail.visitorCount = dto.visitorCount
                caseAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Full scroll range of the list plus 10dp, e.g. a 1200px range at density 3 gives 1230px.
     */
    override fun maxHeight(): Int =
        binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)

    /**
     * True asks whether the list can scroll further down, false whether it can scroll up.
     */
    override fun canScrollVertically(direction: Boolean): Boolean {
        return if (direction) {
            binding.rvList.canScrollVertically(1)
        } else {
            binding.rvList.canScrollVertically(-1)
        }
    }
}
