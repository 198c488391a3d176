/*
 * Bottom-anchored tip dialog that takes its texts, flags and click callbacks from a
 * TipsDialog.Builder and applies them once in initUI to the inflated layout. It shows either a
 * left/right pair of buttons or a single button, chosen by isSingle. The single button reuses the
 * right button's text and callback.
 */
package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.DialogTipsBottomBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomTipsDialog(
    context: Context,
    val builder: TipsDialog.Builder
) : BaseDialog(context, gravity = Gravity.BOTTOM) {

    /**
     * Exposed so callers can adjust the buttons; reading either one inflates the binding through
     * the lazy delegate.
     */
    val btnLeft get() = binding.btnLeft
    val btnRight get() = binding.btnRight

    /**
     * Inflated on first use without synchronization; createView and the button getters share this
     * one instance.
     */
    private val binding: DialogTipsBottomBinding by lazy(LazyThreadSafetyMode.NONE){
        DialogTipsBottomBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        // A blank builder string leaves the layout's own text in place.
        if (builder.strTitle.isNotBlank()) {
            binding.tvTitle.text = builder.strTitle
        }
        if (builder.strLeft.isNotBlank()) {
            binding.btnLeft.text = builder.strLeft
        }
        if (builder.strRight.isNotBlank()) {
            binding.btnRight.text = builder.strRight
            binding.btnOne.text = builder.strRight
        }

        binding.tvContent.text = builder.strContent
        // Lets link spans in the content respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.gravity = if (builder.isCenter) Gravity.CENTER else Gravity.START

        // This only turns cancelling on; when touchDismiss is false, whatever cancel settings
        // BaseDialog applied stay as they are.
        if (builder.touchDismiss) {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        if (builder.isSingle) {
            binding.btnLeft.visibility = View.GONE
            binding.vSpace.visibility = View.GONE
            binding.btnRight.visibility = View.GONE
            binding.btnOne.visibility = View.VISIBLE
        } else {
            binding.btnOne.visibility = View.GONE
        }

        binding.btnLeft.let {
            it.addClickScale()
            it.setOnClickListener { v ->
                this.dismiss()
                builder.leftClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding.btnRight.let {
            it.addClickScale()
            it.setOnClickListener { v ->
                if (builder.rightDismiss) {
                    this.dismiss()
                }
                builder.rightClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // Always dismisses first, then runs the same rightClick callback as the right button.
        binding.btnOne.also {
            it.addClickScale()
            it.setOnClickListener { v ->
                this.dismiss()
                builder.rightClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

}
