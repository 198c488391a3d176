/*
 * Runs the one-key login entry screen through AliLoginHelper and falls back to verification-code
 * login. aliLogin starts the helper with two callbacks. Status events go to handleAliStatus. The
 * token callback records privacy consent, starts tracking and passes the token to
 * vmLogin.loginAli. subscribe watches the view model's netError and loginResult for the view's
 * lifetime. Most failures end in a dialog offering code login.
 */
package cn.aldevia.vatti.business.login.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.login.AliLoginHelper
import cn.aldevia.vatti.business.login.LoginTools
import cn.aldevia.vatti.business.login.viewmodel.LoginViewModel
import cn.aldevia.vatti.databinding.LoginMainFgBinding
import cn.aldevia.vatti.utils.SensorsUtil
import com.blankj.utilcode.util.NetworkUtils

/**
 * 一键登录入口页
 */
class LoginMainFragment : LoginBaseFragment() {

    /**
     * Inflated on first access; viewBinding() hands this same instance to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LoginMainFgBinding.inflate(layoutInflater) }
    private val vmLogin by viewModels<LoginViewModel>()

    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {
        super.initView(view)
        AliLoginHelper.initSDK(requireContext())
        binding.tvLoginAli.apply {
            addClickScale()
            setOnClickListener {
                aliLogin()
            }
        }
        binding.tvLoginOther.apply {
            addClickScale()
            setOnClickListener {
                baseActivity.replace(LoginCodeFragment())
            }
        }

        // 开发版连续点击 10 次弹出环境选择
        binding.tvWelcome.setOnClickListener {
            if (APP.isDevelop()) {
                // Counts only in develop builds; after the tenth tap the counter resets, so each
                // further popup needs ten more taps.
                if (++clickCount >= 10) {
                    clickCount = 0
                    APP.showSelectEnvironmentPopUp(requireContext())
                }
            }
        }
    }

    /**
     * Lives on the fragment rather than the view, so taps made before a view is recreated still
     * count.
     */
    var clickCount = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback registered by startLogin once this view is gone.
        AliLoginHelper.clearCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe()
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed.
        vmLogin.netError.observe(viewLifecycleOwner) {
            hideLoading()
            showNetError(it)
        }
        vmLogin.loginResult.observe(viewLifecycleOwner) {
            handleLogin(it)
            // handleLogin sees every result, but only a successful one is tagged as a "phonefast"
            // login.
            if (it) {
                SensorsUtil.setSuccessLogin("phonefast")
            }
        }
    }

    private fun handleAliStatus(event: AliLoginHelper.AliLoginStatus) {
        // Loading is hidden for every status, so the PageUp branch repeats this.
        hideLoading()
        when (event) {
            AliLoginHelper.AliLoginStatus.PageUp -> {
                hideLoading()
            }
            AliLoginHelper.AliLoginStatus.NeedAgree -> {
                // With no foreground activity, the privacy dialog is skipped and no agree answer
                // is sent to the helper.
                ForegroundCheck.currentActivity?.let {
                    LoginTools.showPrivacyDialog(it, false) { agree ->
                        AliLoginHelper.checkAgree(agree)
                        AppStoreRepository.updateAgreePrivacy(agree)
                        // Tracking init is posted to the UI thread, as in the token callback.
                        baseActivity.runOnUiThread {
                            APP.initSensorsSdk()
                        }
                    }
                }
            }
            AliLoginHelper.AliLoginStatus.ClickOthers -> {
                // Closes the helper's page before restarting LoginActivity with the true flag.
                AliLoginHelper.finishPage()
                LoginActivity.start(requireContext(), true)
            }
            AliLoginHelper.AliLoginStatus.Failed -> {
                showOneKeyError()
            }
            else -> {}
        }
    }

    private fun aliLogin() {
        // 无网络时直接提示错误
        if (!NetworkUtils.isConnected()) {
            // When offline, the error dialog shows at once and the loading indicator is never
            // shown.
            showOneKeyError()
            return
        }
        showLoading()
        AliLoginHelper.startLogin(
            requireContext(),
            {
                handleAliStatus(it)
            },
            {
                // 取得 token 后记录同意隐私协议并初始化埋点
                baseActivity.runOnUiThread {
                    AppStoreRepository.updateAgreePrivacy(true)
                    APP.initSensorsSdk()
                    SensorsUtil.setPhoneLogin()
                }

                // The !! throws if the helper delivers a null token.
                vmLogin.loginAli(it.token!!)
            })
    }

    override fun showNetError(res: NetResultData<*>) {
        // Only AccountDestroyed gets the base class handling; every other code shows the one-key
        // error dialog.
        if (res.codeEnum == NetResultCode.AccountDestroyed) {
            super.showNetError(res)
        } else {
            showOneKeyError()
        }
    }

    private fun showOneKeyError() {
        // The !! throws if no activity is in the foreground when an error is shown.
        val activity = ForegroundCheck.currentActivity!!
        TipsDialog.Builder(activity).content(R.string.oneKeyLoginError)
            .rightText(R.string.login_loginByOther).rightClick {
                // 点 yes 会进入验证码登陆，这时候先隐藏无用的 ali 登录框
                AliLoginHelper.finishPage()
                baseActivity.replace(LoginCodeFragment())
            }
            .leftClick {
                // Hides only the helper's loading state and leaves its login page open for another
                // try.
                AliLoginHelper.hideLoading()
            }.create().show()
    }
}
