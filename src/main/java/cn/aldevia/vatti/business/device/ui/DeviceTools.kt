/*
 * Reads a device's high-temperature lock state from its reported properties and builds the JSON
 * command that changes it.
 */
package cn.aldevia.vatti.business.device.ui

import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil
import com.blankj.utilcode.util.GsonUtils

object DeviceTools {

    /**
     * Takes bit 1 of the "func_switch" value, where 0 means locked; "6" (binary 110) gives 3 and 1
     * = 1, so not locked. A missing status, a missing key or a non-numeric value all yield true.
     */
    fun isLockHighTemp(device: DeviceDetailDTO): Boolean {
        return try {
            device.propertyStatus?.let { statuses ->
                statuses.find { it.identifier == "func_switch" }
                    ?.value?.toInt()?.shr(1)?.and(1)?.let { it == 0 }
            } ?: true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Sets bit 2 of "func_switch" from is50Temp through DataPointUtil, and pairs it with a
     * heater_temp of "50" or "49" and controller "1".
     */
    fun unlockHighTemp(device: DeviceDetailDTO, is50Temp: Boolean): String {
        val map = hashMapOf(
            "func_switch" to DataPointUtil.updateByteBit(
                VcooPointCodeZH7i.getData(
                    device.bean?.propertyStatus,
                    "func_switch"
                ), is50Temp, 2
            ),
            "heater_temp" to if (is50Temp) "50" else "49",
            "controller" to "1"
        )
        return GsonUtils.toJson(map)
    }
}
