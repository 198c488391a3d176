/*
 * Uses first(), not firstOrNull(), so an empty flow throws NoSuchElementException instead of
 * yielding null.
 */
package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.first

suspend fun hasTipsBluetooth(): Boolean {
    return AppStoreRepository.store.data.first().hasTipsBluetooth
}
