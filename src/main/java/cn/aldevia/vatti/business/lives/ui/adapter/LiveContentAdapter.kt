/*
 * Drives a multi-type list where each LiveCategory row is bound by its own method: skills rows get
 * a vertical nested list, try-new rows a horizontal one, and the More row a ViewPager2 of three
 * fragments with a tab strip. The More row's pager, its adapter, its parent layout and the last
 * selected page are kept in fields. These hold whichever More row was bound most recently, and
 * pagerCallback and the tab clicks both route through switchPage. switchPage waits until the
 * chosen fragment is visible, then resizes the pager's parent and passes the fragment to
 * onPageChange. Item clicks and "more" taps are handed out through the nullable callbacks, which
 * do nothing while unset.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.home.adapter.HomePagerAdapter
import cn.aldevia.vatti.business.home.adapter.ViewPagerHelper
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.model.LiveCategory
import cn.aldevia.vatti.business.lives.model.LiveMore
import cn.aldevia.vatti.business.lives.model.LiveUIContent
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.lives.ui.CommunityFragment
import cn.aldevia.vatti.business.lives.ui.ProductCaseFragment
import cn.aldevia.vatti.business.lives.ui.ProductCleanFragment

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.gyf.immersionbar.ImmersionBar

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * activity is passed to HomePagerAdapter to host the pager fragments and to ImmersionBar to read
 * the status bar height.
 */
class LiveContentAdapter(val activity: BaseActivity) :
    BaseMultiItemQuickAdapter<LiveUIContent, BaseViewHolder>() {
    /**
     * Set by the owner; each is invoked with ?. so an unset callback silently drops the event.
     */
    var onSkillMore: (() -> Unit)? = null
    var onTryMore: (() -> Unit)? = null
    var onSkillClick: ((LiveSkillsDTO) -> Unit)? = null
    var onTryClick: ((LiveTryNewDTO) -> Unit)? = null
    var onPageChange: ((BaseLiveFragment?) -> Unit)? = null

    /**
     * One decoration instance, with a negated 22dp size, is shared by every try-new row so it can
     * be removed and re-added by identity.
     */
    private val vDecoration: VerticalDividerItemDecoration by lazy {
        VerticalDividerItemDecoration.Builder(context)
            .size(-ScreenUtils.dp2px(22f))
            .build()
    }

    /**
     * A single navigator is shared by every bound More row. Its tab count comes from tabArray,
     * while the pager holds three fragments, so switchPage ignores any tab index with no fragment.
     */
    private val navigator: CommonNavigator by lazy {
        CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                    clipPagerTitleView.setNormalColor(context.getColor(R.color.blackText))
                    clipPagerTitleView.setSelectedColor(context.getColor(R.color.primary))
                    clipPagerTitleView.setText(tabArray[index].nameRes)
                    clipPagerTitleView.setOnClickListener {
                        // switchPage is also called directly. When the page really changes,
                        // pagerCallback calls it again, so onPageChange can fire twice for one
                        // click.
                        pagerView?.currentItem = index
                        switchPage(index)
                    }
                    clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    clipPagerTitleView.setPadding(0, 0, 0, 0)
                    clipPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    return clipPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = ScreenUtils.dp2px(context, 24f).toFloat()
                    indicator.lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                    indicator.setColors(context.getColor(R.color.tab_indicator))
                    return indicator
                }
            }
        }
    }

    /**
     * Declared after navigator, but the lazy block only reads it on first access, by which time it
     * is set.
     */
    private val tabArray = LiveMore.values().toMutableList()

    /**
     * Registers every LiveCategory's layout under its ordinal as the view type.
     */
    init {
        LiveCategory.values().forEach {
            addItemType(it.ordinal, it.layoutRes)
        }
    }

    private fun convertMore(helper: BaseViewHolder, item: LiveUIContent) {
        val magicIndicator = helper.getView<MagicIndicator>(R.id.magic_indicator)
        val viewPager2 = helper.getView<ViewPager2>(R.id.view_pager)
        // The callback is removed from the previously bound pager and from this one, so a recycled
        // ViewPager2 never ends up registered twice.
        pagerView?.unregisterOnPageChangeCallback(pagerCallback)
        viewPager2.unregisterOnPageChangeCallback(pagerCallback)
        pagerParent = helper.getView(R.id.sw_bg)
        pagerView = viewPager2
        // New fragment instances are made on every bind of this row.
        val fragments = listOf(
            CommunityFragment(),
            ProductCaseFragment(),
            ProductCleanFragment()
        )
        homePager = HomePagerAdapter(activity, fragments)
        viewPager2.adapter = homePager
        // Restores the page last recorded by pagerCallback, or 0 on the first bind.
        val pos = pagerPos ?: 0
        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(magicIndicator, viewPager2)
        // The page is set before the callback is registered, so switchPage is called by hand to
        // apply the initial page.
        viewPager2.currentItem = pos
        switchPage(pos)
        viewPager2.registerOnPageChangeCallback(pagerCallback)
    }

    private fun convertSkills(helper: BaseViewHolder, item: LiveUIContent) {
        // item.data must hold LiveSkillsDTO entries; the cast does not check element types.
        val skillsList: List<LiveSkillsDTO> = item.data as MutableList<LiveSkillsDTO>
        helper.getView<View>(R.id.rl_more).setOnClickListener {
            onSkillMore?.invoke()
        }
        // A fresh adapter is made on each bind; click positions are resolved against that
        // adapter's own list.
        val skillsAdapter = SkillsSimpleAdapter()
        val rvContent = helper.getView<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = skillsAdapter
        skillsAdapter.setList(skillsList)
        skillsAdapter.setOnItemClickListener { _, _, position ->
            onSkillClick?.invoke(skillsAdapter.getItem(position))
        }
    }

    private fun convertTry(helper: BaseViewHolder, item: LiveUIContent) {
        val tryList: List<LiveTryNewDTO> = item.data as MutableList<LiveTryNewDTO>
        helper.getView<View>(R.id.rl_more).setOnClickListener {
            onTryMore?.invoke()
        }
        val tryAdapter = ProductTryAdapter()
        val rvContent = helper.getView<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Removing before adding keeps a recycled view from stacking the shared decoration more
        // than once.
        rvContent.removeItemDecoration(vDecoration)
        rvContent.addItemDecoration(vDecoration)
        rvContent.adapter = tryAdapter
        tryAdapter.setList(tryList)
        tryAdapter.setOnItemClickListener { _, _, position ->
            onTryClick?.invoke(tryAdapter.getItem(position))
        }
    }

    private var homePager: HomePagerAdapter? = null
    private var pagerPos: Int? = null
    private var pagerParent: LinearLayout? = null
    internal var pagerView: ViewPager2? = null
    /**
     * Records the selected page so a later rebind of the More row restores it, then applies the
     * page.
     */
    private val pagerCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerPos = position
                switchPage(position)
            }
        }

    /**
     * Returns early if no More row has been bound yet, or if pos has no fragment or its fragment
     * is not a BaseLiveFragment.
     */
    internal fun switchPage(pos: Int) {
        val fragment = homePager?.fragments?.getOrNull(pos)
        if (fragment !is BaseLiveFragment) return
        // The fragment is not shown yet: try again shortly
        if (!fragment.isVisible) {
            // The retry is posted on the pager, so with no pager there is no retry. Otherwise it
            // repeats every 100 ms for as long as the fragment stays hidden.
            pagerView?.postDelayed({
                switchPage(pos)
            }, 100L)
            return
        }
        // Let the pager fill the list's height minus the activity's bar
        pagerParent?.layoutParams?.let { it.height = recyclerView.height - ImmersionBar.getStatusBarHeight(activity) }
        pagerParent?.requestLayout()
        onPageChange?.invoke(fragment)
    }

    /**
     * Categories other than these three bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: LiveUIContent) {
        when (item.category) {
            LiveCategory.Skills -> convertSkills(helper, item)
            LiveCategory.TryNew -> convertTry(helper, item)
            LiveCategory.More -> convertMore(helper, item)
            else -> {
            }
        }
    }
}
