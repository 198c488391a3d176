/*
 * Sends a single shadow attribute change from a quick card and treats shadowAttrMappingList as the
 * state to restore. A copy of the list is taken before the send. On success, rpcResult is set and
 * setRrpcTimeout receives the copy. On failure, the copy is written back and the device and error
 * are posted.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr

internal suspend fun DeviceViewModel.postQuickCardRrpcRequest(
    device: DeviceDetailDTO,
    attr: DeviceShadowAttr,
    isForce: Boolean?,
    cancelAutoAdjTemp: Boolean?,
) {
    val shadowAttrMappingList = device.shadowAttrMappingList
    // With no mappings, the call reports false and sends nothing.
    if (shadowAttrMappingList.isNullOrEmpty()) {
        rpcResult.postValue(false)
        return
    }
    val tmpList = JsonUtils.parseArray(JsonUtils.format(device.shadowAttrMappingList), DeviceShadowAttr::class.java)
    val attrMap = mutableMapOf<String, String>()
    // The message body holds only this attribute, as its valueName mapped to the text of its
    // value.
    attrMap[attr.attr!!.valueName] = attr.attrValue!!.toString()
    val res =
        DeviceApiRepository.postQuickCardRpc(
            deviceId = device.deviceId!!,
            msgContent = JsonUtils.formatMap(attrMap)!!,
            isForce = isForce,
            cancelAutoAdjTemp = cancelAutoAdjTemp,
        )
    if (res.isSuccess) {
        rpcResult.postValue(true)
        setRrpcTimeout(device, tmpList)
    } else {
        // The copy is turned into a fresh mutable list before it replaces the device's mappings.
        device.shadowAttrMappingList = tmpList.toList().toMutableList()
        deviceNotify.postValue(device)
        res.reqData = device
        netError.postValue(res)
    }
}
