/*
 * A bottom dialog that lets the user pick devices from a three-column grid and hands the picked
 * ones to onSelect. The picks are kept as list positions in adapter.selectSet, and tapping items,
 * the select-all box or the preselected selectPos all change it. After each change refreshText
 * updates the count and the select-all state. Delete maps positions back to deviceArray entries
 * and does not close the dialog itself.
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
import cn.aldevia.vatti.business.device.ui.adapter.DeviceDeleteAdapter
import cn.aldevia.vatti.databinding.DeviceDeleteDialogBinding

class DeviceDeleteDialog(
    context: Context,
    private val selectPos: Int? = null,
    val deviceArray: List<DeviceDetailDTO>,
    private val onSelect: (List<DeviceDetailDTO>) -> Unit
) : BaseDialog(context, gravity = Gravity.BOTTOM) {
    /**
     * Inflated on first use, so createView and initUI share one binding.
     */
    private val binding: DeviceDeleteDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceDeleteDialogBinding.inflate(layoutInflater)
    }

    private val adapter = DeviceDeleteAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initUI(view: View) {
        binding.rvDevice.layoutManager = GridLayoutManager(context, 3)
        binding.rvDevice.adapter = adapter
        adapter.setList(deviceArray)
        // Preselects one position before any listener is set. The refreshText call at the end of
        // initUI then shows it in the count.
        selectPos?.let { select ->
            adapter.selectSet.add(select)
            adapter.notifyItemChanged(select)
        }

        binding.tvFinish.addClickScale()
        binding.tvFinish.setOnClickListener {
            dismiss()
        }
        binding.tvDelete.addClickScale()
        binding.tvDelete.setOnClickListener {
            // With nothing picked, a toast is shown and onSelect is not called.
            if (adapter.selectSet.isEmpty()) {
                ToastUtils.showToast(it.context, R.string.business_device_batch_delete_tip_select)
                return@setOnClickListener
            }
            val arrayList = ArrayList<DeviceDetailDTO>()
            adapter.selectSet.forEach {
                // Positions index deviceArray directly, which holds because the adapter was filled
                // from the same list.
                arrayList.add(deviceArray[it])
            }
            onSelect(arrayList)
        }

        binding.cbAll.setOnCheckedChangeListener { checkbox, isChecked ->
            if (!checkbox.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                repeat(deviceArray.size) {
                    adapter.selectSet.add(it)
                }
            } else {
                adapter.selectSet.clear()
            }
            adapter.notifyDataSetChanged()
            refreshText()
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectSet.contains(position)) {
                adapter.selectSet.remove(position)
            } else {
                adapter.selectSet.add(position)
            }
            adapter.notifyItemChanged(position)
            refreshText()
        }
        refreshText()
    }

    private fun refreshText() {
        binding.tvSelect.text = context.getString(R.string.business_device_batch_delete_select, adapter.selectSet.size)
        // The box is checked only when every device is picked. An empty deviceArray with no picks
        // also counts as all picked, since 0 == 0.
        binding.cbAll.isChecked = adapter.selectSet.size == deviceArray.size
    }

    override fun createView(inflater: LayoutInflater) = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
    }

}
