/*
 * Phone binding screen shown after a third-party authorization. It reuses the phone and code
 * checks inherited from LoginPhoneFragment. When the login button is tapped, it combines the
 * checked mobile number, code and verified flag with the openId, token and force flag stored in
 * the arguments, and sends them as a BindWechatDTO to loginWechat. The arguments must be built
 * through newInstance.
 */
package cn.aldevia.vatti.business.login.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.databinding.LoginBindFgBinding
import kotlin.LazyThreadSafetyMode

class LoginBindFragment : LoginPhoneFragment() {

    companion object {
        private const val KEY_OPENID = "key_openid"  //第三方授权openId
        private const val KEY_TOKEN = "key_token" //第三方授权token

        // 是否强制绑定
        private const val KEY_IS_FORCE = "key_is_force"

        fun newInstance(openId: String, accessToken: String,isForce : Int): LoginBindFragment {
            val fragment = LoginBindFragment()
            val bundle = Bundle()
            bundle.putString("key_openid", openId)
            bundle.putString("key_token", accessToken)
            bundle.putInt("key_is_force",isForce)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * NONE skips locking: the binding is inflated once, on first use by viewBinding or initView,
     * and reused afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginBindFgBinding.inflate(layoutInflater)
    }

    override fun enableBack(): Boolean {
        return false
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }


    private fun bindMobile() {
        checkMobileAndCode(true, true) { mobile, code, verified ->
            val bundle = requireArguments()
            // Both strings are asserted non-null, so arguments without an openId or token throw
            // here. A missing force flag reads as 0.
            loginWechat(BindWechatDTO(mobile, code, verified, bundle.getString(KEY_OPENID)!!,bundle.getString(KEY_TOKEN)!!,bundle.getInt(
                KEY_IS_FORCE))) //传递参数
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.tvLogin.run {
            addClickScale()
            setOnClickListener {
                bindMobile()
            }
        }
    }
}
