/*
 * Shows a web page inside AgentWeb, configured from intent extras that start() writes: path,
 * title, toolbar flag, bar color and AI mode. getUrl turns the path into a remote, bundled-asset
 * or PDF-viewer address, and the middleware client decides which later navigations stay in the
 * page, go to another app or close the screen. onCreate tunes web settings by title and wires
 * observers so that product lookups, device details and location updates reach either native
 * screens or JavaScript functions in the page. In AI mode a keyboard listener, registered in
 * onResume and removed in onStop, lifts the page above the keyboard.
 */
package cn.aldevia.vatti.business.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.nfc.Tag
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseAgentWebActivity
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LocationUpdateEvent
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.device.viewmodel.ProductViewModel
import cn.aldevia.vatti.databinding.WebViewActivityBinding
import cn.aldevia.vatti.utils.KeyboardHelper
import cn.aldevia.vatti.utils.OnKeyboardListener
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.MiddlewareWebClientBase
import com.jeremyliao.liveeventbus.LiveEventBus

open class WebViewActivity : BaseAgentWebActivity() {

    private val vmProduct by viewModels<ProductViewModel>()
    private val vmDevice by viewModels<DeviceViewModel>()
    /**
     * Inflated on first access on the main thread; viewBinding() hands it to the base class, and
     * the keyboard listener moves its lyContainer.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WebViewActivityBinding.inflate(layoutInflater) }
    private var onKeyboardListener: OnKeyboardListener? = null

    override fun toolbarColor(): Int {
        // -0x1 is -1, which as an ARGB int is opaque white; it is used when the extra is absent or
        // the intent is null.
        return intent?.getIntExtra(KEY_BAR_COLOR, -0x1) ?: -0x1
    }

    override fun enableToolbar(): Boolean {
        // The toolbar defaults to shown when the extra is missing, but hidden if there is no
        // intent at all.
        return intent?.getBooleanExtra(KEY_TOOLBAR, true) ?: false
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("WrongViewCast")
    override fun getAgentWebParent(): ViewGroup {
        // The container the web view is placed in, which is the same lyContainer view the keyboard
        // listener translates.
        return findViewById(R.id.lyContainer)
    }

    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(this, R.color.text_00A5FF)
    }

    override fun getIndicatorHeight(): Int {
        return 2
    }

    /** The interface handed to the page, kept for the permission result it waits on. */
    private var javascriptInterface: WebInterface? = null

    override fun getJavascriptInterface(): WebInterface {
        // Each call builds a new interface and overwrites the field, so permission results go to
        // the most recently created one.
        return CommonWebInterface(this).also { javascriptInterface = it }
    }

    override fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object: MiddlewareWebClientBase(){
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // Uses the page's current address, not the loaded resource, so the right toolbar
                // button follows the page every time any resource loads.
                checkUrl(view.url ?: "")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                LogUtils.d("shouldOverrideUrlLoading:${request?.url}")
                val url = request?.url.toString()
                // A navigation back to the starting address closes the screen; getUrl() is
                // recomputed here and also runs checkUrl as a side effect.
                if (url == getUrl()) {
                    finish()
                    return false
                }
                // In AI mode every intercepted navigation opens externally, and returning true
                // keeps the web view from loading it.
                val isAi = intent.getBooleanExtra(KEY_IS_AI, false)
                if (isAi) {
                    ThirdJumper.jumpBrowser(this@WebViewActivity, request?.url.toString())
                    return true
                } else if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun getUrl(): String {
        val intent = intent
        intent?.getStringExtra(KEY_PATH)?.let {
            val ret = if (it.contains("pdf")) {
                "file:///android_asset/pdfjs/index.html?$it"
            } else if (it.startsWith("https://", true) || it.startsWith("http://", true)) {
                it
            } else {
                "file:///android_asset/$it"
            }
            checkUrl(ret)
            return ret
        }
        return "file:///android_asset/error.html"
    }

    /**
     * 控制是否显示头部的按钮
     */
    open fun checkUrl(url: String) {
        LogUtils.d("check:$url")
        // The button appears only on address-manage pages; INVISIBLE keeps its layout space.
        // Subclasses may override the rule.
        ivRight?.visibility =
            if (url.contains("address-manage")) View.VISIBLE
            else View.INVISIBLE
    }

    private var ivRight: View? = null

    override fun backgroundColor(): Int {
        return getColor(R.color.bg_white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(KEY_TITLE)?.run { setToolbarTitle(this) }
        ivRight = findViewById(R.id.ivToolbarRight)
        ivRight?.let {
            it.addClickScale()
            // Tapping the button asks the page to run its createAddressFromNative function.
            it.setOnClickListener { _ ->
                agentWeb?.urlLoader?.loadUrl("javascript:createAddressFromNative()")
            }
        }

        // Styling depends on matching the title against localized strings: the devices title gets
        // the tab background, and the terms-of-use title gets overview-width, zoomable
        // single-column layout.
        if (getString(R.string.menu_label_devices) == intent.getStringExtra(KEY_TITLE)) {
            findViewById<FrameLayout>(R.id.lyToolbar).background =
                ContextCompat.getDrawable(this, R.color.bg_tab_device)
        } else if (getString(R.string.dialog_title_terms_of_use) == intent.getStringExtra(KEY_TITLE)) {
            //自动缩放
            agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
            agentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
            agentWeb?.agentWebSettings?.webSettings?.setSupportZoom(true)
            agentWeb?.agentWebSettings?.webSettings?.blockNetworkImage = false
            agentWeb?.agentWebSettings?.webSettings?.builtInZoomControls = true
            agentWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
            agentWeb?.agentWebSettings?.webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // These three settings apply to every page, whatever the title.
        agentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        agentWeb?.agentWebSettings?.webSettings?.domStorageEnabled = true
        agentWeb?.agentWebSettings?.webSettings?.mediaPlaybackRequiresUserGesture = false
        val isAi = intent.getBooleanExtra(KEY_IS_AI, false)
        if (isAi) {
            onKeyboardListener =
                object : OnKeyboardListener {
                    override fun onKeyBoardEvent(isVisible: Boolean, height: Int) {
                        // Only the foreground screen reacts, so a keyboard opened over another
                        // screen does not move this page.
                        if (!isTopActivity()) return
                        if (isVisible) {
                            // Lifts the container by the keyboard height minus 50dp: an 800px
                            // keyboard with a 150px dimen gives translationY -650. Smaller
                            // keyboards leave it in place, and hiding the keyboard resets it to 0.
                            val offset = height - resources.getDimensionPixelOffset(R.dimen.dimen_50_dp)
                            if (offset > 0) {
                                binding.lyContainer.translationY = -offset.toFloat()
                            }
                        } else {
                            binding.lyContainer.translationY = 0f
                        }
                    }
                }
        }

        // Results come from searchById calls made in checkDeviceType or searchProduct. sn and pid
        // are always read from the launching intent, and null results are ignored.
        vmProduct.searchResult.observe(this) {
            if(it != null) {
                val sn = intent.getStringExtra("sn")
                val pid = intent.getStringExtra("pid")
                progressProductModelDTO(it, sn, pid)
            }
        }

        vmDevice.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }

        vmDevice.deviceDetail.observe(this) {
            // Device details, requested when the ADD_DEVICE_ID event delivers a serial, are passed
            // to the page's reLoadShopPage function as quoted arguments.
            agentWeb?.urlLoader?.loadUrl("javascript:reLoadShopPage('${it.productId}','${it.deviceName}')")
        }

        // The bus may return null, hence the safe call; each location update is forwarded with its
        // coordinates as strings.
        val liveData = LiveBus.observe(LocationUpdateEvent::class.java)
        liveData?.observe(this) {
            setLocationInfo("${it.latitude}", "${it.longitude}", it.address, it.city)
        }
        val liveDataDeviceSn = LiveEventBus.get("ADD_DEVICE_ID", String::class.java)
        liveDataDeviceSn?.observe(this) {
           vmDevice.getDeviceDetail(it)
        }
    }

    override fun onNfcRead(tag: Tag) {
        super.onNfcRead(tag)
        LogUtils.i("onNfcRead**********")
        writeNFCTag(tag)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE) {
            // An empty result array, as when the request is cancelled, counts as denied; only the
            // first permission's result is checked.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            (javascriptInterface as? CommonWebInterface)?.handlePermissionResult(granted)
        }
    }

    override fun styleBar() {
        val bar = ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
        // The devices screen gets a transparent status bar; every other title uses the toolbar
        // color.
        if (getString(R.string.menu_label_devices) != intent.getStringExtra(KEY_TITLE)) {
            bar.statusBarColorInt(toolbarColor())
        }else{
            bar.transparentStatusBar()
        }
        bar.transparentNavigationBar()
        LogUtils.e("styleBar:${intent.getStringExtra(KEY_TITLE)}")
        val isAi = intent.getBooleanExtra(KEY_IS_AI, false)
        // Outside AI mode the bar is sized against the stubToolbar view; in AI mode the status bar
        // stays transparent.
        if(!isAi) {
            bar.statusBarView(R.id.stubToolbar)
        }else{
            LogUtils.e("styleBar ai************")
            bar.transparentStatusBar()
        }
        bar.init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotating re-applies the bar: the toolbar color in portrait and transparent in landscape.
        // Other orientations change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT// 切换到竖屏
            -> {
                val bar = ImmersionBar.with(this, false)
                    .statusBarColorInt(toolbarColor())
                bar.init()
            }

            Configuration.ORIENTATION_LANDSCAPE// 切换到横屏
            -> {
                val bar = ImmersionBar.with(this, false)
                    .transparentStatusBar()
                bar.init()
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        onKeyboardListener?.let {
            KeyboardHelper.registerKeyboardListener(this, it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onResume, so a screen that resumes after onStop registers
        // again.
        if (onKeyboardListener != null) {
            KeyboardHelper.unregisterKeyboardListener(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only keys that AgentWeb does not handle reach the default activity handling.
        agentWeb?.let {
            if (it.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     *  【单品入网提示】不支持联网型设备弹窗提示
     **/
    fun checkDeviceType() {
        var sn = intent.getStringExtra("sn")
        var pid = intent.getStringExtra("pid")
        // A product passed in the intent is handled at once. Otherwise the pid is looked up and
        // handled later by the searchResult observer, and an empty pid stops here.
        val productModelDTO =
            intent.getParcelableExtra<ProductModelDTO>("productJson")
        productModelDTO?.run {
            progressProductModelDTO(this, sn, pid)
        } ?: run {
            if (pid.isNullOrEmpty()) return
            vmProduct.searchById(pid)
        }
    }


    /**
     *   根据产品联网类型弹窗提示或跳转配网引导
     **/
    private fun progressProductModelDTO(
        productModelDTO: ProductModelDTO,
        sn: String?,
        pid: String?
    ) {
        // netType "4" shows the popup for unsupported devices; any other value, including null,
        // goes to the network setup guide.
        if ("4" == productModelDTO.netType) {
            showUnSmartDeviceBindPopUp(pid, sn, productModelDTO)
        } else {
            val productKey: String? = productModelDTO.productKey
            val productEntity: VcooDeviceTypeList.ProductEntity =
                VcooDeviceTypeList.getDeviceEntity(productKey)
            // The guide receives this screen's extras, including sn and pid, plus the product
            // entity for the product key, the DTO and isNfcBind=false.
            val bundle = intent.extras!!
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity)
            bundle.putParcelable("json", productModelDTO)
            bundle.putBoolean("isNfcBind", false)
            readyGo(GuideAddDeviceActivityV2::class.java, bundle)
        }
    }

    //查询产品详情
    fun searchProduct(productId: String?){
        // Null or empty ids are ignored; the result arrives through the searchResult observer.
        if(productId.isNullOrEmpty()) return
        vmProduct.searchById(productId)
    }

    companion object {
        const val KEY_TITLE = "htm_title"
        const val KEY_PATH = "htm_path"
        const val KEY_TOOLBAR = "htm_toolbar"
        const val KEY_BAR_COLOR = "key_toolbar_color"
        const val KEY_NO_CACHE = "key_no_cache"
        const val KEY_IS_AI = "key_is_ai"
        const val REQUEST_CODE_STORAGE = 1001

        /**
         * Title and color are written only when given, so a missing color makes toolbarColor fall
         * back to -1.
         */
        fun start(
            context: Context,
            path: String,
            title: String? = null,
            enableToolbar: Boolean = true,
            noCache: Boolean = false,
            toolbarColor: Int? = null,
            isAi: Boolean = false
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            title?.let {
                intent.putExtra(KEY_TITLE, it)
            }
            intent.putExtra(KEY_PATH, path)
            intent.putExtra(KEY_TOOLBAR, enableToolbar)
            intent.putExtra(KEY_NO_CACHE, noCache)
            intent.putExtra(KEY_IS_AI, isAi)
            toolbarColor?.let {
                intent.putExtra(KEY_BAR_COLOR, toolbarColor)
            }
            context.startActivity(intent)
        }

        fun start(context: Context, type: WebEntrance) {
            // The entry supplies the address and a string resource for the title; all other
            // options keep their defaults.
            start(context, type.url, context.getString(type.title))
        }
    }


}
