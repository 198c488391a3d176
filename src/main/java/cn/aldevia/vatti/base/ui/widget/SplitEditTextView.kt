/*
 * Keeps the real EditText for input but replaces its drawing. The text is capped at six digits,
 * the cursor and background are hidden, and onDraw paints six rounded boxes with one character
 * each. onDraw never calls the superclass, so the field's own text is not drawn. A text watcher
 * redraws after every edit and passes the new text to the listener from setOnChanged.
 */
package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A verification code field drawn as six boxes, one digit in each.
 */
class SplitEditTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Sets both the number of boxes drawn and the length filter, so one change moves both.
     */
    private val count = 6
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#DDDDDD")
    }
    private val activePaint = Paint(boxPaint).apply { color = Color.parseColor("#FF8A3D") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()
    private var onChanged: ((String?) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Limits the text to count characters, which the per-box loop in onDraw assumes.
        filters = arrayOf(InputFilter.LengthFilter(count))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                invalidate()
                onChanged?.invoke(s?.toString())
            }
        })
    }

    /** Called with the code after every change. */
    fun setOnChanged(listener: (String?) -> Unit) {
        onChanged = listener
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        // Each box side is the width inside the padding, minus five gaps, divided by six. For
        // example, 360 px wide with no padding at density 2 (gap 16) gives (360 - 80) / 6 ≈ 46.7
        // px.
        val size = (width - paddingLeft - paddingRight - gap * (count - 1)) / count
        // Centers the row vertically in the full height; the top and bottom padding are not used.
        val top = (height - size) / 2
        // Colour and size follow the view's text attributes and are read again on every draw.
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        val code = text?.toString() ?: ""
        for (i in 0 until count) {
            val left = paddingLeft + i * (size + gap)
            box.set(left, top, left + size, top + size)
            // The box at index code.length, which is the next one to fill, uses the orange paint.
            // When all six are filled, no box is highlighted.
            canvas.drawRoundRect(box, 4 * density, 4 * density, if (i == code.length) activePaint else boxPaint)
            if (i < code.length) {
                // Moves the baseline by half of descent plus ascent (ascent is negative), which
                // centers the glyph vertically in the box.
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, textPaint)
            }
        }
    }
}
