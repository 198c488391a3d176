package cn.aldevia.vatti.base.ui.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

/**
 * Shrinks the view a little while it is pressed; the click itself still goes to its listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickScale(scale: Float = 0.92f, duration: Long = 100) {
    // This replaces any touch listener already set on the view.
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                v.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
            // CANCEL also restores the size, so a press that slides off or is taken by a parent
            // doesn't leave the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        }
        // Returning false leaves the event to the view, so pressed states and the click listener
        // still work.
        false
    }
}

/**
 * Shows [clearView] while the field holds text; tapping it empties the field.
 */
fun EditText.bindClearView(clearView: View) {
    // Set once for the text present when binding; the watcher only reacts to later changes.
    // INVISIBLE keeps the space so the row doesn't shift.
    clearView.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    clearView.setOnClickListener { setText("") }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            clearView.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    })
}

/**
 * Both functions would otherwise compile to the same static bindClearView(EditText, View), so this
 * one gets another JVM name.
 */
@JvmName("bindClearViewOf")
fun bindClearView(editText: EditText, clearView: View) = editText.bindClearView(clearView)

/**
 * Caps the field at [length] characters.
 */
fun EditText.checkInput(length: Int) {
    // Appends to the existing filters; calling it twice adds two caps, and the smaller one wins.
    filters = filters + InputFilter.LengthFilter(length)
}

/**
 * Refuses spaces and line breaks typed or pasted into the field.
 */
fun EditText.prohibitBlank() {
    // Pasting "a b\n" inserts "ab"; typed spaces are dropped the same way.
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            if (!source[i].isWhitespace()) kept.append(source[i])
        }
        // null accepts the input unchanged and is returned only when nothing was removed.
        if (kept.length == end - start) null else kept
    }
}

/**
 * Shows [text], cut to [max] characters with an ellipsis when it is longer.
 */
fun TextView.setTextLimit(text: String?, max: Int) {
    val value = text ?: ""
    // The ellipsis is added after max characters, so the shown text can be max + 1 long.
    this.text = if (value.length > max) value.substring(0, max) + "…" else value
}

/**
 * A tap no longer flips the box: it only runs the click listener, and the checked state is set
 * from code alone.
 */
@SuppressLint("ClickableViewAccessibility")
fun CompoundButton.disableManualCheck() {
    // Returning true for every event keeps the button's own toggle from running; only ACTION_UP on
    // an enabled button reaches the click listener.
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP && v.isEnabled) {
            // callOnClick runs the listener without performClick, which is where the checked state
            // would flip.
            v.callOnClick()
        }
        true
    }
}

/**
 * True when the laid-out text is cut off, by maxLines or by an ellipsis.
 */
fun TextView.isHideText(): Boolean {
    // There is no layout before the first measure pass, so the answer is false until then.
    val layout = layout ?: return false
    if (layout.lineCount == 0) return false
    // Only the last line is checked for an ellipsis.
    return layout.lineCount > maxLines || layout.getEllipsisCount(layout.lineCount - 1) > 0
}

/**
 * Groups a mobile number as it is typed: "138 1234 5678". Readers strip the spaces.
 */
fun EditText.mobileFill() {
    // 13 is 11 digits plus the two spaces.
    filters = filters + InputFilter.LengthFilter(13)
    addTextChangedListener(object : TextWatcher {
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // s.replace below fires afterTextChanged again; the flag stops that nested call from
            // regrouping.
            if (editing || s == null) return
            // Spaces are stripped and added back before digits 3 and 7: "13812345678" becomes "138
            // 1234 5678".
            val digits = s.toString().replace(" ", "")
            val grouped = StringBuilder()
            for (i in digits.indices) {
                if (i == 3 || i == 7) grouped.append(' ')
                grouped.append(digits[i])
            }
            if (grouped.toString() != s.toString()) {
                editing = true
                s.replace(0, s.length, grouped)
                editing = false
            }
        }
    })
}

/**
 * Links inside the text are drawn in the link colour, without the grey press highlight.
 */
fun TextView.styleLink() {
    setLinkTextColor(Color.parseColor("#2F7BF5"))
    // A transparent highlight removes the press background on tapped links.
    highlightColor = Color.TRANSPARENT
}
