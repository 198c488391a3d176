/*
 * Runs an SMS code check on the signed-in user's own phone number before one of three account
 * actions, picked by a UserVerifyType argument: binding a phone, binding WeChat or cancelling the
 * account. It reuses the parent phone screen with the number and area picker locked, and taps the
 * send-code button as soon as the view is set up. On submit, the phone, area code and entered code
 * go to the LoginViewModel call for the current type. The LiveData observers in subscribe then
 * open the next fragment or show a toast.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.login.api.model.AliAuthResponseDTO
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.business.login.ui.LoginPhoneFragment
import cn.aldevia.vatti.business.login.viewmodel.LoginViewModel
import cn.aldevia.vatti.business.mine.ui.enums.UserVerifyType
import cn.aldevia.vatti.databinding.LoginBindFgBinding
import cn.aldevia.vatti.third.WechatHelper

import kotlin.LazyThreadSafetyMode

import com.gyf.immersionbar.ImmersionBar

class UserVerifyFragment : LoginPhoneFragment() {

    /**
     * Gives the parent this fragment's layout, which is inflated lazily on first access.
     */
    override fun viewBinding(): ViewBinding = binding
    /**
     * The host must be UserInfoActivity; otherwise the cast throws on first use.
     */
    private val userActivity by lazy {
        activity as UserInfoActivity
    }
    /**
     * Holds the last submitted code, because the WeChat path needs it again after the WeChat login
     * callback returns.
     */
    var cacheVerify: String? = null
    /**
     * Stays BindPhone when no type argument was passed.
     */
    private var type = UserVerifyType.BindPhone

    /**
     * NONE skips locking, so the binding must only be touched from the UI thread.
     */
    private val binding: LoginBindFgBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoginBindFgBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Chooses where back navigation goes for each type, creating a new fragment on each call.
     */
    private fun backFragment() = when (type) {
        UserVerifyType.BindPhone -> PhoneBindFragment()
        UserVerifyType.BindWechat -> WechatBindFragment()
        UserVerifyType.CancelAccount -> CancelConfirmFragment()
    }

    companion object {
        private const val KEY_TYPE = "key_type"

        fun newInstance(type: UserVerifyType): UserVerifyFragment {
            return UserVerifyFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_TYPE, type) }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.ivBack.visibility = View.VISIBLE
        val linearLayout = binding.vStatus
        val layoutParams = linearLayout.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // The subtitle and phone field both come from the host's userInfo, so they show the number
        // the user is already signed in with.
        binding.subtitleTop.text = getString(R.string.login_103, userActivity.userInfo?.phone)
        binding.etPhone.setText(userActivity.userInfo?.phone ?: "")
        binding.etPhone.isEnabled = false
        binding.etPhone.isFocusable = false
        binding.tvArea.isEnabled = false
        // Falls back to PhoneCode.China when the user has no stored area code.
        refreshCode(userActivity.userInfo?.smsCode ?: PhoneCode.China)
        binding.ivClearPhone.visibility = View.INVISIBLE
        // Sends a code as soon as the screen opens, without waiting for a tap.
        binding.tvSendCode.performClick()
        binding.tvLogin.addClickScale()
        binding.tvLogin.setOnClickListener {
            checkMobile()
        }
    }

    override fun onBackPressed(): Boolean {
        back(backFragment())
        // Returning true tells the caller the back press was handled here.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (arguments?.getSerializable(KEY_TYPE) as UserVerifyType?)?.let { type = it }
        super.onViewCreated(view, savedInstanceState)
        if (type == UserVerifyType.CancelAccount) {
            binding.tvLogin.setText(R.string.logout_68)
        }
        subscribe()
    }

    private fun checkMobile() {
        checkMobileAndCode(true, true) { mobile, phoneCode, verify ->
            showLoading()
            // Cached before dispatch so the userVerify observer can pass it to bindWechat.
            cacheVerify = verify
            when (type) {
                UserVerifyType.BindPhone -> {
                    // Only the BindPhone path fills bindParams here, and showNetError adds the
                    // WeChat fields to it.
                    bindParams = BindWechatDTO(
                        phone = mobile,
                        smsCode = userActivity.userInfo?.smsCode,
                        verificationCode = verify
                    )
                    vmLogin.verifyPhone(mobile, phoneCode, verify)
                }

                UserVerifyType.BindWechat -> {
                    vmLogin.verifyUser(verify)
                }

                UserVerifyType.CancelAccount -> {
                    vmLogin.cancelAccount(mobile, verify)
                }
            }
        }
    }

    private fun subscribe() {
        // True opens PhoneModifyFragment; false shows a toast.
        vmLogin.verifyPhoneResult.observe(viewLifecycleOwner) {
            hideLoading()
            if (it) {
                replace(PhoneModifyFragment())
            } else
                showToast(R.string.public_274)
        }
        vmLogin.userVerify.observe(viewLifecycleOwner) {
            hideLoading()
            // A false result only hides the loading indicator.
            if (it) {
                WechatHelper.login { isSuccess, errStr ->
                    if (isSuccess) {
                        showLoading()
                        // On success the callback's second value is passed on with the code cached
                        // in checkMobile, which runs before verifyUser.
                        vmLogin.bindWechat(errStr, cacheVerify!!)
                    } else {
                        if (errStr.isNotBlank())
                            showToast(errStr)
                        else
                            showToast(cn.aldevia.vatti.R.string.str_wc_errcode_4)
                    }
                }
            }
        }
        vmLogin.bindWechatRes.observe(viewLifecycleOwner) {
            hideLoading()
            // A false result only hides loading, and the user stays on this screen.
            if (it) {
                showToast(R.string.login_33)
                back(UserInfoFragment())
            }
        }
        vmLogin.cancelAccountRes.observe(viewLifecycleOwner) {
            hideLoading()
            if (it) {
                replace(UserDeleteFragment())
            }
        }
    }

    override fun sendVerifyCode(authResponseDTO: AliAuthResponseDTO) {
        // Only the phone is checked here; the code and agreement checks are skipped, and the
        // fourth argument is true only for account cancellation.
        checkMobileAndCode(checkCode = false, checkAgree = false) { mobile, phoneCode, _ ->
            showLoading()
            vmLogin.sendVerifyCode(
                mobile,
                phoneCode,
                false,
                type == UserVerifyType.CancelAccount,
                "YOUR_CAPTCHA_ID",
                authResponseDTO.lot_number,
                authResponseDTO.captcha_output,
                authResponseDTO.pass_token,
                authResponseDTO.gen_time
            )
        }
    }

    /**
     * Runs on any network error; the ?. calls do nothing while bindParams is null.
     */
    override fun showNetError(res: NetResultData<*>) {
        // Attach the cached WeChat credentials and force the bind
        bindParams?.wxOpenId = LoginViewModel.wxOpenId
        bindParams?.wxToken = LoginViewModel.wxToken
        bindParams?.forceBind = 1
        super.showNetError(res)
    }

}
