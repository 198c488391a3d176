/*
 * Shows a tip dialog whose title, content, one or two buttons, colors and click handlers are
 * gathered by the nested Builder and applied in initUI to a lazily inflated binding that
 * createView returns. An optional countdown, started in show, rewrites the visible button's label
 * every second and dismisses the dialog at zero. dismiss removes the pending countdown callback
 * from the title view, where each tick is posted.
 */
package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.databinding.DialogTipsBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TipsDialog(
    context: Context,
    val builder: Builder
) : BaseDialog(context) {

    /**
     * Inflated on first access with no locking, so it must be touched on the UI thread;
     * getTitleView and getContentView also trigger it.
     */
    private val binding: DialogTipsBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogTipsBinding.inflate(layoutInflater)
    }

    fun getTitleView(): TextView = binding.tvTitle
    fun getContentView(): TextView = binding.tvContent

    /**
     * A copy of builder.dismissSecond that the countdown decrements, so the Builder keeps its
     * original value; null means no countdown. show does not reset it, so after it reaches zero a
     * second show dismisses at once.
     */
    private var dismissSecond: Int? = null
    /**
     * Created once on the first start and then reused, so removeCallback removes the same instance
     * that was posted.
     */
    private var dismissRunnable: Runnable? = null

    init {
        dismissSecond = builder.dismissSecond
    }

    override fun createView(inflater: LayoutInflater): View = binding.root

    override fun initUI(view: View) {
        // Only turns canceling on; when false, BaseDialog's own cancel settings are left
        // untouched.
        if (builder.touchDismiss) {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        if (builder.strTitle.isNotBlank()) {
            binding.tvTitle.text = builder.strTitle
        }

        if (builder.strLeft.isNotBlank()) {
            binding.btnLeft.text = builder.strLeft
        }

        // The right label also feeds btnOne, the only button shown in single mode.
        if (builder.strRight.isNotBlank()) {
            binding.btnRight.text = builder.strRight
            binding.btnOne.text = builder.strRight
        }

        binding.tvContent.text = builder.strContent
        // Only empty content hides the view, so blank but non-empty content stays visible; the
        // movement method lets clickable spans in a CharSequence respond to taps.
        if (builder.strContent.isEmpty()) {
            binding.tvContent.visibility = View.GONE
        }
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        if (builder.isCenter) {
            binding.tvContent.gravity = Gravity.CENTER
        } else {
            binding.tvContent.gravity = Gravity.START
        }

        if (builder.colorInversion) {
            binding.btnLeft.setTextColor(Color.WHITE)
            binding.btnLeft.setBackgroundResource(R.drawable.bg_btn_black)
            binding.btnRight.setTextColor(ContextCompat.getColor(context, R.color.blue))
            binding.btnRight.setBackgroundResource(R.drawable.bg_custom_radius)
        }

        if (builder.isSingle) {
            binding.btnLeft.visibility = View.GONE
            binding.vSpace.visibility = View.GONE
            binding.btnRight.visibility = View.GONE
            binding.btnOne.visibility = View.VISIBLE
        } else {
            binding.btnOne.visibility = View.GONE
        }

        binding.btnLeft.addClickScale()
        // When leftDismiss is true the dialog closes before the callback runs.
        binding.btnLeft.setOnClickListener {
            if (builder.leftDismiss)
                dismiss()
            builder.leftClick?.invoke()
        }
        binding.btnRight.addClickScale()
        binding.btnRight.setOnClickListener {
            if (builder.rightDismiss)
                dismiss()
            builder.rightClick?.invoke()
        }
        binding.btnOne.addClickScale()
        // The single button dismisses whatever rightDismiss says and shares rightClick with
        // btnRight.
        binding.btnOne.setOnClickListener {
            dismiss()
            builder.rightClick?.invoke()
        }
    }

    /**
     * Builds the label from the right-button text and the remaining seconds and puts it on
     * whichever button is visible; callers must only run it while dismissSecond is non-null.
     */
    private fun refreshText() {
        val text = context.getString(
            R.string.tips_count_disimss_hint,
            builder.strRight, dismissSecond!!
        )
        if (builder.isSingle) {
            binding.btnOne.text = text
        } else {
            binding.btnRight.text = text
        }
    }

    /**
     * Ticks are posted on tvTitle, so they must be removed from that same view.
     */
    private fun removeCallback() {
        dismissRunnable?.let {
            binding.tvTitle.removeCallbacks(it)
        }
    }

    // Counts down once per second, showing the remaining seconds on the button, and dismisses at zero
    private fun startCountDown() {
        (dismissSecond ?: return).let { second ->
            if (second <= 0) {
                // A count of zero or less closes at once, e.g. autoDismiss(0) dismisses right
                // after show.
                dismiss()
                return
            } else if (dismissRunnable == null) {
                // Each tick decrements and relabels, then calls startCountDown again, which
                // relabels and posts the next tick; with autoDismiss(3) the label shows 3, 2, 1
                // and the dialog closes about 3 seconds after show.
                dismissRunnable = Runnable {
                    dismissSecond = dismissSecond!! - 1
                    refreshText()
                    startCountDown()
                }
            }
            refreshText()
            binding.tvTitle.postDelayed(dismissRunnable!!, 1000)
        }
    }

    override fun show() {
        super.show()
        // With no dismissSecond, startCountDown returns without posting anything.
        startCountDown()
    }

    override fun dismiss() {
        try {
            // Removing the callback keeps a pending tick from relabeling or dismissing again after
            // close.
            super.dismiss()
            removeCallback()
        } catch (e: Exception) {

        }
    }

    /**
     * Collects settings through chained setters that each return this; the resource-id overloads
     * resolve strings with the builder's context before delegating, and create hands the builder
     * itself to the dialog, which reads its fields in initUI.
     */
    class Builder(private val context: Context) {

        var isSingle = false
            private set
        var colorInversion = false
            private set

        var strTitle: String = ""
            private set
        var strContent: CharSequence = ""
            private set
        var strLeft: String = ""
            private set
        var strRight: String = ""
            private set

        var leftClick: (() -> Unit)? = null
            private set
        var rightClick: (() -> Unit)? = null
            private set

        var isCenter = true

        var rightDismiss: Boolean = true
            private set
        var leftDismiss: Boolean = true
            private set

        var dismissSecond: Int? = null
            private set

        var touchDismiss: Boolean = false
            private set

        fun title(s: String): Builder {
            strTitle = s
            return this
        }

        fun title(@StringRes i: Int): Builder {
            return title(context.getString(i))
        }

        fun center(full: Boolean): Builder {
            isCenter = full
            return this
        }

        fun content(s: CharSequence): Builder {
            strContent = s
            return this
        }

        fun content(@StringRes i: Int): Builder {
            return content(context.getString(i))
        }

        /**
         * Shorthand for a single-button dialog with the given content and the i_know string as the
         * button label.
         */
        fun simple(content: String) = content(content).single(true).rightText(R.string.i_know)

        fun simple(@StringRes i: Int) = simple(context.getString(i))

        fun single(isSingle: Boolean): Builder {
            this.isSingle = isSingle
            return this
        }

        fun colorInversion(colorInversion: Boolean): Builder {
            this.colorInversion = colorInversion
            return this
        }

        fun leftText(s: String, dismiss: Boolean = true): Builder {
            leftDismiss = dismiss
            strLeft = s
            return this
        }

        fun leftText(@StringRes i: Int, dismiss: Boolean = true): Builder {
            return leftText(context.getString(i), dismiss)
        }

        fun rightText(s: String, dismiss: Boolean = true): Builder {
            strRight = s
            rightDismiss = dismiss
            return this
        }

        fun rightText(@StringRes i: Int, dismiss: Boolean = true): Builder {
            return rightText(context.getString(i), dismiss)
        }

        fun leftClick(l: () -> Unit): Builder {
            leftClick = l
            return this
        }

        fun rightClick(l: () -> Unit): Builder {
            rightClick = l
            return this
        }

        fun autoDismiss(i: Int): Builder {
            this.dismissSecond = i
            return this
        }

        fun enableTouchDismiss(boolean: Boolean): Builder {
            touchDismiss = boolean
            return this
        }

        fun create() = TipsDialog(context, this)

    }

}
