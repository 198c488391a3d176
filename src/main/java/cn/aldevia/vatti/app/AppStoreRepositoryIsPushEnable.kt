package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.firstOrNull

/**
 * Yields false when the flow never emits, because of the == false comparison.
 */
suspend fun isPushEnable(): Boolean {
    return AppStoreRepository.store.data.firstOrNull()?.disableAliPush == false
}
