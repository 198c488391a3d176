/*
 * Draws a filled divider above every RecyclerView item except the one at adapter position 0.
 * getItemOffsets reserves a gap of builder.height pixels above each such item, and onDraw paints a
 * rectangle into that gap, inset by the parent's padding and the builder's margins. The settings
 * come from the nested Builder, which converts dp inputs to pixels, and build() is the only way to
 * construct the decoration.
 */
package cn.aldevia.vatti.base.ui.widget.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.utils.ScreenUtils

class CustomItemDecoration private constructor(val builder: Builder) : RecyclerView.ItemDecoration() {

    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = builder.color
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Only position 0 is skipped, so a child with no adapter position (-1) still gets the gap.
        if (itemPosition != 0) {
            // toInt truncates: a height of 2.75px reserves 2px, while onDraw fills the full
            // 2.75px.
            outRect.top = builder.height.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0) {
                continue
            }
            // The rectangle ends at the child's top, so it fills the offset from getItemOffsets;
            // for example, child.top 100 and height 3 give top 97 and bottom 100.
            val top = child.top - builder.height
            val left = parent.paddingLeft + builder.marginLeft
            val bottom = child.top.toFloat()
            val right = parent.width - parent.paddingRight - builder.marginRight
            c.drawRect(left, top, right, bottom, mPaint)
        }
    }


    class Builder {
        /**
         * By default the divider is opaque grey and 1px high, a value not converted from dp, with
         * no side margins.
         */
        var color: Int = 0XFF888888.toInt()
            private set
        var height: Float = 1f
            private set
        var marginLeft: Float = 0f
            private set
        var marginRight: Float = 0f
            private set
        fun color(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun colorRes(@ColorRes color: Int): Builder {
            // Resolves the color resource through the context that AppHolder holds, so no Context
            // is passed in.
            this.color = ContextCompat.getColor(AppHolder.context, color)
            return this
        }

        fun height(height: Float): Builder {
            // Callers pass dp; the stored value is in pixels, as onDraw and getItemOffsets use it.
            this.height = ScreenUtils.dp2px(height).toFloat()
            return this
        }

        fun margin(margin: Float): Builder {
            this.marginLeft = ScreenUtils.dp2px(margin).toFloat()
            this.marginRight = ScreenUtils.dp2px(margin).toFloat()
            return this
        }

        fun marginLeft(marginLeft: Float): Builder {
            this.marginLeft = ScreenUtils.dp2px(marginLeft).toFloat()
            return this
        }

        fun marginRight(marginRight: Float): Builder {
            this.marginRight = ScreenUtils.dp2px(marginRight).toFloat()
            return this
        }

        fun build(): CustomItemDecoration {
            return CustomItemDecoration(this)
        }
    }
}
