/*
 * A bottom dialog with two shutdown choices. It reports true for shutting down now and false for a
 * delayed shutdown, then closes itself.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.DeviceToggleSwitchDialogBinding

class ToggleSwitchDialog(
    context: Context, private val onShutdown: (Boolean) -> Unit,
) : BaseDialog(context, gravity = Gravity.BOTTOM) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceToggleSwitchDialogBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater) = binding.root

    override fun initUI(view: View) {
        binding.tvShutdownNow.addClickScale()
        binding.tvShutdownNow.setOnClickListener {
            onShutdown(true)
            dismiss()
        }
        binding.tvShutdownDelay.addClickScale()
        binding.tvShutdownDelay.setOnClickListener {
            onShutdown(false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // Back press or an outside tap closes the dialog without calling onShutdown, so the caller
        // gets no choice in that case.
        setCancelable(true)
    }
}
