/*
 * Suspends for checkScanTime before calling parseBleDevice, so parsing starts only after the wait.
 */
package cn.aldevia.vatti.business.device.viewmodel

import kotlinx.coroutines.delay

/**
 * BLE delay parsing result
 */
internal suspend fun DeviceViewModel.parseBleDeviceAfterDelay() {
    delay(checkScanTime)
    parseBleDevice()
}
