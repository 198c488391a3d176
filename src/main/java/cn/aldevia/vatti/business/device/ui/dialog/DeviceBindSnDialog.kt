/*
 * Bottom dialog that lets the user pick one device from a fixed list shown in a three-column grid,
 * then confirm the choice. The adapter's position field holds the selected index, and a negative
 * value means nothing is selected. Tapping a row moves the selection and redraws only the old and
 * new rows. OK passes the selected element of deviceArray to onSelect, or shows a toast when
 * nothing is selected. Tapping outside the dialog closes it.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.ui.adapter.DeviceBindSnAdapter
import cn.aldevia.vatti.databinding.DeviceBindSnDialogBinding

import kotlin.LazyThreadSafetyMode

class DeviceBindSnDialog(context: Context, val deviceArray: List<DeviceDetailDTO>, private val onSelect: (DeviceDetailDTO) -> Unit) : BaseDialog(context, gravity = Gravity.BOTTOM) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DeviceBindSnDialogBinding.inflate(layoutInflater) }
    private val adapter = DeviceBindSnAdapter()

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initUI(view: View) {
        binding.rvDevice.layoutManager = GridLayoutManager(context, 3)
        binding.rvDevice.adapter = adapter
        adapter.setList(deviceArray)

        binding.tvOk.apply {
            addClickScale()
            setOnClickListener {
                // With nothing selected, a toast is shown and onSelect is not called.
                if (adapter.position < 0) {
                    ToastUtils.showToast(context, R.string.device_bind_sn_select_tip)
                    return@setOnClickListener
                }
                // The adapter shows deviceArray, so the adapter position indexes it directly; the
                // dialog stays open after this call.
                onSelect.invoke(deviceArray[adapter.position])
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.position != position) {
                val old = adapter.position
                adapter.position = position
                // Moving the selection from row 0 to row 4 redraws rows 0 and 4; on the first pick
                // only the new row is redrawn.
                if (old >= 0)
                    adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
    }
}
