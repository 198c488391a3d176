/*
 * Saves the Bluetooth-tips flag through the repository store's updateData and returns that call's
 * result.
 */
package cn.aldevia.vatti.app

suspend fun updateBluetoothTips(enable: Boolean): AppStoreEntity {
    val store = AppStoreRepository.store
    return store.updateData(updateBluetoothTipsTransform(enable))
}
