/*
 * Builds a transform that copies the current entity, changing only the family id.
 */
package cn.aldevia.vatti.app

fun updateFamilyIdTransform(id: String): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .setFamilyId(id)
            .build()
    }
}
