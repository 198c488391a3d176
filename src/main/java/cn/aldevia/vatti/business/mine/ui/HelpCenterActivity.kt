/*
 * Shows help articles grouped by category as pages of a ViewPager under a tab strip, and opens on
 * the tab that matches the MineHelpType passed to start. onCreate reads that type, attaches the
 * adapter, registers observers and only then asks MineViewModel to load. Each emission of
 * helpCenterArray replaces the adapter's list and calls refresh, which rebuilds the tab strip from
 * that list and selects the starting page. Tapping an article opens its link in WebViewActivity.
 */
package cn.aldevia.vatti.business.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.home.adapter.ViewPagerHelper
import cn.aldevia.vatti.business.mine.ui.adapter.HelpPagerAdapter
import cn.aldevia.vatti.business.mine.ui.enums.MineHelpType
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.HelpCenterActivityBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class HelpCenterActivity : BaseActivity() {
    /**
     * Set in onCreate from the intent extra before subscribe runs, so it is ready before any
     * refresh call reads it.
     */
    private lateinit var helpType: MineHelpType
    /**
     * The single binding instance used by viewBinding() and by every view access in this class.
     */
    private val binding: HelpCenterActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        HelpCenterActivityBinding.inflate(layoutInflater)
    }
    private val vmMine by viewModels<MineViewModel>()
    /**
     * Stays empty until the first helpCenterArray emission, so the pager and tab strip start with
     * no pages.
     */
    private val pagerAdapter = HelpPagerAdapter()
    private fun initUI() {
        setToolbarTitle(R.string.help_center)
        binding.viewPager.adapter = pagerAdapter
        // The link is asserted non-null and opened under the help-and-support title.
        pagerAdapter.onItemClick = {
            WebViewActivity.start(this, it.link!!, getString(R.string.title_help_and_support))
        }
    }

    /**
     * Builds a new navigator on every call, so the tab count and titles always follow the
     * adapter's current list.
     */
    private fun refresh() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.apply {
            // In adjust mode, titles share the strip's width instead of scrolling.
            isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // MODE_EXACTLY draws the underline at lineWidth, a fixed 24dp whatever the
                    // title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = ScreenUtils.dp2px(context, 24f).toFloat()
                    lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                    setColors(context.getColor(R.color.text_brand))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitle = ColorTransitionPagerTitleView(context)
                colorTitle.apply {
                    normalColor = context.getColor(R.color.text_tertiary)
                    selectedColor = context.getColor(R.color.text_primary)
                    // A category containing "其他" is shown as the localized other_problem string; a
                    // null category leaves the title without text.
                    var category = pagerAdapter.getItem(index).category
                    if (category != null && category.contains("其他")) {
                        category = getString(R.string.other_problem)
                    }
                    text = category
                    // Selects this title's page and reports the click to Sensors analytics.
                    setOnClickListener {
                        binding.viewPager.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    setPadding(0, 0, 0, ScreenUtils.dp2px(3f))
                    typeface = Typeface.DEFAULT_BOLD
                }
                return colorTitle
            }

            // One title per adapter item, so titles and pages stay index-aligned.
            override fun getCount(): Int {
                return pagerAdapter.data.size
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Picks the first category that equals the helpType title once "问题" is removed from both,
        // so a category "X问题" matches a title "X". With no match, the index stays 0.
        var index = 0
        for (i in 0 until pagerAdapter.data.size) {
            if (pagerAdapter.getItem(i).category?.replace("问题", "") == getString(helpType.titleRes).replace("问题", "")) {
                index = i
                break
            }
        }
        binding.viewPager.currentItem = index
    }

    private fun subscribe() {
        // A reload rebuilds the tabs and moves the selection back to the helpType page.
        vmMine.helpCenterArray.observe(this) {
            pagerAdapter.setList(it)
            refresh()
        }
        vmMine.netError.observe(this) {
            showNetError(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helpType = intent.getSerializableExtra(KEY_TYPE) as MineHelpType
        initUI()
        subscribe()
        // Called after the observers are registered.
        vmMine.loadHelpCenter()
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        /**
         * Passes the type as a Serializable extra under KEY_TYPE, which onCreate reads back.
         */
        fun start(context: Context, type: MineHelpType) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }
}
