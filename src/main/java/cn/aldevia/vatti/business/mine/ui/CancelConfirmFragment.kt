/*
 * Shows the first account cancellation step: a list of tips, an agreement link and a consent
 * checkbox. The Next button's background follows the checkbox. A tap on Next proceeds only while
 * the box is checked; otherwise a toast asks for consent. Proceeding opens a confirmation dialog
 * whose right button replaces this fragment with UserVerifyFragment for CancelAccount.
 */
package cn.aldevia.vatti.business.mine.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.login.LoginTools
import cn.aldevia.vatti.business.mine.ui.enums.UserVerifyType
import cn.aldevia.vatti.databinding.CancelConfirmFgBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.gyf.immersionbar.ImmersionBar

class CancelConfirmFragment : BaseFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CancelConfirmFgBinding.inflate(layoutInflater) }


    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun cancelAccount() {
        TipsDialog.Builder(requireContext())
            .title(R.string.profile_cancel_account)
            .content(R.string.about_cancel_confirm_tips_3)
            .rightText(R.string.vatti_next)
            .rightClick {
                replace(UserVerifyFragment.newInstance(UserVerifyType.CancelAccount))
            }
            .create().show()
    }

    /**
     * Only swaps the background; the button stays clickable, so the click handler checks the box
     * itself.
     */
    private fun changeNext(enable: Boolean) {
        binding.tvNext.setBackgroundResource(if (enable) R.drawable.commin_basic_btn_bg else R.drawable.commin_basic_disable_btn_bg)
    }

    override fun initView(view: View) {
        setToolbarTitle(R.string.about_cancel_title)
        // Height of the status spacer is the status bar height.
        binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // Each tip ends with a newline, and one more blank line follows the last tip.
        resources.getStringArray(R.array.about_cancel_account_tips).forEach {
            binding.tvContent.append(it)
            binding.tvContent.append("\n")
        }
        binding.tvContent.append("\n")

        // Needed so the clickable spans in the built text respond to taps.
        binding.tvArgument.movementMethod = LinkMovementMethod.getInstance()
        binding.tvArgument.text = LoginTools.buildPrivacyJump(requireActivity(), getString(R.string.login_policy_tips))
        binding.cbPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            changeNext(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // Setting a box that is already unchecked does not fire the listener, so changeNext(false)
        // sets the first disabled background explicitly.
        binding.cbPrivacy.isChecked = false
        changeNext(false)

        binding.tvNext.addClickScale()
        binding.tvNext.setOnClickListener {
            if (binding.cbPrivacy.isChecked) {
                cancelAccount()
            } else {
                showToast(R.string.login_privacy_tips)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
