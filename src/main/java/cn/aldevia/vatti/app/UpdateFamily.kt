/*
 * Saves the family JSON text through the repository store's updateData and returns that call's
 * result.
 */
package cn.aldevia.vatti.app

suspend fun updateFamily(json: String): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateFamilyTransform(json))
}
