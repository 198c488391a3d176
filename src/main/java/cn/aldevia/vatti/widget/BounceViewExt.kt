package cn.aldevia.vatti.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives a horizontal list the bounce at its ends in place of the overscroll glow.
 */
fun RecyclerView.setBounceEdgeEffect() {
    // This replaces any earlier factory, and the list's current edge effects are rebuilt from it.
    edgeEffectFactory = HBounceEdgeEffectFactory()
}
