/*
 * Shows a two-column grid of try-out products with automatic paging, backed by
 * ProductTryViewModel. onCreate sets up the grid and its load-more footer, attaches the observers
 * and then requests the first page. There is no category filter, so refresh is always called with
 * null. After that, the list is driven only by newData, which replaces the rows on a reload and
 * appends them otherwise. netError and isEndTips only put the footer into its failed or finished
 * state.
 */
package cn.aldevia.vatti.business.lives.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.ui.adapter.ProductTryAdapter
import cn.aldevia.vatti.business.lives.viewmodel.ProductTryViewModel
import cn.aldevia.vatti.databinding.TryNewListActivityBinding
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class TryNewListActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TryNewListActivityBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is built with the try_news_item layout, so every grid cell uses that layout.
     */
    private val adapter = ProductTryAdapter(R.layout.try_news_item)

    private val vm: ProductTryViewModel by viewModels()

    private fun initUI() {
        setToolbarTitle(R.string.live_up_try)
        //列表数据
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapter
        adapter.run {
            setEmptyView(R.layout.home_empty_list)
            loadMoreModule.loadMoreView = SimpleLoadMoreView()
            // Only asks the view model for the next page; the rows arrive through the newData
            // observer.
            loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
            loadMoreModule.isAutoLoadMore = true
        }
        val divider2 = GridSpaceItemDecoration(ScreenUtils.dp2px(-16f), false)
        divider2.setStartFrom(0)
        divider2.setEndFromSize(0)
        binding.rvList.addItemDecoration(divider2)
        // 点击
        adapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(this, adapter.getItem(position))
        }
    }

    private fun subscribe() {
        vm.netError.observe(this) {
            showNetError(it)
            // Marking the load as failed takes the footer out of its loading state after a network
            // error.
            adapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(this) {
            // The first refresh counts as a reload and replaces the list; later pages are appended
            // to the grid.
            if (it.isReload) {
                adapter.setList(it.array)
            } else {
                adapter.addData(it.array)
            }
            // Resets the footer so that the next scroll to the bottom can trigger another
            // automatic load.
            adapter.loadMoreModule.loadMoreComplete()
        }
        vm.isEndTips.observe(this) {
            // Passing true is the library's flag to hide the end footer once no more data remains.
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        // Passes null where the skill list passes its selected tag prefix.
        vm.refresh(null)
    }

    override fun enableHomeButton(): Boolean {
        return true
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).transparentBar()
            .statusBarView(R.id.statusBarView).init()
    }
}
