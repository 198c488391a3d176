/*
 * Shows a full-screen dialog holding a WebView that loads url and talks to the page through a
 * JavaScript bridge named Android. onCreate sets the layout, then the window, then finds,
 * configures and loads the WebView, so the lateinit webView exists before anything uses it. A
 * success from the page hands its string to onResultCallback and closes the dialog, a close
 * request only closes it, and an error is just logged.
 */
package cn.aldevia.vatti.business.login.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.utils.LogUtils

/**
 * H5 验证码 WebDialog
 */
class H5WebDialog(
    context: Context,
    private val url: String,
    private val onResultCallback: (params: Any) -> Unit
) : Dialog(context, R.style.Theme_Dialog_NoTitle) {

    /**
     * Set in initViews during onCreate; dismiss and the bridge read it, so dismissing before the
     * dialog has been created throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    init {
        // Runs in the constructor, ahead of setContentView in onCreate, which requestWindowFeature
        // needs in order to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.h5_web_dialog_layout)

        setupFullScreenWindow()
        initViews()
        setupWebView()
        loadUrl()
    }

    private fun initViews() {
        webView = findViewById<WebView>(R.id.webView)!!
    }

    private fun setupFullScreenWindow() {
        window?.apply {
            // 设置窗口属性
            val params = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // 开启硬件加速，并允许内容延伸到刘海区域
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
                // Short-edges cutout mode exists only from API 28, so it is set only there; the
                // changed attributes are written back below.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }

            // 设置全屏显示标志
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            // 应用属性更改
            attributes = params

            // 设置窗口对齐方式
            setGravity(Gravity.CENTER)

        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        webView.apply {
            // Colour 0 is fully transparent and resource 0 removes any background drawable, so the
            // WebView itself paints nothing behind the page.
            setBackgroundColor(0)
            setBackgroundResource(0)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            settings.apply {
                // JavaScript must be on for the page to call the Android bridge added below.
                javaScriptEnabled = true //js是否脚本支持
                domStorageEnabled = true //dom存储 DOM缓存 缓存文件设置
            }

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, s: String?) {
                    super.onPageFinished(view, s)

                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a toast is shown; the dialog stays open.
                    Toast.makeText(this@H5WebDialog.context, "加载失败，请重试", Toast.LENGTH_SHORT).show()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                }
            }

            // Page scripts reach WebAppInterface as window.Android; only its @JavascriptInterface
            // methods are callable.
            addJavascriptInterface(WebAppInterface(), "Android")

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_AUTO)
            }
        }
    }

    override fun dismiss() {
        // Stop and destroy run before super.dismiss, so the page is torn down on every close,
        // whether it comes from the bridge or from the user.
        webView.stopLoading()
        webView.destroy()
        super.dismiss()
    }

    /**
     * Inner so its methods can use the dialog's webView, onResultCallback and dismiss; WebView
     * calls them on a background thread, so UI work is posted.
     */
    inner class WebAppInterface {

        @JavascriptInterface
        fun captchaClose() {
            LogUtils.d("captchaClose...")
            webView.post { dismiss() }
        }

        @JavascriptInterface
        fun captchaError(result: String) {
            LogUtils.d("captchaError: $result")
        }

        @JavascriptInterface
        fun captchaSuccess(result: String) {
            LogUtils.d("captchaSuccess: $result")
            // The result is passed to onResultCallback on the UI thread before the dialog closes.
            webView.post {
                onResultCallback(result)
                dismiss()
            }
        }
    }

    private fun loadUrl() {
        // With an empty url nothing is loaded and the dialog shows a blank WebView.
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }
    companion object {

        /**
         * 显示WebView对话框
         * @param context 上下文
         * @param url 要加载的URL
         */
        fun show(context: Context, url: String, onResultCallback: (params: Any) -> Unit): H5WebDialog {
            @Suppress("DEPRECATION")
            val dialog = H5WebDialog(context, url, onResultCallback)
            // show triggers onCreate, which loads the page; the dialog is returned so the caller
            // can dismiss it.
            dialog.show()
            return dialog
        }
    }

}
