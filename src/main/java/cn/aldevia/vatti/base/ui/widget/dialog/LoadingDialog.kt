/*
 * Shows the loading layout as a dialog styled with LoadingDialogStyle and resizes its window so it
 * wraps that content instead of the theme's default size.
 */
package cn.aldevia.vatti.base.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.databinding.DialogWindowLoadingBinding

import kotlin.LazyThreadSafetyMode

class LoadingDialog(context: Context) : BaseDialog(context, R.style.LoadingDialogStyle) {

    /**
     * Inflated on first access, which createView triggers; NONE mode takes no lock, so access must
     * stay on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogWindowLoadingBinding.inflate(layoutInflater)
    }

    override fun initUI(view: View) {

    }

    override fun createView(inflater: LayoutInflater): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams = WindowManager.LayoutParams()
        // Copying keeps the theme's other window attributes, so only width and height are
        // overridden.
        layoutParams.copyFrom(window!!.attributes)
        //设置dialog的宽高
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置生效
        window!!.attributes = layoutParams
    }
}
