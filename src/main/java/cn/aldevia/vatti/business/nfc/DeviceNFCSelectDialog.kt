/*
 * Shows a bottom-anchored dialog listing the given devices and hands the tapped one to onSelect
 * before closing. createView returns the lazily inflated binding root, and initUI then wires the
 * list and the cancel button to that same binding.
 */
package cn.aldevia.vatti.business.nfc

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.ui.adapter.DeviceSimpleAdapter
import cn.aldevia.vatti.databinding.DeviceNfcSelectDialogBinding

import kotlin.LazyThreadSafetyMode

class DeviceNFCSelectDialog(context: Context, val deviceArray: List<DeviceDetailDTO>, private val onSelect: (DeviceDetailDTO) -> Unit) :
    BaseDialog(context, gravity = Gravity.BOTTOM) {

    /**
     * Inflation happens on first access in createView, and initUI reuses that instance; NONE mode
     * adds no locking around it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceNfcSelectDialogBinding.inflate(layoutInflater)
    }

    private val adapter = DeviceSimpleAdapter()

    override fun createView(inflater: LayoutInflater): View = binding.root

    @SuppressLint("NotifyDataSetChanged")
    override fun initUI(view: View) {
        // The flag is set before the adapter is attached and filled, so rows are bound with it
        // already off.
        adapter.showDelete = false
        binding.rvDevice.layoutManager = LinearLayoutManager(context)
        binding.rvDevice.adapter = adapter

        adapter.setList(deviceArray)

        binding.tvCancel.apply {
            addClickScale()
            setOnClickListener { dismiss() }
        }

        // The callback runs before dismiss, so it receives the tapped item while the dialog is
        // still showing.
        adapter.setOnItemClickListener { _, _, position ->
            onSelect(adapter.getItem(position))
            dismiss()
        }
    }
}
