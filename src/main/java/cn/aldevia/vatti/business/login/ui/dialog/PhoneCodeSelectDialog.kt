/*
 * Bottom-aligned dialog that lists every PhoneCode entry with one checked row, held as the
 * adapter's selectPos. The row matching defaultCode starts checked and taps move the check. The
 * finish view passes the checked entry to onSelected and dismisses.
 */
package cn.aldevia.vatti.business.login.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.login.ui.adapter.PhoneCodeAdapter
import cn.aldevia.vatti.databinding.PhoneCodeDialogBinding

import kotlin.LazyThreadSafetyMode

class PhoneCodeSelectDialog(context: Context, defaultCode: PhoneCode, val onSelected: (PhoneCode) -> Unit): BaseDialog(context, gravity = Gravity.BOTTOM) {

    private val binding by lazy(LazyThreadSafetyMode.NONE){
        PhoneCodeDialogBinding.inflate(layoutInflater)
    }

    private val adapter = PhoneCodeAdapter()

    private val defaultCode = defaultCode

    /**
     * Refreshes only the old and new rows; moving from 0 to 3 rebinds rows 0 and 3, where convert
     * unchecks the first and checks the second.
     */
    private fun selectPos(pos:Int){
        val oldPos = adapter.selectPos
        adapter.selectPos = pos
        adapter.notifyItemChanged(oldPos)
        adapter.notifyItemChanged(pos)

    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            selectPos(i)
        }

        binding.tvFinish.setOnClickListener {
            onSelected.invoke(adapter.getItem(adapter.selectPos))
            dismiss()
        }

        // Change animations are turned off, so rebinding a row just flips its checkbox without a
        // cross-fade.
        adapter.setList(PhoneCode.entries.toList())
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Checks the first entry equal to defaultCode; if none matches, selectPos stays 0.
        for (i in 0 until adapter.data.size){
            if (defaultCode == adapter.getItem(i)){
                selectPos(i)
                break
            }
        }
    }



}
