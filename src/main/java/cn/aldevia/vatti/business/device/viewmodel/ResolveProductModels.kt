/*
 * Fills in missing product models for scanned BLE devices and publishes the list. It then replaces
 * any pending delayed parse job with a new one on the IO dispatcher.
 */
package cn.aldevia.vatti.business.device.viewmodel

import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun DeviceViewModel.resolveProductModels(devices: List<VcooBleDevice>) {
    for (device in devices) {
        // Devices that already have a model are skipped, so repeated scans do not repeat the
        // lookups.
        if (device.productModel == null) {
            LogUtils.d("find product:${device.pKey}")
            // bleType selects the lookup key: 0 uses pKey, 1 uses pId and 2 uses pIdTm. Other
            // types stay unresolved.
            when (device.bleType) {
                0 -> {
                    device.productModel = findProductByKey(device.pKey?.trim())
                }
                1 -> {
                    device.productModel = findProductById(device.pId?.trim())
                }
                2 -> {
                    device.productModel = findProductByTmKey(device.pIdTm?.trim())
                }
            }
        }
    }
    scanResult.postValue(devices)

    // Cancelling first means a newer scan supersedes any earlier delayed parse.
    checkJob?.cancel()
    checkJob = viewModelScope.launch(Dispatchers.IO) {
        parseBleDeviceAfterDelay()
    }
}
