/*
 * Reserves builder.size pixels to the right of every item but the last, and paints a vertical line
 * into that space in onDraw, under the items. getItemOffsets and onDraw both ask isLast, so the
 * space and the line always match. The line runs down the list inside its top and bottom padding.
 */
package cn.aldevia.vatti.base.ui.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line to the right of every item of a horizontal list except the last.
 */
class VerticalDividerItemDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * One Paint is reused for every line; DividerBuilder.paint sets its colour each time.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.set(0, 0, builder.size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // In this orientation the builder's start margin is applied at the top and its end margin
        // at the bottom.
        val top = parent.paddingTop + builder.marginStart
        val bottom = parent.height - parent.paddingBottom - builder.marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts past the child's right margin and adds translationX, so it moves
            // with an item while it is animated.
            val left = child.right + params.rightMargin + child.translationX.toInt()
            builder.paint(c, left, top, left + builder.size, bottom, paint)
        }
    }

    /**
     * A view without an adapter position counts as last and gets neither space nor line. With an
     * empty adapter every position counts as last.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    class Builder(context: Context) : DividerBuilder<Builder>(context) {
        fun build() = VerticalDividerItemDecoration(this)
    }
}
