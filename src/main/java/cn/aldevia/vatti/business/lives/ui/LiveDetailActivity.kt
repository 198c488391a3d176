/*
 * Shows a live content item in the inherited web view and adds a like/collect bottom bar and a
 * share button around it. The item arrives as a parcelable under KEY_DATA. onCreate reads it
 * before building the UI, because the bar's visibility and counts come from it. A like or collect
 * tap updates the item optimistically: a JSON deep copy is kept in cacheData, the item is changed
 * and redrawn, and then the view model sends the action. Any netError puts the copy back. Through
 * the JavaScript interface, the page's script can show or hide the share button and post operate
 * events on LiveBus.
 */
package cn.aldevia.vatti.business.lives.ui

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LiveArticleEvent
import cn.aldevia.vatti.business.common.ShareDialog
import cn.aldevia.vatti.business.lives.api.model.LiveCommonDTO
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import cn.aldevia.vatti.business.lives.viewmodel.UserActionViewModel
import cn.aldevia.vatti.business.web.CommonWebInterface
import cn.aldevia.vatti.business.web.WebInterface
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.business.web.model.WebOperateDTO
import cn.aldevia.vatti.business.web.model.WebShareDTO
import cn.aldevia.vatti.databinding.LiveDetailActivityBinding
import kotlin.LazyThreadSafetyMode
import com.gyf.immersionbar.ImmersionBar

class LiveDetailActivity : WebViewActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LiveDetailActivityBinding.inflate(layoutInflater)
    }
    private val vm: UserActionViewModel by viewModels()
    private var commonData: LiveCommonDTO? = null
    private var cacheData: LiveCommonDTO? = null // 缓存数据，当执行操作失败后，对数据进行回滚

    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_HIDE_SHARE = "key_hide_share"
    }

    // 收藏
    private fun actionCollect() {
        val dto = commonData ?: return
        // The JSON round trip gives an independent copy, so changing dto below leaves this
        // snapshot untouched for rollback.
        cacheData = JsonUtils.parse(
            JsonUtils.format(dto),
            dto.javaClass
        ) // 缓存
        dto.collectInversion() // 反转当前数据
        // The UI changes before the request returns; subscribe restores cacheData if the view
        // model reports a network error.
        refreshUI()
        vm.actionCollect(dto)
    }

    // 喜欢
    private fun actionLike() {
        val dto = commonData ?: return
        cacheData = JsonUtils.parse(
            JsonUtils.format(dto),
            dto.javaClass
        ) // 缓存
        dto.likeInversion()
        refreshUI()
        vm.actionLike(dto)
    }

    private fun initUI() {
        // The padding is 14 dp at the top and bottom before the navigation bar height is added.
        val padding = ScreenUtils.dp2px(this, 14f)
        // 底部栏额外留出导航栏高度
        binding.lyBottom.setPadding(0, padding, 0, padding + ImmersionBar.getNavigationBarHeight(this))
        // The bar appears only for items of type URL; a null item hides it.
        showBottom(commonData?.type == LiveContentType.URL)
        binding.tvLike.apply {
            addClickScale()
            setOnClickListener {
                actionLike()
            }
        }
        binding.tvCollect.apply {
            addClickScale()
            setOnClickListener {
                actionCollect()
            }
        }
        refreshUI()
    }

    private fun refreshUI() {
        // refreshUI reads commonData every time, so after a rollback swaps in cacheData the icons
        // and counts follow the restored values. A null item shows the plain icons and "0".
        LiveUITools.setLeftDrawable(binding.tvLike, if (commonData?.isLiked == true) R.drawable.live_like_d else R.drawable.live_like)
        LiveUITools.setLeftDrawable(binding.tvCollect, if (commonData?.isCollected == true) R.drawable.live_collection_d else R.drawable.live_collection)
        binding.tvLike.text = LiveUITools.num2Text(commonData?.likeCount)
        binding.tvCollect.text = LiveUITools.num2Text(commonData?.collectCount)
    }

    private fun showBottom(show: Boolean) {
        if (show) binding.slBottom.visibility = View.VISIBLE else binding.slBottom.visibility = View.GONE
    }

    private fun showShareDialog() {
        if (commonData == null) return
        ShareDialog(
            this,
            title = commonData?.title,
            link = LiveUITools.buildUrl(commonData!!, includeToken = false),
            picture = commonData?.thumbUrl
        ).show()
    }

    private fun subscribe() {
        vm.netError.observe(this) {
            showNetError(it)
            // 对数据进行回滚
            if (cacheData != null) {
                commonData = cacheData
                refreshUI()
            }
        }
    }

    override fun viewBinding(): ViewBinding = binding

    override fun getJavascriptInterface(): WebInterface {
        return object : CommonWebInterface(this) {
            @JavascriptInterface
            fun webViewShare(jsonStr: String?) {
                val sharedDTO = JsonUtils.parse(jsonStr, WebShareDTO::class.java)
                sharedDTO?.let { // 分享数据
                    // JavaScript interface methods run off the main thread, so the view change is
                    // posted to it. An isShare of null leaves the button as it is.
                    this@LiveDetailActivity.runOnUiThread {
                        if (sharedDTO.isShare == false) {
                            binding.ivRight.visibility = View.INVISIBLE
                        } else if (sharedDTO.isShare == true) {
                            binding.ivRight.visibility = View.VISIBLE
                        }
                    }
                }
            }

            @JavascriptInterface
            fun webviewOperate(jsonStr: String?) {
                val dto = JsonUtils.parse(jsonStr, WebOperateDTO::class.java)
                // Null or unparseable JSON is ignored; otherwise the parsed operation is posted as
                // a LiveArticleEvent on LiveBus.
                dto?.let { it ->
                    LiveBus.post(LiveArticleEvent(it))
                    LogUtils.d(jsonStr.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivRight.apply {
            addClickScale()
            // The button is shown by default, and the page can later hide it through webViewShare.
            visibility = View.VISIBLE
            setImageResource(R.drawable.live_share)
            setOnClickListener { showShareDialog() }
        }
        // The item is read before initUI and subscribe; a missing extra leaves it null, so the
        // bottom bar stays hidden and no view is reported.
        commonData = intent?.getParcelableExtra(KEY_DATA)
        initUI()
        subscribe()
        // A view is reported only for items whose jumpUrl is not on the vcoo.cloud domain.
        commonData?. let {
            if (!LiveUITools.isVcooLink(it.jumpUrl)) {
                vm.actionView(it)
            }
        }
    }

    override fun checkUrl(url: String) {}
}
