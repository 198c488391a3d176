/*
 * Builds a transform that copies the current entity, changing only the Bluetooth-tips flag.
 */
package cn.aldevia.vatti.app

fun updateBluetoothTipsTransform(enable: Boolean): suspend (t: AppStoreEntity) -> AppStoreEntity {
    return { curData ->
        curData.toBuilder()
            .setHasTipsBluetooth(enable)
            .build()
    }
}
