/*
 * Runs a one-tap phone-number login through a PhoneNumberAuthHelper held in a single object.
 * initSDK creates the SDK instance once and pre-fetches the number. startLogin stores the caller's
 * status and result callbacks, rebuilds the custom layout and page styling, then requests a token.
 * The SDK reports back through tokenListener and the UI click listener, which turn result codes
 * into AliLoginStatus values and hand the parsed response to the result callback. The callbacks
 * live in shared fields, so only the latest startLogin caller is notified, and finishPage or
 * clearCallback detaches it.
 */
package cn.aldevia.vatti.business.login

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.login.api.model.AliLoginResponseDTO
import cn.aldevia.vatti.business.web.WebEntrance
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.gyf.immersionbar.ImmersionBar

object AliLoginHelper {
    private const val SDK_KEY = "YOUR_AUTH_SDK_KEY"
    /**
     * Each startLogin replaces both callbacks, and clearCallback nulls them. The listeners invoke
     * them with ?., so any event that arrives after clearing is dropped.
     */
    private var onResultCall: ((AliLoginResponseDTO) -> Unit)? = null
    internal var onStatusCall: ((AliLoginStatus) -> Unit)? = null
    /**
     * Set once by initSDK and never reset, so every later initSDK call returns at once.
     */
    private var helper: PhoneNumberAuthHelper? = null

    enum class AliLoginStatus {
        Success,
        Failed,
        PageUp,
        NeedAgree,
        ClickOthers,
    }

    private val tokenListener = object : TokenResultListener {
        // Reports Failed but keeps the callbacks attached, so later events can still reach the
        // caller.
        override fun onTokenFailed(message: String?) {
            LogUtils.d("onTokenFailed:${message}")
            FileLog.writeLog("onTokenFailed:${message}")
            onStatusCall?.invoke(AliLoginStatus.Failed)

        }

        override fun onTokenSuccess(result: String?) {
            val response = JsonUtils.parse(result, AliLoginResponseDTO::class.java)
            // 只记录结果码，不把token写入日志
            LogUtils.d("onTokenSuccess:${response?.code}")
            FileLog.writeLog("onTokenSuccess:${response?.code}")
            // A null or unparseable response has a null code, so it falls to the else branch and
            // reports Failed.
            when (response?.code) {
                "600001" -> {//授权页已唤起
                    onStatusCall?.invoke(AliLoginStatus.PageUp)
                }
                "600000" -> {//获取token成功
                    // A success code without a usable token counts as a failure, and the callbacks
                    // are detached. With a token present, Success is reported before the response
                    // is handed to onResultCall.
                    if (response?.token.isNullOrBlank()) {
                        onStatusCall?.invoke(AliLoginStatus.Failed)
                        clearCallback()
                    } else {
                        onStatusCall?.invoke(AliLoginStatus.Success)
                        onResultCall?.invoke(response!!)
                    }
                }
                else -> {
                    onStatusCall?.invoke(AliLoginStatus.Failed)

                }
            }

        }
    }

    /**
     * 检查协议选项
     */
    fun checkAgree(state: Boolean) {
        // Ticks or unticks the agreement box, for example after the caller handles NeedAgree. It
        // has no effect until initSDK has created helper.
        helper?.setProtocolChecked(state)
    }

    /**
     * 清除回调函数
     */
    fun clearCallback() {
        onStatusCall = null
        onResultCall = null
    }

    /**
     * 关闭页面
     */
    fun finishPage() {
        // Callbacks are cleared before the page is quit, so nothing the close triggers reaches the
        // old caller.
        clearCallback()

        helper?.quitLoginPage()

    }


    fun hideLoading() {
        helper?.hideLoginLoading()
    }

    /**
     * 初始化SDK
     */
    fun initSDK(context: Context) {

        if (null != helper) {
            return
        }
        // If getInstance throws, helper stays null and startLogin reports Failed. If a later step
        // throws, helper is already set, so it is never initialized again.
        try {
            //1. 依赖PhoneNumberAuthHelper，并创建本类对象
            helper = PhoneNumberAuthHelper.getInstance(context, tokenListener)
            //2. 设置SDK鉴权密钥：
            helper?.setAuthSDKInfo(SDK_KEY)
            //3. 检测当前网络环境是否支持了账号登录。
            helper?.checkEnvAvailable(1)

            helper?.closeAuthPageReturnBack(true)

            // 预取号
            helper?.accelerateLoginPage(
                5000,
                object : PreLoginResultListener {
                    // Pre-fetch outcomes are only logged; neither one reaches onStatusCall.
                    override fun onTokenFailed(
                        resultCode: String,
                        resultMsg: String
                    ) {
                        LogUtils.d("onAccelerateFailed" + resultCode + "," + resultMsg)
                        FileLog.writeLog("onAccelerateFailed" + resultCode + "," + resultMsg)
                    }

                    override fun onTokenSuccess(vendor: String) {
                        LogUtils.d("onAccelerateSuccess:${vendor}")
                        FileLog.writeLog("onAccelerateSuccess:${vendor}")
                    }
                })

        } catch (e: Exception) {
            FileLog.writeCrash(e)
            e.printStackTrace()
        }
    }

    fun startLogin(
        context: Context,
        onStatus: ((AliLoginStatus) -> Unit),
        onResult: (AliLoginResponseDTO) -> Unit
    ) {
        // Closing any open page and detaching the previous caller first means callbacks from an
        // earlier login cannot fire for this one.
        finishPage()
        onStatusCall = onStatus
        onResultCall = onResult
        initSDK(context.applicationContext)
        // Initialization failed, so Failed is reported straight to the new caller and the
        // callbacks are detached.
        if (null == helper) {
            onStatus(AliLoginStatus.Failed)
            clearCallback()
            return
        }

        onStatusCall = onStatus
        onResultCall = onResult

        /** 5. 获取一键登录授权页面UI自定义配置 */

        //竖屏样式
        val navBarHeight = ImmersionBar.getStatusBarHeight(context)
        val navHeight = navBarHeight

        //设置授权页自定义布局监听
        helper!!.setUIClickListener { code, _, _ ->


            when (code) {
                "700002" -> {
                    //登录按钮点击
                    if (null == helper || helper!!.queryCheckBoxIsChecked().not()) {
                        // Reports NeedAgree only when code 700002 arrives with the agreement box
                        // unchecked; nothing is reported here when the box is checked.
                        onStatusCall?.invoke(AliLoginStatus.NeedAgree)
                    }
                }
            }

        }

        //移除自定义添加的引用view
        helper!!.removeAuthRegisterXmlConfig()
        // Both registered configurations are removed, so each startLogin registers its layout onto
        // a cleared configuration.
        helper!!.removeAuthRegisterViewConfig()

        // 使用自定义的布局文件使用一键创建的方式进行拉起
        val xmlConfig = AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ali_login_layout, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    view.apply {
                        // The layout must contain tokenLoginOnly, or the !! throws. Its top margin
                        // equals the status bar height read earlier, and tapping it only reports
                        // ClickOthers.
                        val ttTV = findViewById<TextView>(R.id.tokenLoginOnly)!!
                        (ttTV.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = navHeight
                        }
                        ttTV.addClickScale()
                        ttTV.setOnClickListener { view ->
                            onStatusCall?.invoke(AliLoginStatus.ClickOthers)
                        }
                    }

                }

            }).build()
        helper!!.addAuthRegisterXmlConfig(xmlConfig)


        //锁屏

        val screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val textColor = context.getColor(R.color.C_333333)
        val linkColor = context.getColor(R.color.C_008D8A)


        // Each vertical offset adds the status bar height to a fixed amount, so the number field
        // (+150), login button (+200) and privacy text (+270) keep that top-to-bottom order. With
        // a bar height of 60, for example, they sit at 210, 260 and 330. setAppPrivacyColor is
        // called twice, with textColor and linkColor in the later call. Orientation is BEHIND only
        // on API 26 exactly, and sensor portrait on every other version.
        val uiConfigBuilder = AuthUIConfig.Builder()
            .setAppPrivacyColor(context.getColor(R.color.colorAppTheme), context.getColor(R.color.colorAppTheme))
            .setAppPrivacyOne("《用户协议》", WebEntrance.Agreement.url)
            .setAppPrivacyTwo("《隐私政策》", WebEntrance.Privacy.url)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyBefore("我已阅读并同意")
            .setLightColor(true)
            .setSloganHidden(true)
            .setSwitchAccHidden(true)
            .setNumberColor(textColor)
            .setNumberSizeDp(20)
            .setLogBtnText("使用本机号码一键登录")
            .setLogBtnTextSizeDp(16)
            .setLogBtnTextColor(Color.WHITE)
            .setAppPrivacyColor(textColor, linkColor)
            .setStatusBarUIFlag(1024)
            .setStatusBarColor(Color.TRANSPARENT)
            .setAuthPageActIn("2130772089", "2130772096")
            .setAuthPageActOut("2130772090", "2130772097")
            .setLoadingImgPath("2131231789")
            .setLogBtnBackgroundPath("2131230922")
            .setScreenOrientation(screenOrientation)
            .setNumFieldOffsetY(navBarHeight + 150)
            .setPrivacyOffsetY(navBarHeight + 270)
            .setLogBtnOffsetY(navBarHeight + 200)//登录按钮
            .setLogBtnHeight(46)
            .setLogBtnToastHidden(true)
            .setLogBtnMarginLeftAndRight(50)
            .setCheckboxHidden(false)
            .setUncheckedImgPath("2131231226")
            .setCheckedImgPath("2131231224")
            .setNavHidden(true)
            .setWebNavColor(context.getColor(R.color.C_ffffff))
            .setWebNavTextColor(context.getColor(R.color.C_FFF))
            .setPageBackgroundPath("2131230869")
            .setLoadingBackgroundPath("2131230868")
            .setPrivacyState(false)
        // The configuration is applied before the token request below, which opens the page.
        helper!!.setAuthUIConfig(uiConfigBuilder.create())

        // Requests the token with a 5000 timeout. The outcome arrives asynchronously through
        // tokenListener: PageUp when the page opens, then Success or Failed.
        helper!!.getLoginToken(context, 5000)

    }

}
