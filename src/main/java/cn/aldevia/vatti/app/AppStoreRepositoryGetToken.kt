/*
 * Returns the access token from the store's first snapshot, or null when the flow completes
 * without emitting.
 */
package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.firstOrNull

suspend fun getToken(): String? {
	return AppStoreRepository.store.data.firstOrNull()?.accessToken
}
