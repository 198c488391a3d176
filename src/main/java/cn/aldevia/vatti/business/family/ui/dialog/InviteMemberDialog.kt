/*
 * Collects a mobile number to invite into the family whose name fills the prompt text. A text
 * watcher enables the confirm button whenever the field is not blank. Confirm runs the stricter
 * StringUtils.isLegalMobile check: a pass hides the keyboard, stores the number in inviteMobile
 * and hands it to onMobile, and a fail shows a toast. The confirm handler itself never dismisses
 * the dialog, so closing it after a pass is left to onMobile or the caller. Showing the dialog
 * also requests the keyboard on the input field.
 */
package cn.aldevia.vatti.business.family.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.bindClearView
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.databinding.OverviewInviteDialogBinding
import kotlin.LazyThreadSafetyMode

class InviteMemberDialog(context: Context, private val familyName: String, private val onMobile: (String) -> Unit) : BaseDialog(context) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        OverviewInviteDialogBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until a number passes validation, then holds the last accepted number; only this
     * dialog can set it.
     */
    var inviteMobile: String? = null
        private set

    override fun createView(inflater: LayoutInflater) = binding.root

    override fun initUI(view: View) {
        binding.etMobile.bindClearView(binding.ivClear)
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val mobile = s.toString()
                // isBlank treats whitespace-only input such as "  " as empty, so the confirm
                // button stays disabled for it.
                val enable = !mobile.isBlank()
                binding.btnRight.isEnabled = enable
            }

        })

        binding.btnLeft.run {
            addClickScale()
            setOnClickListener {
                dismiss()
            }
        }
        binding.btnRight.run {
            addClickScale()
            setOnClickListener {
                val mobile = binding.etMobile.text.toString()
                // Non-blank text that is not a legal mobile still reaches this point, because the
                // watcher only checks for blankness; it ends in the toast branch and inviteMobile
                // keeps its old value.
                if (StringUtils.isLegalMobile(mobile)) {
                    hideKeyBoard()
                    inviteMobile = mobile
                    onMobile(mobile)
                } else {
                    ToastUtils.showToast(context, R.string.family_manager_09)
                }
            }
        }

        binding.tvInvite.text = context.getString(R.string.family_manager_13, familyName)
    }

    override fun show() {
        super.show()
        // The keyboard is requested after super.show(), so the dialog is already on screen when
        // the input field is targeted.
        showKeyBoard(binding.etMobile)
    }

}
