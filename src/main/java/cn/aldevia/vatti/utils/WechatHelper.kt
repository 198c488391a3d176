/*
 * Keeps one WeChat SDK API object that all callers share. On first use it is created for the
 * application, registered with the app id, and given a logger that sends every SDK log level to
 * debug output. launchMiniProgram sends a request through that object. checkWechatInstalled asks
 * that object whether WeChat is present; if it is not, it shows a centered notice and returns
 * false.
 */
package cn.aldevia.vatti.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.ILog
import cn.belreren.base.util.LogUtil

object WechatHelper {
    /**
     * Kotlin's default lazy is synchronized, so creation and registration happen once, even if
     * several threads make the first call together.
     */
    private val wxAPI = lazy {
        // 获取IWXAPI实例
        WXAPIFactory.createWXAPI(
            AppHolder.application,
            "YOUR_WX_APP_ID",
            true
        ).apply {
            // 注册微信SDK
            registerApp("YOUR_WX_APP_ID")
            // Warnings and errors go through LogUtil.d too, so the SDK's severity levels are not
            // kept in the output.
            setLogImpl(object : ILog {
                override fun v(tag: String?, msg: String?) {
                    LogUtil.d("$tag, $msg")
                }

                override fun d(tag: String?, msg: String?) {
                    LogUtil.d("$tag, $msg")
                }

                override fun i(tag: String?, msg: String?) {
                    LogUtil.d("$tag, $msg")
                }

                override fun w(tag: String?, msg: String?) {
                    LogUtil.d("$tag, $msg")
                }

                override fun e(tag: String?, msg: String?) {
                    LogUtil.d("$tag, $msg")
                }
            })
        }
    }

    /**
     * The first call creates and registers the SDK object, and later calls return the same
     * instance.
     */
    fun getWxAPI(): IWXAPI = wxAPI.value

    /**
     *  启动微信启动微信小程序
     * @param id 小程序原始Id
     * @param path 小程序路径
     */
    fun launchMiniProgram(id: String, path: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = id // 填小程序原始id
        // A null, empty or blank path leaves req.path unset instead of sending blank text.
        if (!path.isNullOrBlank()) {
            req.path = path
        }
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE


        getWxAPI().sendReq(req)
    }

    /**
     * 判断是否安装微信
     */
    fun checkWechatInstalled(context: Context):Boolean {
        // 微信是否已经安装

        if(getWxAPI().isWXAppInstalled) {
            return true
        }
        // The popup is built only when WeChat is missing.
        val popUpHoodMessageGreen = PopUpHoodMessageGreen(context)

        // Hiding the cancel button and the title leaves only the message and a single confirm
        // button.
        popUpHoodMessageGreen.tvCancel.visibility = View.GONE
        popUpHoodMessageGreen.tvTitle.visibility = View.GONE
        popUpHoodMessageGreen.btnConfirm.text = "好的"
        popUpHoodMessageGreen.tvMessage.text = "请先安装并登录微信"
        popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER)
        popUpHoodMessageGreen.btnConfirm.setOnClickListener {
            popUpHoodMessageGreen.dismiss()
        }

        popUpHoodMessageGreen.showPopupWindow()
        // Returns false right after showing the popup, without waiting for the user to dismiss it.
        return false
    }
}
