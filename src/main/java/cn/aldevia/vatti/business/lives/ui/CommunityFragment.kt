/*
 * Shows a paged community list in a RecyclerView fed by CommunityViewModel. On view creation it
 * empties the adapter, subscribes to the view model's LiveData and requests the first page;
 * reaching the list end requests further pages through the load-more module. Each emitted batch is
 * appended and completes loading, errors set the footer to failed, and the end signal stops
 * paging. Refresh events from LiveBus call the view model's refresh, and like changes, picture
 * clicks and item clicks are forwarded to the view model, a gallery and LiveUITools.
 */
package cn.aldevia.vatti.business.lives.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.base.ui.photo.PictureGalleryHelper
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveRefreshEvent
import cn.aldevia.vatti.business.lives.ui.adapter.CommunityAdapter
import cn.aldevia.vatti.business.lives.viewmodel.CommunityViewModel
import cn.aldevia.vatti.databinding.LiveCommnunityFgBinding
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

/**社区页面*/
class CommunityFragment : BaseLiveFragment() {

    private val vm: CommunityViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LiveCommnunityFgBinding.inflate(layoutInflater) }
    private val adapter = CommunityAdapter()


    override fun viewBinding(): ViewBinding = binding

    override fun maxHeight(): Int {
        // The full scroll content height plus 10dp in pixels, e.g. a 1200px range at density 3
        // gives 1230.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(requireContext(), 10f)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter is a field, so items from an earlier view would otherwise stay in front of
        // the newly loaded first page.
        adapter.data.clear()
        subscribe()
        vm.loadMore()
    }

    override fun canScrollVertically(up: Boolean): Boolean {
        // When up is true this checks direction 1 (content further down); otherwise it checks
        // direction -1 (content above).
        return if (up) binding.rvList.canScrollVertically(1)
        else binding.rvList.canScrollVertically(-1)
    }

    override fun initView(view: View) {

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(ScreenUtils.dp2px(requireContext(), -16f)).build()
        )
        adapter.onItemChange = { vm.actionLike(it) }
        adapter.onPictureClick = { item, url, v ->
            showPicture(item.picList!!, url, v)

        }
        adapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(requireContext(), adapter.getItem(position))
        }
    }

    private fun showPicture(list: List<String>, s: String, view: ImageView) {
        // indexOf yields -1 when the clicked url is absent, and that value goes to the gallery
        // unchanged.
        val indexOf = list.indexOf(s)
        PictureGalleryHelper(requireContext(), list, indexOf).show(view)
    }

    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            showNetError(it)
            adapter.loadMoreModule.loadMoreFail()
        }
        vm.dataArray.observe(viewLifecycleOwner) {
            // Appends rather than replaces, so each emission is treated as one new page.
            adapter.addData(it)
            adapter.loadMoreModule.loadMoreComplete()
        }
        vm.isEndTips.observe(viewLifecycleOwner) {
            // Passing true hides the end footer instead of showing an end view.
            adapter.loadMoreModule.loadMoreEnd(true)
        }

        // The safe call means no refresh subscription is made when the bus returns null.
        LiveBus.observe(LiveRefreshEvent::class.java)?.observe(viewLifecycleOwner) {
            vm.refresh()
        }
    }


}
