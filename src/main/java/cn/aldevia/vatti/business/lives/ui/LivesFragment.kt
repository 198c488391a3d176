/*
 * Shows a pull-to-refresh list of live content with a banner header on top, fed by LiveViewModel.
 * onViewCreated subscribes to the view model's LiveData and fills the banner from a cached list,
 * and loadData then calls refreshAll to request fresh banner and content data. The banner is
 * paused while a refresh runs or while the list is dragged, and resumes when content arrives or
 * scrolling stops. Scroll position sets the alpha and background of the status view, and once the
 * list reaches its end a touch interceptor defers to the page fragment that the content adapter
 * last reported.
 */
package cn.aldevia.vatti.business.lives.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveRefreshEvent
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools.jump
import cn.aldevia.vatti.business.lives.ui.adapter.LiveBannerAdapter
import cn.aldevia.vatti.business.lives.ui.adapter.LiveContentAdapter
import cn.aldevia.vatti.business.lives.viewmodel.LiveViewModel
import cn.aldevia.vatti.databinding.LiveBannerBinding
import cn.aldevia.vatti.databinding.LiveFragmentBinding
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.gyf.immersionbar.ImmersionBar

class LivesFragment : BaseFragment() {
    /**
     * Both bindings are created once per fragment instance and are not rebuilt with the view, so
     * the header root may already have a parent when initView runs again.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LiveFragmentBinding.inflate(layoutInflater) }
    private val headerBanner by lazy(LazyThreadSafetyMode.NONE) { LiveBannerBinding.inflate(layoutInflater) }
    private val vmLive by viewModels<LiveViewModel>()
    /**
     * The adapter outlives view recreation, so its callbacks and header are only set up when it is
     * still null.
     */
    private var contentAdapter: LiveContentAdapter? = null
    private var bannerAdapter: LiveBannerAdapter? = null
    /**
     * Set through the adapter's onPageChange and read by the touch interceptor to ask whether the
     * inner page can still scroll.
     */
    private var currentFragment: BaseLiveFragment? = null

    /**
     * True pauses the banner: it stops the loop and re-selects the current page without animation
     * so it settles in place. False turns the loop back on and restarts it.
     */
    private fun changeBannerStatus(newStatus: Boolean) {
        if (newStatus) {
            headerBanner.banner.stop()
            headerBanner.banner.isAutoLoop(false)
            headerBanner.banner.setCurrentItem(headerBanner.banner.currentItem, false)
        } else {
            headerBanner.banner.isAutoLoop(true)
            headerBanner.banner.start()
        }
    }

    /**
     * The banner stays paused until the contentArray observer resumes it, so a banner result alone
     * never restarts it.
     */
    private fun refreshAll() {
        changeBannerStatus(true)
        binding.swRefresh.isRefreshing = true
        vmLive.refreshBanner()
        vmLive.refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshBanner(data: List<LiveBannerDTO>) {
        // An empty list hides the banner and shows only the spacer view in its place.
        if (data.isEmpty()) {
            showBanner(false)
            return
        }
        showBanner(true)
        // The first non-empty list creates the adapter and its click listener. Later lists only
        // replace its data, and the listener reads items through bannerAdapter, so it always sees
        // the current data.
        if (bannerAdapter == null) {
            bannerAdapter = LiveBannerAdapter(data.toMutableList())
            headerBanner.banner.setAdapter(bannerAdapter)
            bannerAdapter?.setOnBannerListener { _, position ->
                val item = bannerAdapter!!.getData(position as Int)
                jump(requireContext(), item)
            }
        } else {
            bannerAdapter?.setDatas(data.toMutableList())
        }
    }

    private fun refreshStatus() {
        val headerHeight = headerBanner.root.height
        var scroll = binding.rvList.computeVerticalScrollOffset()
        // The offset is capped at the header height, so the alpha runs from 0 to 1. For example, a
        // 400px header with 100px of scroll gives 0.25, and 600px of scroll gives 1.0.
        scroll = scroll.coerceAtMost(headerHeight)
        binding.vStatus.alpha = scroll.toFloat() / headerHeight
        // canScrollVertically(1) is false once the list cannot move further down.
        val isEnd = !binding.rvList.canScrollVertically(1)
        if (isEnd) {
            binding.vStatus.setBackgroundResource(R.color.lives_bg_head)
        } else {
            binding.vStatus.setBackgroundColor(Color.WHITE)
        }
    }

    private fun showBanner(show: Boolean) {
        if (show) {
            headerBanner.banner.visibility = View.VISIBLE
            headerBanner.bottom.visibility = View.VISIBLE
            headerBanner.vStatus.visibility = View.GONE
        } else {
            headerBanner.banner.visibility = View.GONE
            headerBanner.bottom.visibility = View.GONE
            headerBanner.vStatus.visibility = View.VISIBLE
        }
        //头部状态栏高度
        val h = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(16f)
        headerBanner.vStatus.layoutParams.height = h
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        //网络请求错误
        vmLive.netError.observe(viewLifecycleOwner) {
            hideLoading()
            showNetError(it)
        }
        vmLive.bannerArray.observe(viewLifecycleOwner) { refreshBanner(it) }
        // New content replaces the adapter list, ends the refresh spinner and resumes the banner
        // that refreshAll paused.
        vmLive.contentArray.observe(viewLifecycleOwner) {
            contentAdapter?.setList(it)
            binding.swRefresh.isRefreshing = false
            changeBannerStatus(false)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        //头部状态栏高度
        val h = ImmersionBar.getStatusBarHeight(this)
        binding.vStatus.layoutParams.height = h
        //下拉
        binding.swRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.lives_color_1))
        // Besides reloading this fragment, a pull posts LiveRefreshEvent on LiveBus for other
        // subscribers.
        binding.swRefresh.setOnRefreshListener {
            refreshAll()
            LiveBus.post(LiveRefreshEvent())
        }

        headerBanner.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColor(Color.LTGRAY)
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorMargins(IndicatorConfig.Margins(ScreenUtils.dp2px(30f)))
        //监听刷新状态
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                refreshStatus()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle resumes the banner and dragging pauses it, while settling leaves it as it
                // is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changeBannerStatus(false)
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    changeBannerStatus(true)
                }
            }
        })
        //交给内容来判定触摸
        binding.rvList.setInterceptTouch { _, _, direction ->
            //刷新底部背景
            val isEnd = !binding.rvList.canScrollVertically(1)
            // At the end of the list, the lambda returns false if the current page fragment can
            // still scroll in the given direction. Otherwise it returns null.
            if (isEnd) {
                if (currentFragment != null) {
                    val canTom = currentFragment!!.canScrollVertically(direction)
                    if (canTom) {
                        binding.vStatus.setBackgroundResource(R.color.lives_bg_head)
                        return@setInterceptTouch false
                    }
                }
            } else {
                binding.vStatus.setBackgroundColor(Color.WHITE)
            }
            null
        }
        binding.rvList.setLayoutManager(LinearLayoutManager(context))
        // Item clicks go through jump, the two "more" callbacks open their list activities, and
        // page changes record the page and recompute the status view.
        if (contentAdapter == null) {
            val act = requireActivity() as BaseActivity
            contentAdapter = LiveContentAdapter(act)
            contentAdapter!!.onTryClick = { jump(requireContext(), it) }
            contentAdapter!!.onTryMore = {
                startActivity(Intent(requireContext(), TryNewListActivity::class.java))
            }
            contentAdapter!!.onSkillClick = {
                jump(requireContext(), it)
            }
            contentAdapter!!.onSkillMore = {
                startActivity(Intent(requireContext(), SkillListActivity::class.java))
            }
            contentAdapter!!.onPageChange = {
                currentFragment = it
                refreshStatus()
            }
        }
        binding.rvList.setAdapter(contentAdapter)
        // Android throws if a view that already has a parent is added again, so the reused header
        // root is only added when it is detached.
        if (headerBanner.root.parent == null) {
            contentAdapter?.addHeaderView(headerBanner.root)
        }
        // The empty layout is shown together with the header instead of replacing it.
        contentAdapter?.headerWithEmptyEnable = true
        contentAdapter?.setEmptyView(R.layout.live_load_empty)
        contentAdapter?.isUseEmpty = true
    }

    override fun viewBinding(): ViewBinding = binding

    override fun loadData() {
        super.loadData()
        // Every load triggers a full refresh after the base class's loadData.
        refreshAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, and the cached banners are then shown at once, before any
        // network result arrives.
        subscribe()
        val cache = AppStoreRepository.liveBannerCache()
        refreshBanner(cache)
    }
}
