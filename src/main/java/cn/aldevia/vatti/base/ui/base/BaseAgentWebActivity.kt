/*
 * Base Activity that builds an AgentWeb-hosted WebView whenever a subclass sets its content view,
 * fills it from overridable hooks, and loads the URL from getUrl. The Chrome client handles three
 * things: fullscreen video through a container view, camera and microphone requests from the page
 * mapped to runtime permissions, and file uploads. For uploads, the page's callback is stored in
 * mUploadCallbackBelow or mUploadCallbackAboveL, then either a system content picker or a camera
 * capture starts. onActivityResult or the capture callback then answers that stored callback once
 * and clears it. Lifecycle, key and back events go to AgentWeb first, so the page can go back in
 * its history before the Activity finishes.
 */
package cn.aldevia.vatti.base.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.PersistableBundle
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.PictureSelectorHelper
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.nfc.BaseNFCActivity
import cn.aldevia.vatti.business.web.WebInterface

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IWebLayout
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebViewClient

import java.io.File
import java.util.Calendar
import java.util.Locale

import com.gyf.immersionbar.BarHide

/**
 * The layout given to setContentView must already contain the view returned by getAgentWebParent,
 * because the web view is built inside setContentView.
 */
abstract class BaseAgentWebActivity : BaseNFCActivity() {

    /**
     * Non-null while a fullscreen video view is attached; onShowCustomView refuses a second one
     * until onHideCustomView clears this.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Uri of the latest camera capture; chooseAbove and chooseBelow return it when the activity
     * result has no Intent.
     */
    var imageUri: Uri? = null
    /**
     * Single-Uri callback from the older openFileChooser variants. onActivityResult checks it
     * before mUploadCallbackAboveL, so if both are set, only this one is answered on success.
     */
    var mUploadCallbackBelow: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * The only request code onActivityResult hands to chooseBelow or chooseAbove.
     */
    var REQUEST_CODE = 10001

    /**
     * Assigned in buildAgentWeb, so it stays null until setContentView runs; every use goes
     * through a safe call.
     */
    var agentWeb: AgentWeb? = null

    /**
     * 当前需要加载的url
     */
    open fun getUrl(): String? {
        return null
    }

    /**
     * Called from inside setContentView, so it must return a view from the layout just set.
     */
    abstract fun getAgentWebParent(): ViewGroup

    /**
     * 进度条颜色
     * @return
     */
    @ColorInt
    open fun getIndicatorColor(): Int {
        return -0x1
    }

    /**
     * 进度条高度
     * @return
     */
    open fun getIndicatorHeight(): Int {
        return -0x1
    }

    /**
     * 当前webChromeClient
     */
    open fun getWebChromeClient(): com.just.agentweb.WebChromeClient? {
        // Default Chrome client covering fullscreen video, file chooser requests and WebView
        // permission requests; a subclass returning its own client replaces all of this.
        return object : com.just.agentweb.WebChromeClient() {

            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                // Only one custom view at a time: a second request is dismissed at once through
                // its own callback, so the WebView is not left waiting.
                if (customView != null) {
                    callback!!.onCustomViewHidden()
                    return
                }
                customView = view
                customViewCallback = callback
                // The layout must contain R.id.fullscreen_video_container; if findViewById returns
                // null, this cast throws.
                val content = findViewById<View>(R.id.fullscreen_video_container) as FrameLayout
                content.addView(customView)
                content.visibility = View.VISIBLE

                // Hides the system bars while the video is fullscreen; onHideCustomView shows them
                // again.
                ImmersionBar.with(this@BaseAgentWebActivity, false).also {
                    it.hideBar(BarHide.FLAG_HIDE_BAR)
                }.init()
            }

            override fun onHideCustomView() {
                // A hide with no custom view attached does nothing, so customViewCallback is only
                // used after a matching show.
                if (customView != null) {
                    val content = findViewById<View>(R.id.fullscreen_video_container) as FrameLayout
                    content.removeView(customView)
                    content.visibility = View.GONE
                    customView = null
                    // Runs after customView is cleared, so a new onShowCustomView is accepted from
                    // here on.
                    customViewCallback!!.onCustomViewHidden()

                    ImmersionBar.with(this@BaseAgentWebActivity, false).also {
                        it.hideBar(BarHide.FLAG_SHOW_BAR)
                    }.init()
                }
            }

            /**
             * The one-argument variant always opens an image picker; the result comes back through
             * chooseBelow.
             */
            override fun openFileChooser(valueCallback: ValueCallback<Uri>?) {
                mUploadCallbackBelow = valueCallback
                openFileSelector("image/*")
            }

            @Suppress("UNCHECKED_CAST")
            override fun openFileChooser(valueCallback: ValueCallback<*>?, acceptType: String?) {
                mUploadCallbackBelow = valueCallback as ValueCallback<Uri>?

                // 根据 acceptType 决定文件类型
                val type = acceptType ?: "image/*"
                if (type.contains("application/pdf")) {
                    openFileSelector(type)
                } else {
                    openFileSelector(type)
                }
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mUploadCallbackBelow = valueCallback
                val type = acceptType ?: "image/*"
                if (type.contains("application/pdf")) {
                    // PDF 只选文件，不走拍照
                    openFileSelector(type)
                } else {
                    val hasCapture = !capture.isNullOrBlank()
                    if (hasCapture) {
                        takePhoto()
                    } else {
                        openFileSelector(type)
                    }
                }
            }

            /**
             * 适配较新的 WebView API
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                // Returning true at the end means this code has taken on the duty to call
                // filePathCallback. Every path below ends in a picker result, a capture result or
                // releaseUploadCallbacks.
                mUploadCallbackAboveL = filePathCallback
                // 如果参数里有 acceptTypes，就用，否则默认 image/*
                val types = fileChooserParams?.acceptTypes?.joinToString(",") ?: "image/*"
                LogUtils.d("onShowFileChooser acceptTypes: $types")

                // 如果同时包含 pdf，就走文件选择
                if (types.contains("application/pdf")) {
                    openFileSelector(types)
                } else {
                    // 根据 fileChooserParams 判断是否 capture 拍照，否则默认文件选择
                    val hasCapture = fileChooserParams?.isCaptureEnabled == true
                    if (hasCapture) {
                        takePhoto()
                    } else {
                        openFileSelector(types)
                    }
                }
                return true
            }

            override fun onPermissionRequest(request: android.webkit.PermissionRequest?) {
                if (request == null) return
                // 获取需要申请的权限列表
                val requestedResources = request.resources
                // 检查相机和录音权限是否需要申请
                val permissionsToRequest = mutableListOf<String>()
                // Only video and audio capture map to runtime permissions; any other resource adds
                // nothing and is granted along with the rest.
                for (resource in requestedResources) {
                    when (resource) {
                        android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                            permissionsToRequest.add(Manifest.permission.CAMERA)
                        }
                        android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                }
                // If neither camera nor microphone is asked for, every requested resource is
                // granted as-is.
                if (permissionsToRequest.isEmpty()) {
                    // 不需要额外权限，直接授予
                    request.grant(requestedResources)
                    return
                }

                // 保存请求，以便在权限申请结果回调中使用
                pendingPermissionRequest = request

                // 申请权限
                checkPermission(
                    permissionsToRequest,
                    getString(R.string.base_permission_required_format, getString(R.string.base_permission_mic_camera)),
                    getString(R.string.base_guide_authorize, getString(R.string.base_authorize_permission))
                ) { granted ->
                    if (granted) {
                        // 授予原始请求的 resources
                        pendingPermissionRequest?.grant(requestedResources)
                    } else {
                        // 用户拒绝权限
                        pendingPermissionRequest?.deny()
                    }
                    // Cleared once the dialog result has been applied, so the slot is empty for
                    // the next request.
                    pendingPermissionRequest = null
                }
            }
        }
    }

    /**
     * Holds the single WebView permission request that is waiting on the runtime permission
     * dialog.
     */
    private var pendingPermissionRequest: android.webkit.PermissionRequest? = null

    /**
     * These null defaults are passed straight into the AgentWeb builder. Overrides run during
     * setContentView, so they cannot rely on state set up after it.
     */
    open fun getAgentWebUIController(): AgentWebUIControllerImplBase? {
        return null
    }

    open fun getWebView(): WebView? {
        return null
    }

    open fun getWebViewClient(): WebViewClient? {
        return null
    }

    /**
     * When non-null, it is registered with the page under the name returned by its name().
     */
    open fun getJavascriptInterface(): WebInterface? {
        return null
    }

    open fun getOpenOtherAppWay(): DefaultWebClient.OpenOtherPageWays? {
        return null
    }

    open fun getPermissionInterceptor(): PermissionInterceptor? {
        return null
    }

    open fun getWebLayout(): IWebLayout<*, *>? {
        return null
    }

    open fun getAgentWebSettings(): IAgentWebSettings<*> {
        return AbsAgentWebSettings.getInstance()
    }

    /**
     * Forwards each received page title to setTitle(view, title), which does nothing unless
     * overridden.
     */
    open fun getMiddleWareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                this@BaseAgentWebActivity.setTitle(view, title)
            }
        }
    }

    open fun setTitle(view: WebView, title: String) {

    }

    fun openFileSelector(acceptTypes: String) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        when {
            acceptTypes.contains("application/pdf") && acceptTypes.contains("image") -> {
                // 同时允许 PDF 和图片
                i.type = "*/*"
                i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            }
            acceptTypes.contains("application/pdf") -> {
                // 只允许 PDF
                i.type = "application/pdf"
            }
            acceptTypes.contains("image") -> {
                // 只允许图片
                i.type = "image/*"
            }
            else -> {
                // 默认允许所有类型
                i.type = "*/*"
            }
        }
        // The result arrives in onActivityResult under REQUEST_CODE.
        startActivityForResult(i, REQUEST_CODE)
    }

    /**
     * The non-OK check runs before the request code is compared, so any cancelled result releases
     * every pending upload callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 如果用户取消选择（resultCode != RESULT_OK），必须调用 onReceiveValue(null) 来释放回调
        if (resultCode != Activity.RESULT_OK) {
            // 用户取消或操作失败，通知 WebView 释放等待中的回调
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
            
            mUploadCallbackBelow?.onReceiveValue(null)
            mUploadCallbackBelow = null
            
            mUploadCallbackAboveL?.onReceiveValue(null)
            mUploadCallbackAboveL = null
            return
        }

        // Reached only with RESULT_OK, because the early return above handles every other code.
        if (requestCode == REQUEST_CODE) {
            if (mUploadCallbackBelow != null) {
                LogUtils.d("mUploadCallbackBelow!=null****${mUploadCallbackBelow != null}")
                chooseBelow(resultCode, data)
            } else if (mUploadCallbackAboveL != null) {
                LogUtils.d("uploadMessageAboveL!=null****${mUploadCallbackAboveL != null}")
                chooseAbove(resultCode, data)
            } else {
                // A result arrived with no pending upload callback to answer.
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Broadcasts imageUri, whatever it currently holds, to the media scanner; both choose methods
     * call this on every successful result, including picked files.
     */
    private fun updatePhotos() {
        // 通知系统刷新媒体文件
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

    /**
     * Returns a one-element array for a picked Uri, null for an Intent without data, and imageUri
     * when there is no Intent. The last case requires imageUri to have been set by takePhoto.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        LogUtils.e("返回调用方法--chooseAbove")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    val uris = arrayOf(result)
                    //选择一张图片
                    LogUtils.e("系统返回URI：" + uris[0])
                    mUploadCallbackAboveL?.onReceiveValue(uris)
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            } else {
                LogUtils.e("自定义结果：${imageUri}")
                mUploadCallbackAboveL?.onReceiveValue(arrayOf(imageUri!!))
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }

        // Cleared so that a later result cannot answer a callback that has already been used.
        mUploadCallbackAboveL = null
    }

    /**
     * Same as chooseAbove but with a single Uri; with no Intent it passes imageUri, which may be
     * null.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        LogUtils.e("返回调用方法--chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data == null) {
                LogUtils.e("自定义结果：${imageUri}")
                mUploadCallbackBelow?.onReceiveValue(imageUri)
            } else {
                val result = data.data
                if (result != null) {
                    LogUtils.e("系统返回URI：$result")
                    mUploadCallbackBelow?.onReceiveValue(result)
                } else {
                    mUploadCallbackBelow?.onReceiveValue(null)
                }
            }
        } else {
            mUploadCallbackBelow?.onReceiveValue(null)

        }
        mUploadCallbackBelow = null
    }

    /**
     * The toolbar lookup only finds the view if the content view was set before this runs;
     * otherwise the safe call skips it. Back presses are routed to checkBack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 默认不开启ToolBar
        findViewById<View>(R.id.toolbar)?.let {
            it.visibility = if (enableToolbar()) View.VISIBLE else View.GONE
            it.setBackgroundColor(toolbarColor())
        }

        // 监听返回
        onBackPressedDispatcher.addCallback {
            checkBack()
        }
    }

    /**
     * 是否启动ToolBar
     */
    open fun enableToolbar(): Boolean {
        return false
    }

    @ColorInt
    open fun toolbarColor(): Int {
        return Color.WHITE
    }

    /**
     * 背景色
     */
    @ColorInt
    open fun backgroundColor(): Int {
        return getColor(R.color.transparent)
    }

    /**
     * The toolbar back button follows the same rule as the system back press.
     */
    override fun onBackClick() {
        checkBack()
    }

    /**
     * 点击返回时按钮时检测
     */
    private fun checkBack() {
        run {

            //调用webView的后退
            if (agentWeb?.back() != true) {
                finish()
            }
        }
    }

    /**
     * Every setContentView call builds a new AgentWeb and replaces agentWeb.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        buildAgentWeb()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        buildAgentWeb()
    }

    /**
     * @return 初始化Web异常页面
     */
    val errorLayoutEntity: ErrorLayoutEntity
        get() {
            // Created lazily. A subclass can change layoutRes or reloadId before setContentView,
            // because buildAgentWeb reads them at build time.
            if (mErrorLayoutEntity == null) {
                mErrorLayoutEntity = ErrorLayoutEntity()
            }
            return mErrorLayoutEntity!!
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun buildAgentWeb() {
        val errorLayoutEntity = this.errorLayoutEntity
        // Every hook is read here, once, at build time; changing what a hook returns later has no
        // effect on this instance.
        val preAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(getAgentWebParent(), ViewGroup.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())// 使用默认进度条
            .setWebChromeClient(getWebChromeClient())
            .setWebViewClient(getWebViewClient())
            .setWebView(getWebView())//设置WebView
            .setPermissionInterceptor(getPermissionInterceptor())//权限拦截
            .setWebLayout(getWebLayout())
            .setAgentWebUIController(getAgentWebUIController()) //自定义UI
            .interceptUnkownUrl()
            .setOpenOtherPageWays(getOpenOtherAppWay()) //DefaultWebClient.OpenOtherPageWays 何时打开第三方应用
            .useMiddlewareWebChrome(getMiddleWareWebChrome())// 设置WebChromeClient中间件
            .useMiddlewareWebClient(getMiddleWareWebClient())// 设置WebViewClient中间件
            .setAgentWebWebSettings(getAgentWebSettings())//设置 IAgentWebSettings。
            .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId)//参数1是错误显示的布局，参数2点击刷新控件ID
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
        // The settings below are applied after the build but before go() at the end, so they take
        // effect for the first load.
        agentWeb = preAgentWeb.get()

        // 设置WebView的背景颜色
        val noCache = intent?.getBooleanExtra("key_no_cache", false) == true
        agentWeb?.webCreator?.webParentLayout?.setBackgroundColor(Color.TRANSPARENT)
        agentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        // The JavaScript interface is added before the page loads, so the page can use it from the
        // start.
        getJavascriptInterface()?.let {
            agentWeb?.jsInterfaceHolder?.addJavaObject(it.name(), it)
        }
        // These settings are applied after the IAgentWebSettings hook, so for these properties
        // they override whatever that hook set.
        agentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        agentWeb?.agentWebSettings?.webSettings?.allowFileAccess = true //设置可以访问文件
        agentWeb?.agentWebSettings?.webSettings?.allowContentAccess = true
        agentWeb?.agentWebSettings?.webSettings?.mediaPlaybackRequiresUserGesture = true
        agentWeb?.agentWebSettings?.webSettings?.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        agentWeb?.agentWebSettings?.webSettings?.loadsImagesAutomatically = true //支持自动加载图片
        // The boolean intent extra "key_no_cache" switches the page to LOAD_NO_CACHE; it is absent
        // or false by default.
        agentWeb?.agentWebSettings?.webSettings?.cacheMode = (if(noCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT)

        // Loads the result of getUrl; the builder and settings above must be complete first.
        preAgentWeb.ready().go(getUrl())
    }

    open fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {}
    }

    private var mErrorLayoutEntity: ErrorLayoutEntity? = null

    class ErrorLayoutEntity {
        /**
         * Default error page; reloadId 0 is passed to the builder unchanged unless a subclass sets
         * it.
         */
        var layoutRes = R.layout.agentweb_error_page
        var reloadId: Int = 0
    }

    override fun onDestroy() {
        // The web view is torn down before the Activity's own destroy.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb sees key events first, for example the back key for history navigation;
        // unhandled keys fall through.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * Only this two-argument overload restores the WebView; the framework calls it for activities
     * that use persistable state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        if (savedInstanceState != null) {
            agentWeb?.webCreator?.webView?.restoreState(savedInstanceState)
        }
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        agentWeb?.webCreator?.webView?.saveState(outState)
    }

    /**
     * Without camera permission, the pending callbacks are answered with null so the page is not
     * left waiting.
     */
    fun takePhoto() {
        checkCameraPermission {  hasPermission ->
            if(!hasPermission) {
                releaseUploadCallbacks()
                return@checkCameraPermission
            }
            val sdDir =
                ( Environment.getExternalStorageDirectory()).path + File.separator + Environment.DIRECTORY_PICTURES + File.separator
            // The file name is IMG_ followed by this formatted time and .jpg, under the public
            // Pictures directory; imageUri is replaced below if the capture returns a path.
            val time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
            val fileName = "IMG_$time.jpg" //照片命名

            imageUri = Uri.fromFile(File(sdDir + fileName))
            PictureSelectorHelper.takePhoto(this, null) {
                if(!it.isNullOrBlank()) {
                    LogUtils.d("path****$it")
                    imageUri = Uri.fromFile(File(it))
                    LogUtils.d("mUploadCallbackBelow!=null****${mUploadCallbackBelow != null}")
                    // Both callbacks are offered the photo; only the non-null one is answered,
                    // then both are cleared.
                    mUploadCallbackBelow?.onReceiveValue(imageUri)
                    LogUtils.d("uploadMessageAboveL!=null****${mUploadCallbackAboveL != null}")
                    val data: Array<Uri> = arrayOf(imageUri!!)
                    mUploadCallbackAboveL?.onReceiveValue(data)
                    mUploadCallbackBelow = null
                    mUploadCallbackAboveL = null
                } else {
                    // An empty or null capture path counts as cancelled.
                    releaseUploadCallbacks()
                }
            }
        }
    }

    private fun releaseUploadCallbacks() {
        mUploadCallbackBelow?.onReceiveValue(null)
        mUploadCallbackBelow = null
        mUploadCallbackAboveL?.onReceiveValue(null)
        mUploadCallbackAboveL = null
    }

    fun setLocationInfo(latitude: String, longitude: String, city: String?, address: String?) {
        // Nothing is sent unless all four values are non-blank.
        if (latitude.isNotBlank() && longitude.isNotBlank() && !city.isNullOrBlank() && !address.isNullOrBlank()) {
            // Calls the page's setLocationInfo with four single-quoted string arguments. For
            // example, city O'Hare is sent as 'O\'Hare'.
            val javascript = "javascript:setLocationInfo('${escapeJsString(latitude)}','${escapeJsString(longitude)}','${escapeJsString(city)}','${escapeJsString(address)}')"
            agentWeb?.urlLoader?.loadUrl(javascript)
        }
    }

    /**
     * 转义 JS 单引号字符串中的特殊字符
     */
    private fun escapeJsString(value: String): String {
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. For example, a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
    }
}
