/*
 * Saves the privacy-agreement flag by passing its transform to the repository store's updateData,
 * returning that call's result.
 */
package cn.aldevia.vatti.app

suspend fun updateAgreePrivacy(isAgree: Boolean): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateAgreePrivacyTransform(isAgree))
}
