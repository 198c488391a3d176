/*
 * Hosts an AgentWeb page inside lyContainer. initView creates the keyboard listener and then
 * builds the web view, which loads the address from getUrl. onResume registers that listener and
 * onStop unregisters it. The KEY_PATH argument picks the page and must be present, and
 * KEY_NO_CACHE switches the cache mode before the first load. Every link the page tries to open is
 * handed to ThirdJumper.jumpBrowser instead of loading in place.
 */
package cn.aldevia.vatti.business.web

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.databinding.FragmentWebViewBinding
import cn.aldevia.vatti.utils.KeyboardHelper
import cn.aldevia.vatti.utils.OnKeyboardListener
import cn.aldevia.vatti.utils.ViewUtils

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebClientBase

import kotlin.LazyThreadSafetyMode

/**
 * @description Web内容容器
 */
class WebViewFragment:BaseFragment() {
    companion object {
        /** 文件路径key */
        const val KEY_PATH = "htm_path"
        /** 禁用缓存 */
        const val KEY_NO_CACHE = "key_no_cache"
    }

    private val binding by lazy (LazyThreadSafetyMode.NONE){
        FragmentWebViewBinding.inflate(layoutInflater)
    }
    private var onKeyboardListener: OnKeyboardListener? = null
    override fun viewBinding(): ViewBinding = binding

    /** 异常显示自定义样式，见[getErrorLayoutEntity] */
    private var mErrorLayoutEntity: ErrorLayoutEntity? = null

    /**
     * AgentWeb
     */
    private var agentWeb:AgentWeb? = null

    /**
     * 检查当前加载的URL（空实现）
     */
    fun checkUrl(url: String) {}
    /**
     * 获取加载地址，本地路径转为asset地址
     */
    fun getUrl(): String{
        var path = arguments?.getString(KEY_PATH)!!
        if (path.contains("pdf")){
            path = "file:///android_asset/pdfjs/index.html?$path"
        }else if (!path.startsWith("https://",true) &&
            !path.startsWith("http://",true)){
            path = "file:///android_asset/${path}"
        }
        checkUrl(path)
        return path
    }
    /**
     * Mid客户端
     */
    @SuppressLint("NewApi")
    fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {
            // 跳转到第三方浏览器
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true stops the WebView from loading the request itself, so each
                // navigation leaves the page for the external jump.
                ThirdJumper.jumpBrowser(requireContext(),request?.url.toString())
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // The page URL, not the resource URL, is checked, and it may be null before the
                // first page load has committed.
                checkUrl(view.url ?: "")
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        ViewUtils.setMarginStatusBar(binding.lyContainer)
        // Shifts the container up only by how far the keyboard exceeds the dp_48 dimension: a
        // 800px keyboard with a 144px dimension gives translationY -656. When the keyboard hides,
        // the shift resets to 0. Events are ignored while the fragment is not visible.
        onKeyboardListener = OnKeyboardListener { isShown, keyboardHeight ->
            if (isVisible) {
                if (isShown) {
                    //控制高度，如果键盘高度大于原高度
                    val extraHeight = keyboardHeight - resources.getDimensionPixelOffset(R.dimen.dp_48)
                    if (extraHeight > 0) {
                        binding.lyContainer.translationY = -extraHeight.toFloat()
                    }
                } else {
                    binding.lyContainer.translationY = 0f
                }
            }
        }
        buildAgentWeb()
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and released in onStop, so the listener acts only while the
        // fragment is on screen. It relies on initView having already set it.
        KeyboardHelper.registerKeyboardListener(requireActivity(), onKeyboardListener)
    }

    override fun onStop() {
        super.onStop()
        if (onKeyboardListener != null) {
            KeyboardHelper.unregisterKeyboardListener(requireActivity())
        }
    }
    /**
     * AgentWeb构建器
     */
    private fun buildAgentWeb() {
        val errorLayoutEntity = getErrorLayoutEntity()
        val agentWebBuilder = AgentWeb.with(this)
            .setAgentWebParent(binding.lyContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_blue
                ),
                2
            )
            .useMiddlewareWebClient(getMiddleWareWebClient())
            .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
            .setMainFrameErrorView(
                errorLayoutEntity.layoutRes,
                errorLayoutEntity.reloadId
            )
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            // The agent is stored before its settings are touched, and the cache mode is applied
            // before ready().go so the first load already uses it.
            agentWeb = agentWebBuilder.get()
        // Colour 0 is fully transparent, letting the container background show through both the
        // parent layout and the WebView.
        agentWeb?.webCreator?.webParentLayout?.setBackgroundColor(0)
        agentWeb?.webCreator?.webView?.setBackgroundColor(0)
        val noCache = arguments?.getBoolean(KEY_NO_CACHE, false) ?: false
        agentWeb?.agentWebSettings?.webSettings?.cacheMode =
            if (noCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        agentWebBuilder.ready().go(getUrl())
    }
    /**
     * 错误布局
     */
    fun getErrorLayoutEntity(): ErrorLayoutEntity {
        // Created once and reused, so changes to its fields take effect only if made before
        // buildAgentWeb reads them.
        if (null == mErrorLayoutEntity) {
            mErrorLayoutEntity = ErrorLayoutEntity()
        }
        return mErrorLayoutEntity!!
    }
    /**
     * [AgentWeb] 异常提示布局参数
     */
    class ErrorLayoutEntity {
        /**
         * 异常提示布局
         */
        var layoutRes: Int = R.layout.agentweb_error_page
        /**
         * 重新加载控件id
         */
        var reloadId: Int = 0
    }
}
