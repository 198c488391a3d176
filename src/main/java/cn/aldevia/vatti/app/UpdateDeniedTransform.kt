/*
 * Builds a transform that replaces the whole denied list. Clearing it first stops old entries from
 * staying next to the new ones.
 */
package cn.aldevia.vatti.app

fun updateDeniedTransform(array: MutableList<String>): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .clearDeniedArray()
            .addAllDeniedArray(array)
            .build()
    }
}
