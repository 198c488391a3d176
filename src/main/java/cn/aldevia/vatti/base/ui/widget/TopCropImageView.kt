/*
 * Builds its own image matrix each time the frame is set: it scales to cover the padded area,
 * centers horizontally and aligns the picture's top edge to the top.
 */
package cn.aldevia.vatti.base.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

/**
 * Fills the view like centerCrop, but keeps the top of the picture and cuts off the bottom.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable
        // Without a drawable, or one with no intrinsic size, the previous matrix is left in place.
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val width = (r - l - paddingLeft - paddingRight).toFloat()
            val height = (b - t - paddingTop - paddingBottom).toFloat()
            // The larger ratio makes the picture cover both sides. For example, a 100x200 picture
            // in a 300x300 area scales by 3 to 300x600, and its lower 300 px fall outside.
            val scale = max(width / d.intrinsicWidth, height / d.intrinsicHeight)
            val m = Matrix()
            m.setScale(scale, scale)
            // Shifts only horizontally; a y offset of 0 keeps the top edge at the top.
            m.postTranslate((width - d.intrinsicWidth * scale) / 2f, 0f)
            imageMatrix = m
        }
        return changed
    }
}
