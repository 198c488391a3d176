/*
 * Callback that shows the fragment's loading state, then asks vmDevice to delete the held devices
 * against the overview's device array.
 */
package cn.aldevia.vatti.business.device.ui

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

internal class DeleteDevicesAction(private val fragment: DeviceOverviewFragment, private val devices: MutableList<DeviceDetailDTO>) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            showLoading()
            vmDevice.deleteDevice(vmOverview.getDeviceArray(), devices)
        }
    }
}
