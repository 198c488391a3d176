/*
 * Shows a read-only card for one FamilyMemberDTO: avatar loaded through GlideHelper from picUrl,
 * plus phone and nickname. The fields are read once in initUI, so later changes to the member
 * object are not reflected. onCreate lets back presses and taps outside the dialog close it.
 */
package cn.aldevia.vatti.business.family.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO
import cn.aldevia.vatti.databinding.FamilyMemberDialogBinding
import kotlin.LazyThreadSafetyMode

class MemberInfoDialog(context: Context, private val member: FamilyMemberDTO) : BaseDialog(context) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FamilyMemberDialogBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater) = binding.root

    @SuppressLint("SetTextI18n")
    override fun initUI(view: View) {
        val url = member.picUrl
        GlideHelper.loadAvatar(context, url, binding.ivAvatar)
        binding.tvMobile.text = member.phone
        binding.tvName.text = member.nickName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

}
