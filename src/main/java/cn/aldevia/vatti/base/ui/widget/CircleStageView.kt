/*
 * Draws the grey track and an orange arc on the same oval in every frame. setProgress clamps the
 * value and invalidates, so onDraw repaints with the new sweep.
 */
package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring gauge: a grey track of 270 degrees opening at the bottom, filled to the progress set
 * (0 to 100).
 */
class CircleStageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f
    private val stroke = resources.displayMetrics.density * 8
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#EEEEEE")
    }
    /**
     * Copies the track's style, stroke width and round cap, so only the colour differs.
     */
    private val bar = Paint(track).apply { color = Color.parseColor("#FF8A3D") }
    private val oval = RectF()

    fun setProgress(percent: Float) {
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Takes the largest square that fits inside the padding and centers it in the view.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // Insets by half the stroke so that the stroke's outer edge stays inside the square. For
        // example, a 200 px square with density 2 (stroke 16 px) gives an oval 184 px across.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        // Angles run clockwise from three o'clock. Starting at 135 and sweeping 270 ends at 45,
        // leaving the bottom quarter open. Progress 50 sweeps 135 degrees, up to twelve o'clock.
        canvas.drawArc(oval, START, SWEEP, false, track)
        canvas.drawArc(oval, START, SWEEP * progress / 100f, false, bar)
    }

    private companion object {
        const val START = 135f
        const val SWEEP = 270f
    }
}
