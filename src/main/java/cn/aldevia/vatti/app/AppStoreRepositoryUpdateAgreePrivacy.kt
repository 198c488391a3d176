/*
 * Rebuilds entity through its builder with isAgree set, and leaves writing the result to the store
 * to the caller.
 */
package cn.aldevia.vatti.app

fun updateAgreePrivacy(entity: AppStoreEntity, isAgree: Boolean): AppStoreEntity {
    return entity.toBuilder().setIsAgree(isAgree).build()
}
