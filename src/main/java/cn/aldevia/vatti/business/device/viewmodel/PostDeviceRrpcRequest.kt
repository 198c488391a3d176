/*
 * Sends a control message to a device optimistically and rolls it back if the send fails.
 * propertyStatus is snapshotted first, then changePoint applies the parsed message locally, and
 * then postDeviceRrpc sends it. On success, rpcResult gets true and setRrpcTimeout receives the
 * snapshot. On failure, the snapshot is restored and both the device and the error are posted.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

internal suspend fun DeviceViewModel.postDeviceRrpcRequest(
    device: DeviceDetailDTO,
    messageContent: String,
) {
    // The JSON round trip builds separate objects, so the local changes below do not alter this
    // rollback snapshot.
    val tmpList =
        device.bean!!.propertyStatus?.let {
            GsonUtils.fromJson(
                GsonUtils.toJson(it),
                object : TypeToken<ArrayList<VcooDeviceDataPoint?>?>() {
                }.type,
            ) as ArrayList<VcooDeviceDataPoint>
        } ?: ArrayList()
    // A null or empty map skips the local update, but the message is still sent.
    val changeMap = JsonUtils.parseMap(messageContent, Any::class.java)
    if (changeMap != null && changeMap.isNotEmpty()) {
        changePoint(device, changeMap, true, System.currentTimeMillis().toString())
    }
    val res =
        DeviceApiRepository.postDeviceRrpc(
            deviceId = device.deviceId!!,
            msgContent = messageContent,
        )
    if (res.isSuccess) {
        rpcResult.postValue(true)
        setRrpcTimeout(device, tmpList)
    } else {
        device.bean?.propertyStatus = tmpList
        device.changeProperty()
        deviceNotify.postValue(device)
        res.reqData = device
        netError.postValue(res)
    }
}
