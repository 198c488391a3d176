package cn.aldevia.vatti.business.mine.collect.model

/**
 * 通用获取数据类
 */
data class CollRefreshData<T>(val isReload: Boolean = true,val array: MutableList<T> = mutableListOf())
