package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list that takes over a drag only when it goes along the list's own scroll direction, so a
 * nested list or pager scrolling the other way keeps its gestures.
 */
open class BetterGesturesRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var interceptTouch: ((MotionEvent, RecyclerView, Boolean) -> Boolean?)? = null

    /**
     * Asks the listener first on each drag, with whether the finger moves up (toward the list's
     * end): false leaves the drag to the views inside, true takes it, null keeps the usual rule.
     */
    fun setInterceptTouch(listener: (MotionEvent, RecyclerView, Boolean) -> Boolean?) {
        interceptTouch = listener
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A non-null answer from the listener is returned as is, before the slop and
                // direction checks. Screen y grows downward, so a current y above the down y means
                // the finger moves up.
                interceptTouch?.invoke(e, this, e.y < downY)?.let { return it }
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                // Without a layout manager the list's direction is unknown, so the usual rule
                // applies.
                val lm = layoutManager ?: return super.onInterceptTouchEvent(e)
                val along = if (lm.canScrollVertically()) dy else dx
                val across = if (lm.canScrollVertically()) dx else dy
                // The drag stays with the children until it passes the touch slop along the list,
                // and whenever it goes more across than along. Example: a vertical list with dx 30
                // and dy 20 is not taken.
                if (along < touchSlop || across > along) return false
            }
        }
        // ACTION_DOWN always reaches RecyclerView so it records its own start of the gesture.
        return super.onInterceptTouchEvent(e)
    }
}
