/*
 * Shows the guide pager 100 ms after creation, hiding the splash image and building four
 * GuidePageFragment pages with a circle indicator bound to the pager. Once the pager is visible,
 * the privacy dialog opens if no agreement is stored. The dialog callback records the user's
 * choice and then calls skip. If agreement was already stored, skip runs at once. skip only posts
 * a delayed UmengHelper.init. Leaving the guide is handled by the page fragments' buttons.
 */
package cn.aldevia.vatti.business.login.ui.guide

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.belreren.base.util.LogUtil
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.base.BaseFragment
import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator
import cn.aldevia.vatti.business.home.adapter.HomePagerAdapter
import cn.aldevia.vatti.business.home.adapter.ViewPagerHelper
import cn.aldevia.vatti.business.login.LoginTools
import cn.aldevia.vatti.databinding.GuidePageActivityBinding
import cn.aldevia.vatti.third.UmengHelper
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.internal.CancelAdapt

/**
 *  @FileName:      GuidePageActivity
 *
 *  @Description:    引导页
 */
class GuidePageActivity : BaseActivity(), CancelAdapt {

    /**
     * Inflated on first access on the main thread; viewBinding() hands the same instance to the
     * base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){ GuidePageActivityBinding.inflate(layoutInflater) }
    /**
     * Pages in display order; the indicator reads its circle count from this list's size.
     */
    private val mFragments: MutableList<BaseFragment> = ArrayList()
    private lateinit var pagerAdapter: HomePagerAdapter
    /**
     * GuidePageFragment has four images, so index 3 is the page that shows the try button.
     */
    private val pageSize = 4

    private fun showGuide() {
        binding.ivSplash.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.indicator.visibility = View.VISIBLE
        // Creates indexes 0, 1, 2 and 3, each passed through the fragment's arguments.
        for (index in 0 until pageSize) {
            val fragment = GuidePageFragment.newInstance(index)
            mFragments.add(fragment)
        }
        pagerAdapter = HomePagerAdapter(this, mFragments)
        binding.viewPager.adapter = pagerAdapter
        //设置事件监听
        val navigator = ScaleCircleNavigator(this).apply {
            // Taken from the list size so the circles match the four pages.
            circleCount = mFragments.size
            // The first pair of hex digits is alpha, so unselected circles are a faded form of the
            // selected colour.
            setNormalCircleColor(android.graphics.Color.parseColor("#337786A3"))
            setSelectedCircleColor(android.graphics.Color.parseColor("#7786A3"))
            // Clicking circle i moves the pager to page i.
            setCircleClickListener {
                binding.viewPager.currentItem = it
            }
        }
        binding.indicator.navigator = navigator
        // Keeps the selected circle in step with swipes on the pager.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    fun skip(){
        // Posted on the splash image's handler, so the init call runs on the main thread 200 ms
        // later.
        binding.ivSplash.postDelayed({
            // 只触发SDK初始化操作
            UmengHelper.init()
        },200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guide and the privacy check run 100 ms after creation, posted through the splash
        // image view.
        binding.ivSplash.postDelayed({
            showGuide()
            if(!AppStoreRepository.hasAgreePrivacy()) {
                // 未同意隐私协议时弹出隐私协议弹窗，并记录用户的选择
                LoginTools.showPrivacyDialog(this,true) {
                    // The callback's value is stored before skip runs.
                    AppStoreRepository.updateAgreePrivacy(it)
                    skip()
                }
            }else{
                skip()
            }
        },100)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("onDestroy*******end")
    }

    /**
     * Gives dark status-bar text on a clear colour, with status_bar_view as the spacer under the
     * status bar.
     */
    override fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true).statusBarColor(R.color.colorClear).statusBarView(R.id.status_bar_view)
            .transparentNavigationBar()
            .init()
    }

    override fun viewBinding(): ViewBinding = binding
}
