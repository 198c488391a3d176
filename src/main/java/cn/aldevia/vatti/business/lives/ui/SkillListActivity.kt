/*
 * Shows a two-row horizontal strip of category tags above a paged vertical list of skill entries,
 * both fed by ProductSkillViewModel. onCreate builds both lists, attaches the observers and then
 * asks the view model for the Skills tags. When the tags arrive, the default tag is selected and
 * the list is refreshed for it; tapping a different tag selects it and refreshes the list the same
 * way. Pages come back through newData: a reload replaces the list and anything else is appended.
 * Network errors and the end-of-data signal only change the state of the load-more footer.
 */
package cn.aldevia.vatti.business.lives.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.ui.adapter.ProductCaseTypeAdapter
import cn.aldevia.vatti.business.lives.ui.adapter.ProductSkillAdapter
import cn.aldevia.vatti.business.lives.viewmodel.ProductSkillViewModel
import cn.aldevia.vatti.databinding.SkillListActivityBinding
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class SkillListActivity : BaseActivity() {

    /**
     * Inflated on first access without locking, which relies on every access happening on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SkillListActivityBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so it outlives configuration changes while the adapters here are
     * recreated.
     */
    private val vm: ProductSkillViewModel by viewModels()

    private val caseAdapter = ProductSkillAdapter()
    private val typeAdapter = ProductCaseTypeAdapter()

    /**
     * Needed because a selection change redraws the whole tag list with notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initUI() {
        setToolbarTitle(R.string.live_use_skills)

        //大类
        binding.rvCategory.layoutManager =
            CatchStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        binding.rvCategory.addItemDecoration(
            GridSpaceItemDecoration(ScreenUtils.dp2px(10f)).setNoShowSpace(0, 0)
        )
        binding.rvCategory.adapter = typeAdapter
        // 点击
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (typeAdapter.selectType != typeAdapter.getItem(position)?.productIdPrefix) {
                typeAdapter.selectType = typeAdapter.getItem(position)?.productIdPrefix
                // A full redraw rebinds both the previously selected item and the newly selected
                // one.
                typeAdapter.notifyDataSetChanged()
                vm.refresh(typeAdapter.selectType)
            }
        }

        //列表数据
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = caseAdapter
        caseAdapter.run {
            setEmptyView(R.layout.home_empty_list)
            headerWithEmptyEnable = true
            loadMoreModule.loadMoreView = SimpleLoadMoreView()
            // Only asks the view model for the next page; the rows arrive later through the
            // newData observer.
            loadMoreModule.setOnLoadMoreListener { vm.loadMore() }
            loadMoreModule.isAutoLoadMore = true
        }
        val divider = ScreenUtils.dp2px(-16f)
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).size(divider).build()
        )
        // 点击
        caseAdapter.setOnItemClickListener { _, _, position ->
            LiveUITools.jump(this, caseAdapter.getItem(position))
        }
    }

    private fun subscribe() {
        vm.netError.observe(this) {
            showNetError(it)
            // Marking the load as failed moves the footer out of its loading state, so paging is
            // not left stuck.
            caseAdapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(this) {
            // A tag change leads to a reload, which replaces the old category's rows; later pages
            // are appended after them.
            if (it.isReload) {
                caseAdapter.setList(it.array)
            } else {
                caseAdapter.addData(it.array)
            }
            // Resets the footer so that auto load-more can fire again at the bottom of the list.
            caseAdapter.loadMoreModule.loadMoreComplete()
        }
        vm.tags.observe(this) {
            typeAdapter.setList(it.tagArray)
            // The default tag becomes the selection before the first refresh, matching what a tap
            // on that tag would do.
            typeAdapter.selectType = it.defaultTag
            typeAdapter.notifyDataSetChanged()
            vm.refresh(it.defaultTag)
        }
        vm.isEndTips.observe(this) {
            // Passing true is the library's flag to hide the end footer instead of showing it.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        // Only the tags are requested here; the first list load follows from the tags observer.
        vm.listTag(LiveCategory.Skills)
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
