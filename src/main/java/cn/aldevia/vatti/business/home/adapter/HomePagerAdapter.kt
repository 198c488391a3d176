/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2. createFragment returns the stored
 * instance for a position, not a new fragment. The adapter remembers the RecyclerView it is
 * attached to, so onBindViewHolder can reach the owning ViewPager2 and compare each bound position
 * with its currentItem.
 */
package cn.aldevia.vatti.business.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2

class HomePagerAdapter(activity: FragmentActivity, val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    /**
     * Non-null only between attach and detach. While it is null, the position check in
     * onBindViewHolder compares against null, which is never equal, so every added page is capped
     * at STARTED.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * After the normal bind, caps the lifecycle of the fragment for this position so only the
     * pager's current page reaches RESUMED.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
        (super.onBindViewHolder(holder, position, payloads))
        // The cast requires the item view's context to be a FragmentActivity. The transaction uses
        // that activity's supportFragmentManager, which must be the manager holding the fragment.
        val transaction = (holder.itemView.context as FragmentActivity).supportFragmentManager.beginTransaction()
        val fragment = fragments[position]
        // Only the pager's current page is resumed; other added pages are capped at STARTED
        if (fragment.isAdded) {
            if (position == (attachedRecyclerView?.parent as? ViewPager2)?.currentItem) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
            // Commits immediately so the cap takes effect within this bind, and still commits if
            // the activity's state is already saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

}
