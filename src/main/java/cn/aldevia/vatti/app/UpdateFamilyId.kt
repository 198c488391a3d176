/*
 * Saves the family id through the repository store's updateData and returns that call's result.
 */
package cn.aldevia.vatti.app

suspend fun updateFamilyId(id: String): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateFamilyIdTransform(id))
}
