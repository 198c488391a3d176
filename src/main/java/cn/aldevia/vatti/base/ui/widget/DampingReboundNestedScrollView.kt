/*
 * Tracks the finger's last y between move events. When the view is already at an edge, it shifts
 * its first child by part of each movement instead of scrolling. The pulling flag records such a
 * shift, so the release animates the child back to 0 over 300 ms.
 */
package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose content can be pulled past the top or bottom with a damped feel and springs
 * back when released.
 */
class DampingReboundNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastY = 0f
    private var pulling = false

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With no child there is nothing to shift, so the default handling takes the event.
        val content = if (childCount > 0) getChildAt(0) else return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val atTop = !canScrollVertically(-1)
                val atBottom = !canScrollVertically(1)
                // The pull continues while the child is still displaced, even if the finger turns
                // back, so the offset can be pushed toward 0.
                if ((atTop && (dy > 0 || content.translationY > 0)) || (atBottom && (dy < 0 || content.translationY < 0))) {
                    pulling = true
                    // Each move applies 40% of the finger's travel, so a 50 px drag shifts the
                    // content by 20 px. Returning true keeps the scroll view from scrolling on
                    // this event.
                    content.translationY += dy * DAMPING
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulling) {
                pulling = false
                content.animate().translationY(0f).setDuration(300).start()
            }
        }
        return super.onTouchEvent(ev)
    }

    private companion object {
        const val DAMPING = 0.4f
    }
}
