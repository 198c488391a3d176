package cn.aldevia.vatti.base.ui.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A staggered grid that survives a layout pass racing a data change (RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException) instead of crashing; the next pass lays out
 * the current data.
 */
class CatchStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is swallowed; that pass lays out nothing new, and any
            // other exception still propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
