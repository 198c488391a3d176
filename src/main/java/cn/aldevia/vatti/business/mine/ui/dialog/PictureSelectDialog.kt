/*
 * Bottom-anchored dialog with select, take-photo and cancel options, which reports the first two
 * to its caller through onSelect.
 */
package cn.aldevia.vatti.business.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.databinding.DialogPictureSelectBinding
import kotlin.LazyThreadSafetyMode

/**
 * 选择图片dialog
 */
class PictureSelectDialog(context: Context) : BaseDialog(context, gravity = Gravity.BOTTOM) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogPictureSelectBinding.inflate(layoutInflater)
    }

    /**
     * Receives true for a tvSelect tap and false for a tvTakePhoto tap, and the dialog does not
     * dismiss itself on either tap. While it is null, both taps do nothing.
     */
    var onSelect: ((Boolean) -> Unit)? = null

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.tvSelect.setOnClickListener {
            onSelect?.invoke(true)
        }

        binding.tvTakePhoto.setOnClickListener {
            onSelect?.invoke(false)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
