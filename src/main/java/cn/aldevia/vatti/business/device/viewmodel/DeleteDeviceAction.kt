/*
 * Unbinds a set of devices from the current family. Devices picked by
 * ProductTools.checkIsHaveMoSeriesDevice first receive a spe_stat command. These commands are sent
 * concurrently and all awaited before the unbind call. The unbind outcome is posted to
 * unbindResult, a success broadcasts a DeviceUnbindEvent, a failure goes to netError, and the
 * device list is reloaded after either outcome.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceUnbindEvent
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.ui.ProductTools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DeleteDeviceAction(
    private val allList: List<DeviceDetailDTO>,
    private val deleteList: List<DeviceDetailDTO>,
    private val viewModel: DeviceViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        //删除的设备中，MO系列的设备先下发 spe_stat
        val disList = ProductTools.checkIsHaveMoSeriesDevice(allList, deleteList)
        if (disList.isNotEmpty()) {
            //协程发送数据
            val tasks = disList.map {
                scope.async {
                    DeleteRrpcAction(it)()
                }
            }
            // The unbind request is sent only after every command task has finished.
            tasks.forEach { it.await() }
        }

        val familyId = AppStoreRepository.familyId
        val deviceIds = deleteList.map {
            // Every device to delete must have a deviceId. A null one throws before any unbind
            // request is sent.
            it.deviceId!!
        }
        // A null familyId throws here, after the spe_stat commands have already been sent.
        val result = DeviceApiRepository.unbindDevice(familyId!!, deviceIds)
        viewModel.unbindResult.postValue(result.isSuccess)
        if (result.isSuccess) {
            LiveBus.post(DeviceUnbindEvent(deleteList))
        } else {
            viewModel.netError.postValue(result)
        }
        // The reload runs whether or not the unbind succeeded.
        viewModel.loadDevice(AppStoreRepository.familyId)
    }
}
