/*
 * Shows a bottom sheet with close and share actions. Share does nothing unless
 * WechatHelper.checkInstall passes; it then calls WechatHelper.shareDownload and dismisses the
 * sheet.
 */
package cn.aldevia.vatti.business.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.DialogVcooShareBinding
import cn.aldevia.vatti.third.WechatHelper

class VcooShareDialog(context: Context) : BaseDialog(context,gravity = Gravity.BOTTOM){
    private val binding by lazy { DialogVcooShareBinding.inflate(layoutInflater) }
    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.tvClose.apply {
            addClickScale()
            setOnClickListener {
                dismiss()
            }
        }
        binding.tvShare.apply {
            addClickScale()
            setOnClickListener {
                // When the check fails the sheet stays open, so the user can still close it.
                if (!WechatHelper.checkInstall(binding.tvShare.context)){
                    return@setOnClickListener
                }
                WechatHelper.shareDownload(binding.tvShare.context)
                dismiss()
            }
        }

    }


}
