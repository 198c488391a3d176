/*
 * Registers the Xiaohongshu share SDK lazily and then hands it a one-image note built from a
 * ThirdShareBuilder. share always calls initSDK first. initSDK registers the app and installs a
 * global share callback, and every callback here only logs its result. hasInit is set before
 * registerApp is called, so a failed registration is not tried again while this object lives.
 */
package cn.aldevia.vatti.third

import android.content.Context

import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.LogUtils

import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote

object XHSHelper {
    /**
     * Set by initSDK and never reset, so registration and callback setup happen at most once.
     */
    private var hasInit = false

    private fun initSDK(){
        if (hasInit) return
        hasInit = true
        // Registers with AppHolder.context rather than the context passed to share. Logging is
        // turned on, and the SDK cache is cleared once each share completes.
        XhsShareSdk.registerApp(
            AppHolder.context,
            "YOUR_XHS_APP_KEY",
            XhsShareGlobalConfig().setEnableLog(true)
                .setClearCacheWhenShareComplete(true),
            object : XhsShareRegisterCallback {
                override fun onError(errorCode: Int, errMsg: String, tr: Exception?) {
                    LogUtils.d("onError: 注册失败！errorCode: $errorCode errorMessage: $errMsg exception: $tr")
                }

                override fun onSuccess() {
                    LogUtils.d("onSuccess: 注册成功！")
                }
            })
        // This callback is global to the SDK, so it receives the outcome of every later shareNote
        // call; the sessionId and error codes are only logged.
        XhsShareSdk.setShareCallback(object : XhsShareCallback {
            override fun onError(
                sessionId: String,
                errorCode: Int,
                errMsg: String,
                tr: Throwable?
            ) {
                LogUtils.d("onError: 分享失败!! $sessionId $errorCode $errMsg $tr")
            }

            override fun onError2(
                sessionId: String,
                type1: Int,
                type2: Int,
                errMsg: String,
                tr: Throwable?
            ) {
                LogUtils.d("onError: 分享失败!! $sessionId $type1 $type2 $errMsg $tr")
            }

            override fun onSuccess(sessionId: String?) {
                LogUtils.d("onSuccess: 分享成功！！！")
            }

        })
    }

    /**
     * Shows a toast and returns when Xiaohongshu is not installed. Otherwise the note takes its
     * single image from builder.picUrl, its title from builder.title and its body text from
     * builder.linkUrl.
     */
    internal fun share(context: Context, builder: ThirdShareBuilder){
        initSDK()
        // 判断是否安装小红书
        if (!XhsShareSdkTools.isXhsInstalled(context)) {
            ToastUtils.showToast(context, R.string.not_installed)
            return
        }

        // 设置分享笔记内容
        val shareNote = XhsNote()

        // 笔记图片
        val imageBeans = java.util.ArrayList<XhsImageResourceBean>()
        // Only one image is added, loaded from a URL rather than a local file.
        imageBeans.add(XhsImageResourceBean.fromUrl(builder.picUrl))


        // 笔记图片
        val imageInfo = XhsImageInfo(imageBeans)

        // 笔记图片
        shareNote.imageInfo = imageInfo
        // 笔记标题
        shareNote.title = builder.title
        // 笔记内容
        shareNote.content = builder.linkUrl

        // 发起分享
        XhsShareSdk.shareNote(context, shareNote)
    }

}
