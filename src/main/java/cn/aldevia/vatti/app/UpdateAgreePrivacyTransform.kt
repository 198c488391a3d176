/*
 * Builds a transform that copies the current entity, changing only the agreement flag.
 */
package cn.aldevia.vatti.app

fun updateAgreePrivacyTransform(isAgree: Boolean): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .setIsAgree(isAgree)
            .build()
    }
}
