package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.databinding.DialogCookFinishBinding

import com.blankj.utilcode.util.SizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Fixed-size dialog with just a close button.
 */
class CookFinishDialog(context: Context) : BaseDialog(context) {

    private val binding: DialogCookFinishBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogCookFinishBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The size is set after super.show() so it replaces whatever layout the window took when
     * shown; the limits of 300 by 304 are converted by SizeUtils.dp2px and capped to the screen size.
     */
    override fun show() {
        super.show()
        val dm = context.resources.displayMetrics
        val width = Math.min(SizeUtils.dp2px(300f), dm.widthPixels)
        val height = Math.min(SizeUtils.dp2px(304f), dm.heightPixels)
        window?.setLayout(width, height)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

}
