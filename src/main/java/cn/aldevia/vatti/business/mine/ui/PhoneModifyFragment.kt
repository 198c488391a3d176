/*
 * Changes the user's bound phone number by reusing LoginPhoneFragment's phone and code entry and
 * its validation. Tapping the confirm button validates the input and calls vmLogin.changePhone.
 * The modifyPhoneResult observer hides the loading indicator and, on success, returns to
 * UserInfoFragment. Sending a code is overridden to pass the slider captcha fields and to require
 * that the new number is free. Observers are registered in onViewCreated, so they follow the view
 * lifecycle.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.login.api.model.AliAuthResponseDTO
import cn.aldevia.vatti.business.login.ui.LoginPhoneFragment
import cn.aldevia.vatti.databinding.LoginBindFgBinding
import kotlin.LazyThreadSafetyMode

/**
 * @Description:    绑定手机
 */
class PhoneModifyFragment : LoginPhoneFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginBindFgBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun subscribe() {
        // Any verifyPhoneResult emission, whatever its value, hides loading and shows the
        // code-error toast.
        vmLogin.verifyPhoneResult.observe(viewLifecycleOwner) {
            hideLoading()
            showToast(R.string.login_code_error)
        }
        //更改手机号返回结果
        vmLogin.modifyPhoneResult.observe(viewLifecycleOwner) { result ->
            hideLoading()
            // On false, only the loading indicator is hidden and the screen stays open for another
            // attempt.
            if (result) {
                back(UserInfoFragment())
            }
        }
    }

    override fun initView(view: View) {
        // The parent setup runs first so the title, back icon and button set here are not
        // overwritten by it.
        super.initView(view)
        binding.ivBack.visibility = View.VISIBLE
        binding.vStatus.layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        binding.titleTop.setText(R.string.login_edit_phone)
        binding.tvLogin.apply {
            addClickScale()
            setOnClickListener {
                bindMobile()
            }
        }
    }

    private fun bindMobile() {
        // Both the code and the agreement are checked, and the callback receives the entered
        // mobile, code and uCode.
        checkMobileAndCode(checkCode = true, checkAgree = true) { mobile, code, uCode ->
            showLoading()
            vmLogin.changePhone(mobile, code, uCode)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back from this screen goes to PhoneBindFragment, one step up, not straight to
        // UserInfoFragment.
        back(PhoneBindFragment())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    override fun sendVerifyCode(authResponseDTO: AliAuthResponseDTO) {
        // The code is not checked here because it has not been sent yet, and the agreement is not
        // required just to request one.
        checkMobileAndCode(checkCode = false, checkAgree = false) { mobile, code, _ ->
            showLoading()
            // checkCanUse = true first checks that the new number is free; the captcha fields are
            // passed through from the slider check response.
            vmLogin.sendVerifyCode(mobile, code, checkCanUse = true, captchaId = "YOUR_CAPTCHA_ID", lotNumber = authResponseDTO.lot_number, captchaOutput = authResponseDTO.captcha_output, passToken = authResponseDTO.pass_token, genTime = authResponseDTO.gen_time)
        }
    }
}
