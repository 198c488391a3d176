/*
 * Bottom dialog listing nearby Bluetooth devices. The caller supplies onSelect and then pushes
 * scan results in through refreshDevice, which replaces the list and updates the found count.
 * Tapping a row reports that device and dismisses the dialog. The close icon runs the optional
 * onClose and then dismisses. In develop builds or on developer phones, a long press shows the
 * device's info.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.databinding.DeviceBleScanDialogBinding
import cn.aldevia.vatti.utils.SensorsUtil

import kotlin.LazyThreadSafetyMode

class BleScanDialog(context: Context, private val onSelect: (VcooBleDevice) -> Unit) : BaseDialog(context, gravity = Gravity.BOTTOM) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DeviceBleScanDialogBinding.inflate(layoutInflater) }
    private val adapter = BleDialogAdapter()
    /**
     * Invoked only from the close icon, not when a row is picked.
     */
    var onClose: (() -> Unit)? = null

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.rvDevice.layoutManager = LinearLayoutManager(context)
        binding.rvDevice.adapter = adapter

        binding.ivClose.apply {
            addClickScale()
            setOnClickListener {
                SensorsUtil.setCloseNearWindow(binding.ivClose)
                onClose?.invoke()
                dismiss()
            }
        }

        // The row view goes to SensorsUtil first; onSelect runs before dismiss, with the device at
        // the tapped position.
        adapter.setOnItemClickListener { _, itemView, position ->
            SensorsUtil.setAddNearProudct(itemView)
            onSelect.invoke(adapter.getItem(position))
            dismiss()
        }

        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            adapter.setOnItemLongClickListener { _, _, position ->
                ProductTools.showDeviceInfo(context, adapter.getItem(position))
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    /**
     * Replaces the whole list rather than appending to it, so each call must pass the full current
     * result; three devices put 3 into the found string.
     */
    fun refreshDevice(deviceArray: List<VcooBleDevice>) {
        adapter.setList(deviceArray)
        binding.tvFound.text = context.getString(R.string.device_found, deviceArray.size)
    }
}
