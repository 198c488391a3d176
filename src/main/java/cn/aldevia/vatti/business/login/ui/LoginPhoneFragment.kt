/*
 * Runs a phone-number login screen. A send-code tap first checks the phone field, then runs a
 * captcha whose result is parsed and passed to the view model to request an SMS code. View-model
 * observers record whether the send worked and the send time, which drive a 59-second resend
 * countdown and the login button's enabled state. Subclasses inherit the validation helper and the
 * WeChat bind entry point, and must call initView before onViewCreated so the views exist when
 * subscriptions and the captcha client are set up.
 */
package cn.aldevia.vatti.business.login.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.widget.SplitEditTextView
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.bindClearView
import cn.aldevia.vatti.base.ui.widget.mobileFill
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LoginEvent
import cn.aldevia.vatti.business.login.CaptchaUtils
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.login.api.model.AliAuthResponseDTO
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.business.login.ui.dialog.PhoneCodeSelectDialog
import cn.aldevia.vatti.business.login.viewmodel.LoginViewModel
import cn.aldevia.vatti.utils.SensorsUtil
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.blankj.utilcode.util.KeyboardUtils

abstract class LoginPhoneFragment : LoginBaseFragment() {

    /**
     * Picks the tracking label sent on a successful login: "weixin" when true, otherwise "smscod".
     */
    var isWeChatLogin = false

    val vmLogin by viewModels<LoginViewModel>()

    private var tvArea: TextView? = null
    private var etPhone: EditText? = null
    private var etVerify: SplitEditTextView? = null
    private var tvLogin: TextView? = null
    private var tvSendCode: TextView? = null

    /**
     * Country code given to the picker dialog and to every validated callback; starts as China and
     * is reset by initView.
     */
    private var selectCode = PhoneCode.China

    /**
     * Mirrors the last send result, so a failed send keeps the login button disabled.
     */
    private var hasSendVerify = false

    /**
     * Millisecond timestamp from the view model's counter; null means no code has been requested,
     * so the default label shows.
     */
    private var sendVerifyTime: Long? = null

    private var gtCaptcha4Client: AlicomCaptcha4Client? = null

    @SuppressLint("SetTextI18n")
    fun refreshCode(code: PhoneCode) {
        selectCode = code
        // Strips every '0' from the code value, so a value such as "0044" shows as "+44".
        tvArea?.text = "+" + code.codeValue.replace("0", "")
    }

    private fun subscribe() {
        vmLogin.netError.observe(viewLifecycleOwner) {
            hideLoading()
            showNetError(it)
        }

        vmLogin.sendCodeResult.observe(viewLifecycleOwner) {
            hideLoading()
            // The login button is only re-checked on the next verify-field change, not here.
            hasSendVerify = it
            if (it) {
                showToast(R.string.toast_verify_code_send_success)
            }
        }

        vmLogin.timeCounter.observe(viewLifecycleOwner) {
            sendVerifyTime = it
            refreshVerifyText()
        }

        vmLogin.loginResult.observe(viewLifecycleOwner) {
            handleLogin(it)
            if (it) {
                SensorsUtil.setSuccessLogin(if(isWeChatLogin) "weixin" else "smscod")
            }
        }
        // Bound to the fragment's own lifecycle rather than the view's; only a false isLogin gives
        // feedback.
        LiveBus.observe(LoginEvent::class.java)?.observe(this) { loginEvent ->
            val login = loginEvent.isLogin
            if (!login) {
                showToast(R.string.toast_login_exception)
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        tvArea = view.findViewById(R.id.tv_area)
        tvSendCode = view.findViewById(R.id.tv_send_code)
        etPhone = view.findViewById(R.id.et_phone)
        etVerify = view.findViewById(R.id.et_verify)
        tvLogin = view.findViewById(R.id.tv_login)
        tvSendCode?.run {
            addClickScale()
            setOnClickListener {
                showAuthDialog()
            }
        }

        tvArea?.setOnClickListener {
            PhoneCodeSelectDialog(requireContext(), selectCode) { code ->
                refreshCode(code)
            }.show()
        }

        view.findViewById<View>(R.id.iv_clear_phone)?.run {
            etPhone?.bindClearView(this)
        }

        etPhone?.mobileFill()

        etVerify?.setOnChanged {
            // Login becomes enabled only after a successful send and exactly 6 entered characters;
            // 5 or 7 leave it off.
            tvLogin?.isEnabled = hasSendVerify && it?.length == 6
        }

        refreshCode(PhoneCode.China)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the captcha view can adapt its layout to rotation or size changes.
        gtCaptcha4Client?.configurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        gtCaptcha4Client?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The countdown is computed from wall-clock time, so returning to the screen recomputes it
        // at once.
        refreshVerifyText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        gtCaptcha4Client = CaptchaUtils.newAlicomCaptcha4Client(requireContext())
    }

    private fun refreshVerifyText() {
        val sendTime = sendVerifyTime
        if (sendTime == null) {
            tvSendCode?.setText(R.string.my_verify_code)
            return
        }
        val nowTime = System.currentTimeMillis()
        // Whole elapsed seconds via integer division: sent 10.5 s ago gives 59 - 10 = 49; from 59
        // s on the result is 0 or less and resending is allowed.
        val second = 59 - (nowTime - sendTime) / 1000
        if (second > 0) {
            tvSendCode?.isEnabled = false
            tvSendCode?.text = getString(R.string.my_verify_code_time, second)
        } else {
            tvSendCode?.isEnabled = true
            tvSendCode?.setText(R.string.my_verify_code_get)
        }
    }

    /**
     * 短信验证
     */
    open fun sendVerifyCode(authResponseDTO: AliAuthResponseDTO) {

        // Re-checks only the phone number; the code and privacy agreement are not needed to send
        // an SMS.
        checkMobileAndCode(false, false) { phone, code, _ ->
            showLoading()
            vmLogin.sendVerifyCode(
                phone,
                code,
                false,
                false,
                "YOUR_CAPTCHA_ID",
                authResponseDTO.lot_number,
                authResponseDTO.captcha_output,
                authResponseDTO.pass_token,
                authResponseDTO.gen_time
            )
        }
    }

    /**
     * 检验手机号，验证码 是否可用
     */
    fun checkMobileAndCode(
        checkCode: Boolean,
        checkAgree: Boolean,
        result: (phone: String, code: PhoneCode, veriyCode: String) -> Unit
    ) {
        // Spaces are removed before the length check, so "138 0013 8000" counts as 11 digits.
        val phone = etPhone?.text.toString().replace(" ", "")
        val code = etVerify?.text.toString()
        if (phone.isBlank()) {
            showToast(R.string.toast_phone_empty)
            return
        }
        // Any non-blank number under 8 characters is rejected regardless of the selected country
        // code.
        if (phone.length < 8) {
            showToast(R.string.toast_phone_error)
            return
        }
        if (checkCode) {
            if (code.length < 6) {
                showToast(R.string.toast_verify_code_error)
                return
            }
        }
        if (checkAgree) {
            // The callback runs only when the user agrees; a refusal ends the flow without a
            // message.
            checkAgreePrivacy { isAgree ->
                if (isAgree) {
                    result.invoke(phone, selectCode, code)
                }
            }
        } else {
            result.invoke(phone, selectCode, code)
        }
    }

    private fun showAuthDialog() {
        // The phone number is validated before the captcha opens, so an invalid number never
        // reaches the captcha.
        checkMobileAndCode(false, false) { _, _, _ ->
            gtCaptcha4Client?.addOnSuccessListener { err_code, result -> // 验证通过
                LogUtils.e("onSuccess:  $err_code $result, ${Looper.getMainLooper() == Looper.myLooper()}")
                // The boolean flag marks a passed check; only then is the result JSON parsed, and
                // a parse that yields null stops quietly.
                if (err_code) {
                    val authResponseDTO = JsonUtils.parse(result, AliAuthResponseDTO::class.java)
                        ?: return@addOnSuccessListener
                    sendVerifyCode(authResponseDTO)
                }
            }?.addOnFailureListener { errorMsg -> // 验证失败
                LogUtils.e("onFailure: $errorMsg, ${Looper.getMainLooper() == Looper.myLooper()}")
            }?.addOnWebViewShowListener { // GtCaptcha4WebView显示时的事件监听，开发者可以根据需要在此刻做一些处理
                LogUtils.e("onWebViewShow ${Looper.getMainLooper() == Looper.myLooper()}")
            }?.verifyWithCaptcha()
        }
    }

    /**
     * 微信登录
     */
    fun loginWechat(params: BindWechatDTO) {
        // Stored in the inherited field before the request so the bind parameters stay available
        // after the call.
        bindParams = params
        showLoading()
        etPhone?.let { KeyboardUtils.hideSoftInput(it) }
        vmLogin.bindWechat(params)
    }
}
