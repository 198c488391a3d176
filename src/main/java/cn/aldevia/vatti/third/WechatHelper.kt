/*
 * Wraps the WeChat OpenSDK behind one object: the IWXAPI is created and registered on first use,
 * and each feature builds an SDK request object and passes it to sendReq. Login leaves a one-shot
 * callback that handleResult invokes and clears, so the login outcome reaches the caller only
 * through that method. share waits for ThirdShareBuilder's thumbnail callback before sending,
 * while shareDownload builds its thumbnail synchronously.
 */
package cn.aldevia.vatti.third

import android.content.Context
import android.graphics.BitmapFactory
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.utils.WxShareUtils
import com.tencent.mm.opensdk.modelbiz.OpenWebview
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.ILog

object WechatHelper {

    /**
     * The first access from any method creates the API with the application context and registers
     * the app id before returning it.
     */
    val wxAPI: IWXAPI by lazy {
        val api = WXAPIFactory.createWXAPI(AppHolder.context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // All five SDK log levels are routed to LogUtils.d, so SDK errors and warnings appear at
        // debug level.
        api.setLogImpl(object : ILog {
            override fun d(p0: String?, p1: String?) {
                LogUtils.d("$p0, $p1")
            }

            override fun e(p0: String?, p1: String?) {
                LogUtils.d("$p0, $p1")
            }

            override fun i(p0: String?, p1: String?) {
                LogUtils.d("$p0, $p1")
            }

            override fun v(p0: String?, p1: String?) {
                LogUtils.d("$p0, $p1")
            }

            override fun w(p0: String?, p1: String?) {
                LogUtils.d("$p0, $p1")
            }
        })
        api
    }

    /**
     * Shows a tips dialog on the given context when WeChat is missing; isInstallWx gives the same
     * answer without any dialog.
     */
    fun checkInstall(context: Context): Boolean {
        val install = wxAPI.isWXAppInstalled
        if (!install) {
            TipsDialog.Builder(context).content(R.string.uninstalled_wechat).single(true).create().show()
        }
        return install
    }

    fun isInstallWx(): Boolean {
        return wxAPI.isWXAppInstalled
    }

    /**
     * Holds only the latest login callback, so a second login before a result replaces the first
     * callback without invoking it.
     */
    private var callback: ((Boolean, String) -> Unit)? = null

    fun handleResult(result: Boolean, code: String) {
        callback?.invoke(result, code)
        callback = null
    }

    fun jumpClean() {
        jumpMini("YOUR_CLEAN_MINI_PROGRAM_ID")
    }

    fun jumpService() {
        jumpMini("YOUR_SERVICE_MINI_PROGRAM_ID")
    }

    /**
     * No install check is made here or in jumpClean and jumpService, unlike jumpUrl and share. A
     * null or blank path is left unset on the request, and the release mini-program type is always
     * used.
     */
    fun jumpMini(id: String, path: String? = null) {
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = id
            if (!path.isNullOrBlank()) {
                this.path = path
            }
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        wxAPI.sendReq(req)
    }

    fun jumpUrl(context: Context, url: String?) {
        val install = checkInstall(context)
        if (!install) {
            return
        }
        val webpage = OpenWebview.Req().apply {
            this.url = url
        }
        wxAPI.sendReq(webpage)
    }

    fun login(callback: ((Boolean, String) -> Unit)? = null) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        }
        this.callback = callback
        wxAPI.sendReq(req)
    }

    internal fun share(context: Context, builder: ThirdShareBuilder) {
        val install = checkInstall(context)
        if (!install) {
            return
        }
        val webpage = WXWebpageObject()
        val msg = WXMediaMessage(webpage)
        webpage.webpageUrl = builder.linkUrl
        msg.title = builder.title
        msg.description = builder.description
        // The request is built and sent inside the thumbnail callback, after the title,
        // description and link have already been copied into the message.
        builder.convertThumbData { thumbData ->
            msg.thumbData = thumbData
            val req = SendMessageToWX.Req()
            // The transaction tag carries the current time in milliseconds, so requests made in
            // different milliseconds get distinct tags.
            req.transaction = "text" + System.currentTimeMillis()
            req.message = msg
            // Sends to the Moments timeline when the builder was created for PengYouQuan, and to a
            // chat session otherwise.
            req.scene = if (builder.isPyq) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            wxAPI.sendReq(req)
        }
    }

    /**
     * Sends a fixed invitation page to a chat session with the app icon as thumbnail, and does not
     * check first that WeChat is installed.
     */
    fun shareDownload(context: Context) {
        val url = "https://download.example/app-download/indexNew.html"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.mediaObject = webpage
        msg.title = "悦居"
        msg.description = "邀请您加入悦居,邀请您体验悦居家庭生活"
        val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.app_icon)
        val thumbData = WxShareUtils.bmpToByteArray(bmp, true)
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = "text" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxAPI.sendReq(req)
    }
}
