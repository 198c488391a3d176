/*
 * Pairs a mutable item list with a reload flag, defaulting to true.
 */
package cn.aldevia.vatti.business.lives.model

data class LiveRefreshData<T>(
    val isReload: Boolean = true,
    val array: MutableList<T> = mutableListOf()
)
