/*
 * Shows the WeChat binding screen: initView sizes a status-bar spacer and wires the modify button,
 * which opens UserVerifyFragment in BindWechat mode once WechatHelper.checkInstall passes. Back
 * presses are consumed and lead to UserInfoFragment.
 */
package cn.aldevia.vatti.business.mine.ui

import android.view.View

import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.mine.ui.enums.UserVerifyType
import cn.aldevia.vatti.databinding.UserWechatFgBinding
import cn.aldevia.vatti.third.WechatHelper

import kotlin.LazyThreadSafetyMode

import com.gyf.immersionbar.ImmersionBar

/**
 * 微信绑定
 */
class WechatBindFragment : BaseFragment(){

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread.
     */
    private val binding: UserWechatFgBinding by lazy(LazyThreadSafetyMode.NONE) { UserWechatFgBinding.inflate(layoutInflater) }
    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {
        setToolbarTitle(R.string.user_bind_wechat)
        val params = binding.vStatus.layoutParams
        params.height = ImmersionBar.getStatusBarHeight(this)
        val tvModify = binding.tvModify
        tvModify.addClickScale()
        tvModify.setOnClickListener {
            // When checkInstall returns false the tap does nothing here and the screen stays as it
            // is.
            if (!WechatHelper.checkInstall(requireContext())){
                return@setOnClickListener
            }
            replace(UserVerifyFragment.newInstance(UserVerifyType.BindWechat))
        }
    }

    override fun onBackPressed(): Boolean {
        back(UserInfoFragment())
        return true
    }
}
