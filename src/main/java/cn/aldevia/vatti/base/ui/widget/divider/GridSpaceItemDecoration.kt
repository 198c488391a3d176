/*
 * Sets item offsets only and draws nothing. Each call drops the excluded header and footer
 * positions and counts the rest from zero to find the row. It asks the layout manager for the
 * column, then splits the gaps so that every column gives up the same total width. The setters
 * return the decoration so they can be chained.
 */
package cn.aldevia.vatti.base.ui.widget.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of [spacing] pixels between the cells of a grid (a plain list counts as one column).
 * With [includeEdge] the outer edges get a gap too, [setEdgeSpacing] wide. The first
 * [setStartFrom] and the last [setEndFromSize] items (headers, footers) get no gap.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val includeEdge: Boolean = true,
) : RecyclerView.ItemDecoration() {

    private var startFromSize = 0
    private var endFromSize = 0
    /**
     * Defaults to spacing and is read only when includeEdge is true.
     */
    private var edgeSpacing = spacing

    fun setStartFrom(startFromSize: Int): GridSpaceItemDecoration = apply { this.startFromSize = startFromSize }

    fun setEndFromSize(endFromSize: Int): GridSpaceItemDecoration = apply { this.endFromSize = endFromSize }

    fun setNoShowSpace(startFromSize: Int, endFromSize: Int): GridSpaceItemDecoration = apply {
        this.startFromSize = startFromSize
        this.endFromSize = endFromSize
    }

    fun setEdgeSpacing(edgeSpacing: Int): GridSpaceItemDecoration = apply { this.edgeSpacing = edgeSpacing }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Views without an adapter position and the excluded items get no offset; for example,
        // with 10 items and endFromSize 2, positions 8 and 9 get none.
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition < startFromSize
            || adapterPosition >= itemCount - endFromSize
        ) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val position = adapterPosition - startFromSize
        val spanCount: Int
        val column: Int
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                // The span index is looked up with the unshifted adapter position, because the
                // lookup works on adapter positions.
                column = lm.spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
            else -> {
                spanCount = 1
                column = 0
            }
        }
        if (includeEdge) {
            // Edge and inner gaps together spread evenly over the columns.
            val total = edgeSpacing * 2 + spacing * (spanCount - 1)
            val each = total / spanCount
            // Example with spanCount 3, spacing 10 and edgeSpacing 10: total 40, each 13. Column 0
            // gets left 10 and right 3, column 1 gets 7 and 6, and column 2 gets 4 and 9. The
            // inner gaps are 3+7 and 6+4, both 10, and every column loses 13.
            outRect.left = edgeSpacing + column * (spacing - each)
            outRect.right = each - outRect.left
            // Only the first row gets the outer top gap; every item gets spacing below, so the gap
            // along the bottom edge is spacing, not edgeSpacing.
            if (position < spanCount) outRect.top = edgeSpacing
            outRect.bottom = spacing
        } else {
            // Example with spanCount 3 and spacing 10: the columns get left/right of 0/7, 3/4 and
            // 6/0. The inner gaps sum to 10 and the outer edges get nothing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Each row after the first gets its gap above, so the first row has no gap at the top
            // and no item has one at the bottom.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
