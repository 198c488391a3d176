/*
 * Shows a dialog with one text field, a title and two buttons. It is configured through its nested
 * Builder, which holds every option with a default and passes itself to the dialog in create.
 * initUI reads the builder once: it sets the texts, wires the clear icon and the input check, lets
 * checkButton keep the right button's enabled state current, and hooks up both buttons. show opens
 * the keyboard on the field and dismiss hides it again. The right button passes the field's text
 * to rightClick and then closes the dialog or leaves it open, depending on isAllowDismiss.
 */
package cn.aldevia.vatti.base.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes

import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.bindClearView
import cn.aldevia.vatti.base.ui.widget.checkInput
import cn.aldevia.vatti.databinding.DialogEditBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EditDialog(context: Context, val builder: Builder) : BaseDialog(context) {

    private val binding: DialogEditBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogEditBinding.inflate(layoutInflater)
    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    /**
     * The keyboard is hidden after the dialog closes, on every path that calls dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        hideKeyBoard()
    }

    override fun initUI(view: View) {
        if (builder.strTitle.isNotBlank()) {
            binding.tvTitle.text = builder.strTitle
        }
        if (builder.strLeft.isNotBlank()) {
            binding.btnLeft.text = builder.strLeft
        }
        if (builder.strRight.isNotBlank()) {
            binding.btnRight.text = builder.strRight
        }
        // With showClear off, the icon keeps its space in the layout but is not shown.
        if (builder.showClear) {
            bindClearView(binding.etName, binding.ivClear)
        } else {
            binding.ivClear.visibility = View.INVISIBLE
        }
        // The right button is enabled only while the text has something other than blanks,
        // unless empty input is allowed.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButton(s.toString())
            }
        })
        // Sets the starting state for the still-empty field; the watcher checks again when setText
        // below loads the preset content.
        checkButton(binding.etName.text.toString())
        // A maxLength of zero or less skips the input check entirely; the check is applied before
        // the preset content is set.
        if (builder.enableCheck && builder.maxLengthValue > 0) {
            binding.etName.checkInput(builder.maxLengthValue)
        }
        binding.etName.setText(builder.strContent)
        binding.etName.hint = builder.strHint
        binding.btnLeft.also {
            it.addClickScale()
            it.setOnClickListener { v ->
                dismiss()
                builder.leftClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        binding.btnRight.also {
            it.addClickScale()
            it.setOnClickListener { v ->
                val result = binding.etName.text.toString()
                // Only a fully empty field is rejected here, and the hint text becomes the toast
                // message. Text made only of spaces keeps the button disabled through checkButton,
                // so its clicks do not arrive.
                if (!builder.isAllowEmpty && result.isEmpty()) {
                    val msg = binding.etName.hint.toString()
                    ToastUtils.showToast(it.context, msg)
                } else {
                    // The keyboard is hidden before any dismiss. When isAllowDismiss is false, the
                    // dialog stays open with the keyboard down while rightClick gets the raw text,
                    // spaces included.
                    hideKeyBoard()
                    if (builder.isAllowDismiss) {
                        dismiss()
                    }
                    builder.rightClick?.invoke(result)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * With empty input disallowed, "  " disables the button and "a" enables it; with empty input
     * allowed, the button is always enabled.
     */
    private fun checkButton(str: String?) {
        binding.btnRight.isEnabled = builder.isAllowEmpty || !str.isNullOrBlank()
    }

    override fun show() {
        // The keyboard is requested only after super.show() has put the dialog's window up.
        super.show()
        showKeyBoard(binding.etName)
    }

    /**
     * Fluent options for EditDialog. The setters are private, so values change only through the
     * methods below, and each method returns this same builder for chaining.
     */
    class Builder(private val context: Context) {

        var strTitle = ""
            private set
        var strContent: CharSequence = ""
            private set
        var strHint: CharSequence = ""
            private set
        var strLeft = ""
            private set
        var strRight = ""
            private set
        var isAllowDismiss = true
            private set
        var isAllowEmpty = false
            private set
        /**
         * Default limit passed to checkInput; it is used only while enableCheck is true.
         */
        var maxLengthValue = 20
            private set
        var showClear = true
            private set
        var enableCheck = true
            private set
        var leftClick: (() -> Unit)? = null
            private set
        var rightClick: ((content: CharSequence) -> Unit)? = null
            private set

        fun checkInput(enable: Boolean): Builder {
            enableCheck = enable
            return this
        }

        fun showClear(show: Boolean): Builder {
            showClear = show
            return this
        }

        fun maxLength(n: Int): Builder {
            maxLengthValue = n
            return this
        }

        fun allowEmpty(allowEmpty: Boolean): Builder {
            isAllowEmpty = allowEmpty
            return this
        }

        fun leftClick(l: () -> Unit): Builder {
            leftClick = l
            return this
        }

        fun rightClick(l: (content: CharSequence) -> Unit): Builder {
            rightClick = l
            return this
        }

        fun allowDismiss(allow: Boolean): Builder {
            isAllowDismiss = allow
            return this
        }

        fun title(s: String): Builder {
            strTitle = s
            return this
        }

        /**
         * The resource overloads resolve the string with the builder's context at call time, not
         * when the dialog is shown.
         */
        fun title(@StringRes title: Int): Builder {
            strTitle = context.getString(title)
            return this
        }

        fun content(s: CharSequence): Builder {
            strContent = s
            return this
        }

        fun content(@StringRes content: Int): Builder {
            strContent = context.getString(content)
            return this
        }

        fun hint(s: CharSequence): Builder {
            strHint = s
            return this
        }

        fun hint(@StringRes hint: Int): Builder {
            strHint = context.getString(hint)
            return this
        }

        fun leftText(s: String): Builder {
            strLeft = s
            return this
        }

        fun leftText(@StringRes text: Int): Builder {
            strLeft = context.getString(text)
            return this
        }

        fun rightText(s: String): Builder {
            strRight = s
            return this
        }

        fun rightText(@StringRes text: Int): Builder {
            strRight = context.getString(text)
            return this
        }

        /**
         * The dialog keeps this same builder and reads it in initUI instead of copying its values.
         */
        fun create(): EditDialog {
            return EditDialog(context, this)
        }
    }
}
