/*
 * Shows a screen whose ViewPager2 pages through four collection fragments under a MagicIndicator
 * tab strip built from the MyCollMore entries. start puts the requested main and sub types into
 * the Intent. onCreate then runs initUI, which wires the pager, reads the main type back to choose
 * the first page, and binds the indicator to the pager. ViewPagerHelper.bind keeps the strip in
 * step when the user swipes, and tab clicks move the pager through the pagerView field, so that
 * field must be set before a title can be tapped.
 */
package cn.aldevia.vatti.business.mine.collect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.home.adapter.HomePagerAdapter
import cn.aldevia.vatti.business.home.adapter.ViewPagerHelper
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.mine.collect.model.MyCollMore
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore
import cn.aldevia.vatti.databinding.ActivityMyCollectBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的收藏
 */
class MyCollectActivity: BaseActivity() {

    override fun viewBinding(): ViewBinding {
        return binding
    }

    /**
     * Created on first access, whether from viewBinding or initUI, so both get the same instance;
     * NONE drops the locking that the default lazy mode adds.
     */
    private val binding: ActivityMyCollectBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyCollectBinding.inflate(layoutInflater)
    }

    /**
     * Indices into this list serve both as tab positions and as pager positions. For example, the
     * entry at index 2 labels the third tab, and tapping that tab opens page 2.
     */
    private val tabArray = MyCollMore.entries.toMutableList()


    /**
     * Built lazily on its first read in initUI, which comes after pagerView is assigned, so click
     * handlers find the pager already set. Adjust mode spreads the titles evenly across the width
     * instead of letting them scroll.
     */
    private val navigator: CommonNavigator by lazy {
        CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 24dp, however wide
                        // the title text is.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = ScreenUtils.dp2px(context, 24f).toFloat()//设置所有指示线的宽度
                        lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                        setColors(context.getColor(R.color.color_8B21FB))
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val simplePagerTitleView =
                        ColorTransitionPagerTitleView(context).apply {
                            normalColor = context.getColor(R.color.color_4F4F4F)
                            selectedColor = context.getColor(R.color.color_893BE3)
                            //设置标题
                            setText(tabArray[index].nameRes)
                            setOnClickListener {
                                // If pagerView is still null the tap does nothing; otherwise the
                                // pager jumps to this tab's index and the bound indicator follows
                                // it.
                                pagerView?.currentItem = index
                            }
                            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps the
                            // size from being scaled a second time.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@MyCollectActivity.resources.getDimensionPixelSize(R.dimen.text_size_14).toFloat()
                            )
                            LogUtils.i("currentItem=========${pagerView?.currentItem}")
                            setPadding(0, 0, 0, 0)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    return simplePagerTitleView
                }
            }
        }
    }

    /**
     * Kept as a field so that tab click handlers can reach the pager; it is assigned in initUI.
     */
    private var pagerView: ViewPager2? = null

    /**
     * Set from the main type passed by start; when absent the default tab is 0.
     */
    private var pagerPos: Int? = null
    private var pagerParent: LinearLayout? = null

    private var homePager: HomePagerAdapter? = null

    companion object {

        private const val MAIN_TYPE = "main_type"
        private const val SUB_TYPE = "sub_type"

        /**
         * 跳转页面
         * @param context
         */
        fun start(context: Context, type: MyCollMore, subType: MyRecipeMore) {
            // Both enum values go in as Serializable extras; initUI reads back only MAIN_TYPE.
            val intent = Intent(context, MyCollectActivity::class.java).apply {
                putExtra(MAIN_TYPE, type)
                putExtra(SUB_TYPE, subType)
            }
            context.startActivity(intent)
        }
    }

    private fun initUI() {
        setToolbarTitle(R.string.shoucang)
        pagerParent = binding.lyParent
        pagerView = binding.viewPager
        val fragments = listOf<BaseLiveFragment>(
            MyCollRecipeFragment(),
            MyCollSkillListFragment(),
            MyCollProductCaseFragment(),
            MyCollProductCleanFragment()
        )
        // Page i shows fragments[i] and is opened by tab i, so this order decides which title sits
        // over which fragment.
        homePager = HomePagerAdapter(this, fragments)
        binding.viewPager.adapter = homePager

        // A missing extra, or one that is not a MyCollMore, gives null and the pager falls back to
        // page 0. Because tabArray holds every entry, a present type always finds an index; for
        // example, the third entry opens page 2.
        pagerPos = (intent.getSerializableExtra(MAIN_TYPE) as? MyCollMore)?.let { tabArray.indexOf(it) }
        val defaultTab = pagerPos ?: 0

       binding.magicIndicator.navigator = navigator
        // After this binding, page swipes drive both the indicator's selected title and the
        // position of its line.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        //默认页
        binding.viewPager.currentItem = defaultTab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
    }

    private fun subscribe() {

    }
}
