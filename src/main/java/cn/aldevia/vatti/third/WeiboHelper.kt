/*
 * Wraps the Weibo SDK: the IWBAPI is built and registered with the app key and redirect address on
 * first use, and registration success or failure is only logged. share checks that Weibo is
 * installed, fills a web-page object from the builder and sends it once the thumbnail bytes
 * arrive. onActivityResult passes the returned intent to the SDK with a callback that ignores
 * error, cancel and complete.
 */
package cn.aldevia.vatti.third

import android.app.Activity
import android.content.Intent
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.LogUtils
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import java.util.UUID

object WeiboHelper {

    internal val wbApi: IWBAPI by lazy {
        val context = AppHolder.context
        val config = AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://sns.whalecloud.com/sina2/callback", "")
        val wbApi = WBAPIFactory.createWBAPI(context)
        wbApi.registerApp(context, config, object : SdkListener {
            override fun onInitFailure(e: Exception) {
                LogUtils.d("init fail")
            }

            override fun onInitSuccess() {
                LogUtils.d("init success")
            }
        })
        wbApi
    }

    private val callback = object : WbShareCallback {
        override fun onError(error: UiError) {
        }

        override fun onCancel() {
        }

        override fun onComplete() {
        }
    }

    fun onActivityResult(intent: Intent?) {
        wbApi.doResultIntent(intent, callback)
    }

    internal fun share(activity: Activity, builder: ThirdShareBuilder) {
        if (!wbApi.isWBAppInstalled) {
            // Without the Weibo app a toast is shown and nothing else happens.
            ToastUtils.showToast(activity, R.string.uninstalled_wei_bo)
            return
        }
        val message = WeiboMultiMessage()
        val webpage = WebpageObject()
        // A fresh random identifier is generated on every share call.
        webpage.identify = UUID.randomUUID().toString()
        webpage.title = builder.title
        webpage.description = builder.description
        webpage.actionUrl = builder.linkUrl
        // The default text is always the app name, whatever the builder holds.
        webpage.defaultText = activity.getString(R.string.app_name)
        message.mediaObject = webpage
        builder.convertThumbData { thumbData ->
            webpage.thumbData = thumbData
            wbApi.shareMessage(activity, message, true)
        }
    }
}
