package cn.aldevia.vatti.business.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class HomePagerAdapter(activity: FragmentActivity, val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * After the normal bind, caps the lifecycle of the fragment for this position so only the page
     * being bound reaches RESUMED.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
        (super.onBindViewHolder(holder, position, payloads))
        // Assumes the item view's context is a FragmentActivity; any other context throws
        // ClassCastException here.
        val transaction = (holder.itemView.context as FragmentActivity).supportFragmentManager.beginTransaction()
        val fragment = fragments[position]
        // Only the page at the bound position is resumed; other added pages are capped at STARTED
        if (fragment.isAdded) {
            if (position == holder.bindingAdapterPosition) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
            // Committed immediately so the lifecycle cap applies before the next bind; state loss
            // is tolerated if this runs after the state is saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

}
