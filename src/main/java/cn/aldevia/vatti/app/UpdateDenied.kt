/*
 * Replaces the stored denied list through the repository store's updateData and returns that
 * call's result.
 */
package cn.aldevia.vatti.app

suspend fun updateDenied(array: MutableList<String>): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateDeniedTransform(array))
}
