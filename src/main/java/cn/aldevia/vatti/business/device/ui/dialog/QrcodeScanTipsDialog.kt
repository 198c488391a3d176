/*
 * A bottom sheet of QR-scan tips with a single close action.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.QrcodeScanTipsDialogBinding

class QrcodeScanTipsDialog(context: Context): BaseDialog(context, gravity = Gravity.BOTTOM) {
    private val binding: QrcodeScanTipsDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        QrcodeScanTipsDialogBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater) = binding.root
    override fun initUI(view: View) {
        binding.tvClose.addClickScale()
        // Closing is the only action; no result is reported to the caller.
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
