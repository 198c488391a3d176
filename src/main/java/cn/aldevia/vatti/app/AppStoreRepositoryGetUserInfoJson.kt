/*
 * Returns the raw userInfo JSON string from the store's first snapshot, or null if nothing is
 * emitted.
 */
package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.firstOrNull

suspend fun getUserInfoJson(): String? {
    return AppStoreRepository.store.data.firstOrNull()?.userInfo
}
