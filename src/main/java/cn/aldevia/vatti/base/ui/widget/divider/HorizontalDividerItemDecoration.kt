/*
 * Reserves builder.size pixels below every item but the last, and paints the line into that space
 * in onDraw, under the items. getItemOffsets and onDraw both ask isLast, so the space and the line
 * always match. The line runs across the list inside its padding and the builder's start and end
 * margins.
 */
package cn.aldevia.vatti.base.ui.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line under every item of a vertical list except the last.
 */
class HorizontalDividerItemDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * One Paint is reused for every line; DividerBuilder.paint sets its colour each time.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.set(0, 0, 0, builder.size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + builder.marginStart
        val right = parent.width - parent.paddingRight - builder.marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin and adds translationY, so it moves
            // with an item while it is animated.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            builder.paint(c, left, top, right, top + builder.size, paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view without an adapter position counts as last and gets neither space nor line. With
        // an empty adapter the count is 0, so every position counts as last.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    class Builder(context: Context) : DividerBuilder<Builder>(context) {
        /**
         * The decoration's constructor is private, so this is the only way to create one.
         */
        fun build() = HorizontalDividerItemDecoration(this)
    }
}
