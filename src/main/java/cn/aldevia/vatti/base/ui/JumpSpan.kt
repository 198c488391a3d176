/*
 * Clickable text span that runs an optional callback on tap, reports the click to the analytics
 * auto-track helper, and draws its text without an underline, in an optional colour.
 */
package cn.aldevia.vatti.base.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.annotation.ColorInt

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class JumpSpan(
        private val jump: (() -> Unit)? = null,
        @ColorInt private val colorInt: Int? = null
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        jump?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Without a colour, the paint's current colour is left unchanged.
        colorInt?.let {
            ds.color = it
        }
        ds.isUnderlineText = false
    }
}
