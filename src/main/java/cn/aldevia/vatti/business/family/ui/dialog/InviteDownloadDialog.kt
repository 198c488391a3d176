/*
 * Bottom-aligned dialog inviting a user to download the app, with the given mobile substituted
 * into the tips text. Share sends a download share through WechatHelper and then closes; Close
 * only closes.
 */
package cn.aldevia.vatti.business.family.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.FamilyInviteDownloadDialogBinding
import cn.aldevia.vatti.third.WechatHelper

class InviteDownloadDialog(context: Context, private val mobile : String?) : BaseDialog(context, gravity = Gravity.BOTTOM) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FamilyInviteDownloadDialogBinding.inflate(layoutInflater) }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.tvInvite.setText(context.getString(R.string.family_invite_tips_format, mobile))
        binding.tvClose.addClickScale()
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.tvShare.addClickScale()
        binding.tvShare.setOnClickListener {
            // When checkInstall fails the click returns at once and the dialog stays open; the
            // share and dismiss run only after it passes.
            if (!WechatHelper.checkInstall(binding.tvShare.context)) return@setOnClickListener
            WechatHelper.shareDownload(binding.tvShare.context)
            dismiss()
        }
    }
}
