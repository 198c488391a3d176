/*
 * Records the down point. On each move it asks the parent not to intercept while the list can
 * still scroll in the direction of the dominant drag axis, and it hands control back on up or
 * cancel.
 */
package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list inside a ViewPager2: while the list can still scroll the way the finger goes,
 * the pager is kept from taking the drag.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Blocks interception from the start, so the pager cannot take the first move
                // before this list decides.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // The larger of dx and dy picks the axis. A finger moving right (dx > 0) pulls the
                // content back, so direction -1 is checked. With dx 30 and dy 5 at the left end
                // this is false, and the pager gets the swipe.
                val keep = if (abs(dx) > abs(dy)) canScrollHorizontally(if (dx > 0) -1 else 1)
                else canScrollVertically(if (dy > 0) -1 else 1)
                parent?.requestDisallowInterceptTouchEvent(keep)
            }
            // Clearing the request here stops interception from staying blocked into the next
            // gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
