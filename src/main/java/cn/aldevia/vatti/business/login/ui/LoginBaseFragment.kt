/*
 * Shared base for login screens that handles privacy consent, server errors asking for phone or
 * WeChat binding, and the steps after a login result. showNetError sends binding errors either
 * straight to LoginBindFragment or through a confirmation dialog to bindForce. bindForce retries
 * the WeChat login with forceBind set when bindParams are held, and otherwise opens the bind
 * screen in forced mode. checkAgreePrivacy gates actions on the checkbox, and handleLogin closes
 * loading views and opens HomeActivity on success.
 */
package cn.aldevia.vatti.business.login.ui

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.base.BaseFragmentActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.login.AliLoginHelper
import cn.aldevia.vatti.business.login.BoardLinkHelper
import cn.aldevia.vatti.business.login.LoginTools
import cn.aldevia.vatti.business.login.api.model.BindWechatDTO
import cn.aldevia.vatti.business.login.viewmodel.LoginViewModel
import cn.aldevia.vatti.business.mine.ui.UserVerifyFragment

abstract class LoginBaseFragment : BaseFragment() {
    /**
    存储对应的绑定参数
     */
    var bindParams: BindWechatDTO? = null

    val baseActivity by lazy { obtainActivity() as BaseFragmentActivity }
    private var cbPrivacy: CheckBox? = null
    private var tvPrivacy: TextView? = null

    override fun initView(view: View) {
        cbPrivacy = view.findViewById(R.id.cb_privacy)
        tvPrivacy = view.findViewById(R.id.tv_privacy)
        // Without LinkMovementMethod, the clickable spans built below would not respond to taps.
        tvPrivacy?.movementMethod = LinkMovementMethod.getInstance()
        val privacyText = tvPrivacy?.text?.toString() ?: ""
        tvPrivacy?.text = LoginTools.buildPrivacyJump(requireActivity(), privacyText)
    }

    override fun showNetError(res: NetResultData<*>) {
        when (res.codeEnum) {
            NetResultCode.BindPhone -> bindPhone(false)
            NetResultCode.PhoneHasBind, NetResultCode.WechatHasBind -> TipsDialog.Builder(requireContext())
                .content(R.string.LB061)
                .rightText(R.string.BS010)
                .rightClick { bindForce() }
                .create()
                .show()
            else -> super.showNetError(res)
        }
    }

    private fun bindForce() {
        // Only these two fragment types retry with the stored bindParams, marked forceBind 1; any
        // other screen, or a null bindParams, falls through to bindPhone(true).
        when (this) {
            is LoginBindFragment,
            is UserVerifyFragment
            -> if (bindParams != null) {
                bindParams?.forceBind = 1
                (this as LoginPhoneFragment).loginWechat(bindParams!!)
                return
            }
        }

        bindPhone(true)
    }

    private fun bindPhone(isForce: Boolean) {
        // A null wxOpenId or wxToken throws at the !! and is caught below, so the screen stays
        // unchanged.
        try {
            baseActivity.replace(
                LoginBindFragment.newInstance(
                    LoginViewModel.wxOpenId!!,
                    LoginViewModel.wxToken!!,
                    if (isForce) 1 else 0
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDisagreeDialog(callback: (Boolean) -> Unit) {
        // Only a toast is shown and the callback is not invoked, so the caller's follow-up step
        // does not run.
        ToastUtils.showToast(requireContext(), getString(R.string.PI024), false)
    }

    /**
    检查是否同意隐私协议
     */
    fun checkAgreePrivacy(callback: (Boolean) -> Unit) {
        // Layouts without the cb_privacy checkbox count as agreed, and no choice is stored.
        val cb = cbPrivacy ?: run {
            callback.invoke(true)
            return
        }

        val checkd = cb.isChecked
        // The checkbox state is saved whether or not it is checked, and the callback only ever
        // receives true.
        AppStoreRepository.updateAgreePrivacy(checkd)
        if (!checkd) {
            showDisagreeDialog(callback)
        } else {
            APP.initSensorsSdk()

            callback.invoke(true)
        }
    }

    /**
     * 处理登录
     * @param success 登录是否成功
     */
    fun handleLogin(success: Boolean) {
        hideLoading()
        AliLoginHelper.hideLoading()
        // On success the board link and the analytics SDK are initialised before HomeActivity
        // opens; on failure only the NE012 message is shown.
        if (success) {
            BoardLinkHelper.initBoardLink(requireContext())

            AliLoginHelper.finishPage()
            APP.initSensorsSdk()
            HomeActivity.start(requireContext())
        } else {
            showToast(R.string.NE012)
        }
    }
}
