package cn.aldevia.vatti.third

import L5.b_2
import J5.a_2
import android.app.Activity
import android.content.Intent
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.LogUtils
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import java.util.UUID

object WeiboHelper {

    /**
     * Created and registered on first use with the application context.
     */
    internal val wbApi: K5.a_2 by lazy {
        val context = AppHolder.context
        val config = AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://sns.whalecloud.com/sina2/callback", "")
        val wbApi = K5.c_2.a(context)
        wbApi.registerApp(context, config, object : K5.b_2 {
            override fun onInitFailure(e: Exception) {
                LogUtils.d("init fail")
            }

            override fun onInitSuccess() {
                LogUtils.d("init success")
            }
        })
        wbApi
    }

    /**
     * Result callback for doResultIntent; error, cancel and success are all ignored.
     */
    private val callback = object : b_2 {
        override fun onError(error: a_2) {
        }

        override fun onCancel() {
        }

        override fun onComplete() {
        }
    }

    /**
     * To be called with the Activity result intent so the SDK can finish the share.
     */
    fun onActivityResult(intent: Intent) {
        wbApi.doResultIntent(intent, callback)
    }

    internal fun share(activity: Activity, builder: ThirdShareBuilder) {
        // When Weibo is not installed, a toast is shown and nothing is shared.
        if (!wbApi.isWBAppInstalled) {
            ToastUtils.showToast(activity, R.string.uninstalled_wei_bo)
            return
        }
        val message = WeiboMultiMessage()
        val webpage = WebpageObject()
        // A fresh random identify is given to every share.
        webpage.identify = UUID.randomUUID().toString()
        webpage.title = builder.title
        webpage.description = builder.description
        webpage.actionUrl = builder.linkUrl
        webpage.defaultText = activity.getString(R.string.app_name)
        message.mediaObject = webpage
        // Shared only once the thumbnail bytes arrive; if the image load fails, nothing is sent.
        builder.convertThumbData { thumbData ->
            webpage.thumbData = thumbData
            wbApi.shareMessage(activity, message, true)
        }
    }
}
