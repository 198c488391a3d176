/*
 * Login screen with two paths, phone code or WeChat. The phone path checks input through the
 * inherited checkMobileAndCode, then calls vmLogin.loginMobile. The WeChat path checks that WeChat
 * is installed, asks for privacy consent, then sends the returned auth code to
 * vmLogin.loginWechat. Each button sets the shared isWeChatLogin flag before it starts. Back, from
 * the icon or the system, goes to a fresh LoginMainFragment.
 */
package cn.aldevia.vatti.business.login.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.LoginCodeFgBinding
import cn.aldevia.vatti.third.WechatHelper
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.LazyThreadSafetyMode

class LoginCodeFragment : LoginPhoneFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginCodeFgBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    /**
     * Returning true marks the back event as handled after the navigation.
     */
    override fun onBackPressed(): Boolean {
        baseActivity.back(LoginMainFragment())
        return true
    }

    private fun loginMobile() {
        checkMobileAndCode(true, true) { mobile, code, verified ->
            showLoading()
            // Hides the keyboard only after the input check passes and loading has started.
            KeyboardUtils.hideSoftInput(binding.etPhone)
            vmLogin.loginMobile(mobile, code, verified)
        }
    }

    private fun loginWechat() {
        // Stops before the privacy prompt when checkInstall reports false.
        if (!WechatHelper.checkInstall(requireContext())) {
            return
        }
        checkAgreePrivacy { agree ->
            if (agree) {
                // On success the second value is the auth code. Otherwise it is a message, and a
                // blank message falls back to the generic bind-failure text.
                WechatHelper.login { state, code ->
                    if (state) {
                        showLoading()
                        vmLogin.loginWechat(code)
                    } else if(code.isNotBlank()){
                        showToast(code)
                    } else{
                        showToast(R.string.login_wx_bind_failure)
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.ivBack.run {
            addClickScale()
            setOnClickListener {
                onBackPressed()
            }
        }
        binding.tvLogin.run {
            addClickScale()
            setOnClickListener {
                // The flag is set even if the input check then stops the attempt, so it reflects
                // the button tapped last.
                isWeChatLogin = false
                loginMobile()
            }
        }
        binding.ivWechat.run {
            addClickScale()
            setOnClickListener {
                isWeChatLogin = true
                loginWechat()
            }
        }
    }
}
