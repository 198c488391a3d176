/*
 * Builds a transform that copies the current entity and stores the given JSON text unchanged as
 * its family info.
 */
package cn.aldevia.vatti.app

fun updateFamilyTransform(json: String): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .setFamilyInfo(json)
            .build()
    }
}
