/*
 * A popup menu with add-device, create-scene, scan and invite entries. Each entry records a tag
 * numbered 1 to 4 through SensorsUtil, runs its optional callback and closes the popup. The
 * callbacks are vars read at click time, so they can be replaced after construction. The invite
 * entry and its divider are shown only when showInvite is true.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.content.Context
import android.view.View
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.dialog.VCOOPopWindow
import cn.aldevia.vatti.databinding.OverviewMenuPopBinding
import cn.aldevia.vatti.utils.SensorsUtil

class OverviewMenuPop(
    context: Context,
    showInvite: Boolean,
    var onAddDeviceClick: (() -> Unit)?,
    var onCreateScenesClick: (() -> Unit)?,
    var onScanClick: (() -> Unit)?,
    var onInviteClick: (() -> Unit)? = null,
) : VCOOPopWindow(context) {
    /**
     * Built from the popup's own inflated layout rather than a dialog inflater.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        OverviewMenuPopBinding.bind(createPopupById(R.layout.overview_menu_pop))
    }

    init {
        binding.tvAddDevice.setOnClickListener {
            SensorsUtil.setAddSign(binding.tvAddDevice, 1)
            onAddDeviceClick?.invoke()
            dismiss()
        }
        binding.tvScenes.setOnClickListener {
            SensorsUtil.setAddSign(binding.tvScenes, 2)
            onCreateScenesClick?.invoke()
            dismiss()
        }
        binding.tvScan.setOnClickListener {
            SensorsUtil.setAddSign(binding.tvScan, 3)
            onScanClick?.invoke()
            dismiss()
        }
        binding.tvInvite.setOnClickListener {
            SensorsUtil.setAddSign(binding.tvInvite, 4)
            onInviteClick?.invoke()
            dismiss()
        }
        binding.dividerInvite.visibility = if (showInvite) View.VISIBLE else View.GONE
        binding.tvInvite.visibility = if (!showInvite) View.GONE else View.VISIBLE

        // Runs last, after the listeners and visibility are set on the same root view.
        setContentView(binding.root)
    }
}
