/*
 * Returns the cached live banner JSON from the store's first snapshot, or null if nothing is
 * emitted.
 */
package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.firstOrNull

suspend fun liveBannerCache(): String? {
    return AppStoreRepository.store.data.firstOrNull()?.liveBannerJson
}
