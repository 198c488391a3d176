/*
 * Holds the settings that both list divider decorations read, and draws one divider with them.
 * Every setter returns the builder cast to the subclass type, so a chain of size, color and margin
 * still ends on the subclass and can call its build. paint fills the rectangle it is given with
 * the drawable if one is set, and otherwise with the colour.
 */
package cn.aldevia.vatti.base.ui.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Settings shared by the horizontal and vertical divider decorations: thickness in pixels, a
 * colour or a drawable, and the insets at the two ends of each line.
 */
@Suppress("UNCHECKED_CAST")
open class DividerBuilder<B : DividerBuilder<B>>(val context: Context) {
    /**
     * Used both as the space reserved for a divider and as the line's thickness, in pixels.
     */
    internal var size = 1
    internal var color = Color.LTGRAY
    /**
     * Once set, it takes the place of the colour; the colour setters do not clear it.
     */
    internal var drawable: Drawable? = null
    internal var marginStart = 0
    internal var marginEnd = 0

    fun size(size: Int): B = apply { this.size = size } as B

    fun color(color: Int): B = apply { this.color = color } as B

    fun colorResId(@ColorRes id: Int): B = color(ContextCompat.getColor(context, id))

    fun drawable(@DrawableRes id: Int): B = apply { this.drawable = ContextCompat.getDrawable(context, id) } as B

    fun margin(margin: Int): B = margin(margin, margin)

    fun margin(start: Int, end: Int): B = apply {
        marginStart = start
        marginEnd = end
    } as B

    /**
     * The colour is set on the passed Paint on every call because each decoration hands in its one
     * reused Paint.
     */
    internal fun paint(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int, paint: Paint) {
        val d = drawable
        if (d != null) {
            d.setBounds(left, top, right, bottom)
            d.draw(canvas)
        } else {
            paint.color = color
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
