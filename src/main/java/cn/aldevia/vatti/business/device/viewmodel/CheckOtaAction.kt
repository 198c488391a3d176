/*
 * Checks for WiFi and MCU firmware updates on a list of devices and, when any are found,
 * republishes that list with the versions attached. It works on a copy made by turning the list
 * into JSON and parsing it back, so the caller's objects are not modified. The two checks run at
 * the same time in the given scope. Each writes into its own map and into a shared error holder,
 * and the results are merged only after both checks have been awaited.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTADTO
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import kotlin.jvm.internal.Ref

internal class CheckOtaAction(val devices: List<DeviceDetailDTO>, val viewModel: DeviceViewModel, val familyId: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // filterNotNull drops any null entries that parsing returns.
        val newList = JsonUtils.parseArray(JsonUtils.format(devices), DeviceDetailDTO::class.java).filterNotNull()
        val wifiParams = DeviceOTACheckDTO("wifi")
        val mcuParams = DeviceOTACheckDTO("mcu")
        newList.forEach {
            // The same DeviceOTADTO instance goes into both requests.
            val dto = DeviceOTADTO(it)
            wifiParams.devices.add(dto)
            mcuParams.devices.add(dto)
        }

        //联网OTA升级
        val tasks = mutableListOf<Deferred<Unit>>()
        // Holds a failure from either check. If both checks fail, the one that writes later wins.
        val error = Ref.ObjectRef<NetResultData<out Any>>()
        val wifiMap = mutableMapOf<String, FirmwareInfoDTO>()
        val mcuMap = mutableMapOf<String, FirmwareInfoDTO>()
        tasks.add(
            coroutineScope.async {
                CheckOtaWifiAction(wifiParams, error, wifiMap)()
            }
        )

        tasks.add(
            coroutineScope.async {
                CheckOtaMcuAction(mcuParams, error, mcuMap)()
            }
        )
        // Both tasks must finish before the maps and the error holder are read below.
        tasks.forEach { it.await() }

        // An error is reported even when the other check succeeded, and the merge below still
        // runs.
        if (error.element != null) {
            viewModel.netError.postValue(error.element)
        }

        // If neither map has entries, nothing is posted. Otherwise each device gets the entry for
        // its deviceId, or null when there is none. For example, a device found only in wifiMap
        // gets mcuVer set to null.
        if (wifiMap.isNotEmpty() || mcuMap.isNotEmpty()) {
            newList.forEach {
                it.wifiVer = wifiMap[it.deviceId]
                it.mcuVer = mcuMap[it.deviceId]
            }
            viewModel.postDevice(familyId, newList.toMutableList())
        }
    }
}
