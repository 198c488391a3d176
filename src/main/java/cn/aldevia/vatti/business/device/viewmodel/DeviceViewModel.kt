/*
 * Holds the device screens' state as LiveData and runs the work behind it on IO coroutines:
 * loading and caching a family's devices, product lookups, BLE scanning, renaming, binding,
 * deleting and after-sale mapping reports. Remote commands use a set-then-confirm pattern.
 * setRrpcTimeout stores a device's previous data points or shadow attributes in propertyMap or
 * shadowMap and starts a per-device timer in jobMap. A matching push handled by changePoints,
 * changeShadowAttr or changeOta calls cancelRrpcTimeout, which drops the stored values and the
 * timer. If no push arrives, the timer restores the old values and posts rpcResult false, and
 * device updates are published through deviceNotify.
 */
package cn.aldevia.vatti.business.device.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.belreren.base.app.ApplicationContext
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage
import cn.aldevia.vatti.bean.configwifi.bean.WifiMappingBean
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.ProductApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceErrorResponse
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO
import cn.aldevia.vatti.business.device.api.model.DevicePluginPushDTO
import cn.aldevia.vatti.business.device.api.model.DeviceReportMappingRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr
import cn.aldevia.vatti.business.device.api.model.DeviceSnBean
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.api.model.PropertyStatus
import cn.aldevia.vatti.business.device.api.model.VirtualDeviceDetailDTO
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.device.store.ProductStoreRepository
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.DeviceUtils
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cn.aldevia.vatti.business.device.viewmodel.refreshAllDevice as refreshAllDeviceTask
import cn.aldevia.vatti.business.device.viewmodel.refreshDeviceCount as refreshDeviceCountTask

class DeviceViewModel : BaseViewModel() {

    val deviceArray: MutableLiveData<List<DeviceDetailDTO>> = MutableLiveData()
    val deviceCount: MutableLiveData<Int> = MutableLiveData()
    val scanResult: MutableLiveData<List<VcooBleDevice>> = MutableLiveData()
    val productResult: MutableLiveData<List<ProductModelDTO>> = MutableLiveData()
    val modifyResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to false when a command's confirmation timer expires and the previous values have been
     * put back.
     */
    val rpcResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries single-device updates from pushes, timeouts and changePoint; observers receive the
     * same DTO instance that was modified in place.
     */
    val deviceNotify: MutableLiveData<DeviceDetailDTO> = MutableLiveData()
    val unbindResult: MutableLiveData<Boolean> = MutableLiveData()
    val deviceDetail: MutableLiveData<DeviceDetailDTO> = MutableLiveData()
    val virtualDeviceArray: MutableLiveData<List<VirtualDeviceDetailDTO>> = MutableLiveData()
    val deviceSnArray: MutableLiveData<DeviceSnBean> = MutableLiveData()
    val bindResult: MutableLiveData<DeviceDetailDTO> = MutableLiveData()
    val devicePropertyStatusResult: MutableLiveData<List<PropertyStatus>> = MutableLiveData()

    private var bleListener: VcooBleScan.VcooBleScanListener? = null
    /**
     * Used both as the BLE freshness window in parseBleDevice and as the command confirmation
     * timeout in setRrpcTimeout, in milliseconds (15 s).
     */
    internal val checkScanTime = 15000L
    /**
     * All three maps are keyed by deviceId. shadowMap and propertyMap hold the values to restore
     * if a command goes unconfirmed, and jobMap holds the matching timer. Both overloads share one
     * timer per device, so starting either one cancels any pending timer for that device.
     */
    private val shadowMap = LinkedHashMap<String, List<DeviceShadowAttr>>()
    private val propertyMap = LinkedHashMap<String, ArrayList<VcooDeviceDataPoint>>()
    private val jobMap = LinkedHashMap<String, Job>()
    internal var checkJob: Job? = null
    val deviceErrors = MutableLiveData<List<DeviceErrorResponse>>()

    /**
     * Detaches the scan listener so VcooBleScan stops calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        bleListener?.apply {
            VcooBleScan.removeVcooBleScanListener(this)
        }
    }

    // Restores the previous data points if no push confirms the command in time
    internal fun setRrpcTimeout(
        dto: DeviceDetailDTO,
        list: ArrayList<VcooDeviceDataPoint>
    ) {
        // deviceId must be non-null because it is the key that ties this timer to later pushes for
        // the same device.
        val deviceId = dto.deviceId!!
        propertyMap[deviceId] = list
        // Replacing the timer means only the latest command's window counts; a second command 10 s
        // after the first restarts the 15 s countdown.
        jobMap[deviceId]?.cancel()
        jobMap[deviceId] = viewModelScope.launch(Dispatchers.IO) {
            delay(checkScanTime)
            // The entry survives only if no push called cancelRrpcTimeout in the meantime, so its
            // presence marks an unconfirmed command.
            if (propertyMap.containsKey(deviceId)) {
                dto.bean?.propertyStatus = propertyMap[deviceId]!!
                dto.changeProperty()
                jobMap.remove(deviceId)
                propertyMap.remove(deviceId)
                // postValue is used because this runs on an IO thread, not the main thread.
                rpcResult.postValue(false)
                deviceNotify.postValue(dto)
            }
        }
    }

    // Restores the previous shadow attributes if no push confirms the command in time
    internal fun setRrpcTimeout(
        dto: DeviceDetailDTO,
        list: List<DeviceShadowAttr>
    ) {
        val deviceId = dto.deviceId!!
        shadowMap[deviceId] = list
        jobMap[deviceId]?.cancel()
        jobMap[deviceId] = viewModelScope.launch(Dispatchers.IO) {
            delay(checkScanTime)
            if (shadowMap.containsKey(deviceId)) {
                // The stored list is copied before being assigned back to the
                // device.
                dto.shadowAttrMappingList = shadowMap[deviceId]?.let { it.toList() }?.toMutableList()
                jobMap.remove(deviceId)
                shadowMap.remove(deviceId)
                rpcResult.postValue(false)
                deviceNotify.postValue(dto)
            }
        }
    }

    /**
     * Called by each push handler once the push matches the device, so the pending timer stops and
     * both stored snapshots are discarded, whichever overload created them.
     */
    private fun cancelRrpcTimeout(dto: DeviceDetailDTO) {
        val deviceId = dto.deviceId!!
        jobMap[deviceId]?.cancel()
        jobMap.remove(deviceId)
        propertyMap.remove(deviceId)
        shadowMap.remove(deviceId)
    }

    /**
     * Applies a shadow-attribute push when the ids match. The push time string is parsed to a
     * long, and a blank or unparsable time leaves it at 0.
     */
    fun changeShadowAttr(
        device: DeviceDetailDTO,
        dto: DevicePluginPushDTO
    ) {
        if (device.deviceId != dto.deviceId) {
            return
        }
        cancelRrpcTimeout(device)
        var time = 0L
        dto.time?.takeIf { it.isNotBlank() }?.also {
            try {
                time = dto.time!!.toLong()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // A device with no attributes yet takes the push regardless of time and keeps its old
        // shadowAttrTime. Otherwise the push wins only when strictly newer: with a stored time of
        // 1000, a push of "900" is ignored, while "1200" replaces the list and sets the time to
        // 1200.
        if (device.shadowAttrMappingList.isNullOrEmpty()) {
            device.shadowAttrMappingList = dto.items?.toMutableList()
        } else if (device.shadowAttrTime < time) {
            device.shadowAttrTime = time
            device.shadowAttrMappingList = dto.items?.toMutableList()
        }
        // Posted even when a stale push left the list unchanged.
        deviceNotify.postValue(device)
    }


    /**
     * Copies the OTA status from a matching push onto the device, ending the confirmation timer
     * first like the other push handlers.
     */
    fun changeOta(
        device: DeviceDetailDTO,
        dto: AliPushOtaOtherUpdateMessage
    ) {
        if (device.deviceId != dto.deviceId) {
            return
        }
        cancelRrpcTimeout(device)
        device.otaStatus = dto.items.status
        deviceNotify.postValue(device)
    }

    /**
     * Looks up products by pid and posts them to productResult; failures go to the inherited
     * netError.
     */
    fun searchDeviceType(pid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val oem = APP.OEM
            val data = ProductApiRepository.productPidSearch(pid)
            if (data.isSuccess) {
                productResult.postValue(data.data)
            } else {
                netError.postValue(data)
            }
        }
    }

    /**
     * The request is signed only after deviceName is set. On success the whole device list is
     * refreshed before modifyResult reports true.
     */
    fun modifyDevName(id: String, deviceName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = DeviceModifyRequestDTO(id)
            request.deviceName = deviceName
            request.signObj()
            val data = DeviceApiRepository.modifyDevice(request)
            if (data.isSuccess) {
                refreshAllDevice()
                modifyResult.postValue(true)
            } else {
                netError.postValue(data)
            }
        }
    }

    /**
     * Handles a data-point push. items is serialized and parsed back into a map with String
     * values, then applied through changePoint with isRemote false and the push time. A null parse
     * result ends quietly, and any exception is printed and written to the crash log.
     */
    fun changePoints(
        device: DeviceDetailDTO,
        point: AliPushDeviceDataPoint
    ) {
        if (device.deviceId != point.deviceId) {
            return
        }
        cancelRrpcTimeout(device)
        try {
            val str = JsonUtils.formatMap(point.items as Map<*, *>)
            val map = JsonUtils.parseMap(str, String::class.java) ?: return
            changePoint(device, map, false, point.time)
        } catch (ex: Exception) {
            ex.printStackTrace()
            FileLog.writeCrash(ex)
        }
    }

    /**
     * Creates the scan listener once and reuses it across start and stop calls. Each scanned
     * device triggers a full re-parse of VcooBleScan's device array rather than handling only that
     * device.
     */
    fun startScan(context: Context) {
        if (bleListener == null) {
            bleListener = object : VcooBleScan.VcooBleScanListener {
                override fun onScanning(bleDevice: BleDevice) {
                    parseBleDevice()
                }

                override fun onScanStarted(isStarted: Boolean) {

                }

                override fun onScanFinished(scanResultList: List<BleDevice>) {

                }
            }
        }

        // parseBleDevice runs right after starting, so the current contents of VcooBleScan's
        // device array are posted without waiting for a scan callback.
        viewModelScope.launch(Dispatchers.IO) {
            VcooBleScan.apply {
                setVcooBleScanListener(bleListener!!)
                startScanBle()
                parseBleDevice()
            }
        }
    }

    fun clearScanCache() = VcooBleScan.clearScanCache()

    /**
     * Only detaches the listener; the object stays in bleListener, so a later startScan registers
     * the same instance.
     */
    fun stopScan() {
        bleListener?.apply {
            VcooBleScan.removeVcooBleScanListener(this)
        }
        VcooBleScan.stopScan()
    }

    /**
     * Keeps devices seen within the last checkScanTime: a device updated 20 s ago is dropped, one
     * updated 5 s ago is kept. An empty array posts an empty list directly; otherwise
     * resolveProductModels receives the filtered list on a new IO coroutine.
     */
    internal fun parseBleDevice() {
        val vcooDevices = VcooBleScan.getDeviceArray().toList()
        if (vcooDevices.isEmpty()) {
            scanResult.postValue(ArrayList())
            return
        }
        val list = ArrayList<VcooBleDevice>()
        for (device in vcooDevices) {
            if (System.currentTimeMillis() - device.updateTime < checkScanTime) {
                list.add(device)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            resolveProductModels(list)
        }
    }

    fun listDevice(familyId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            loadDevice(familyId)
        }
    }

    /**
     * Returns cached devices synchronously, defaulting to the current family.
     */
    fun cacheDevice(familyId: String? = AppStoreRepository.familyId): List<DeviceDetailDTO> =
        DeviceStoreRepository.findCacheDevice(familyId)

    /**
     * Loads a family's devices as one page; a blank familyId does nothing.
     */
    internal suspend fun loadDevice(familyId: String?, pageSize: Int = 200) {
        if (familyId.isNullOrBlank()) {
            return
        }
        val request = DevicePageRequestDTO(familyId, 1, pageSize)
        request.sign
        val data = DeviceApiRepository.listDevice(request)
        if (!data.isSuccess) {
            netError.postValue(data)
            return
        }
        val list = data.data?.list ?: ArrayList()
        // An empty result still goes through postDevice so the current family's observers get an
        // empty list, but the OTA check is skipped.
        if (list.isEmpty()) {
            postDevice(familyId, ArrayList())
            return
        }
        val totalRecords = data.data!!.totalRecords
        // When the server reports more devices than the page holds, the request is repeated with
        // pageSize equal to the total. For example, 350 records at size 200 trigger a call for
        // page 1 with size 350, and that result is posted instead.
        if (totalRecords > pageSize) {
            loadDevice(familyId, totalRecords)
            return
        }
        postDevice(familyId, list)

        checkOTA(familyId, list)
    }

    /**
     * loadDevice, which calls this, has already rejected a blank familyId, so the !! holds on that
     * path.
     */
    private fun checkOTA(familyId: String?, list: List<DeviceDetailDTO>) {
        if (list.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            CheckOtaAction(list, this@DeviceViewModel, familyId!!)(this)
        }
    }

    /**
     * Converts each DTO's bean and caches the list per family. The list is posted only if that
     * family is still current, so a late response for another family updates the cache without
     * replacing the visible list. Lists of two or more are sorted in place with
     * DeviceDetailLargeCardComparator, which requires a MutableList at runtime.
     */
    fun postDevice(familyId: String?, list: List<DeviceDetailDTO>) {
        for (device in list) {
            device.convertBean()
        }
        DeviceStoreRepository.addDeviceCache(familyId, list)
        if (AppStoreRepository.familyId == familyId) {
            if (list.size > 1) {
                (list as MutableList<DeviceDetailDTO>).sortWith(DeviceDetailLargeCardComparator())
            }
            deviceArray.postValue(list)
        }
    }

    /**
     * Delegates to the top-level refreshDeviceCount imported under an alias; without the alias the
     * call would resolve to this member and recurse.
     */
    fun refreshDeviceCount(familyId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshDeviceCountTask(familyId)
        }
    }

    fun refreshAllDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshAllDeviceTask()
        }
    }

    fun postDeviceRrpc(
        device: DeviceDetailDTO,
        messageContent: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            postDeviceRrpcRequest(device, messageContent)
        }
    }

    /**
     * showDialog and notifyPage stay null unless given and are passed through unchanged.
     */
    fun postQuickCardRrpc(
        device: DeviceDetailDTO,
        attr: DeviceShadowAttr,
        showDialog: Boolean? = null,
        notifyPage: Boolean? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            postQuickCardRrpcRequest(
                device,
                attr,
                showDialog,
                notifyPage
            )
        }
    }

    /**
     * Searches the local product cache first, then the tmKey search API, and returns the first
     * exact tmallProductId match or null. Blank keys return null without any lookup.
     */
    internal suspend fun findProductByTmKey(tmKey: String?): ProductModelDTO? {
        if (tmKey.isNullOrBlank()) {
            return null
        }

        ProductStoreRepository.getProductCache().forEach {
            it.productModels?.forEach { model ->
                if (model.tmallProductId == tmKey) {
                    return model
                }
            }
        }

        val response = ProductApiRepository.productTmKeySearch(tmKey)
        response.data?.forEach {
            if (it.tmallProductId == tmKey) {
                return it
            }
        }

        return null
    }

    /**
     * Same cache-then-network lookup as findProductByTmKey, matched on productKey.
     */
    internal suspend fun findProductByKey(productKey: String?): ProductModelDTO? {
        if (productKey.isNullOrBlank()) {
            return null
        }

        ProductStoreRepository.getProductCache().forEach {
            it.productModels?.forEach { model ->
                if (model.productKey == productKey) {
                    return model
                }
            }
        }

        val response = ProductApiRepository.productKeySearch(productKey)
        response.data?.forEach {
            if (it.productKey == productKey) {
                return it
            }
        }

        return null
    }

    /**
     * Same cache-then-network lookup, matched on productId and using the pid search API.
     */
    internal suspend fun findProductById(productId: String?): ProductModelDTO? {
        if (productId.isNullOrBlank()) {
            return null
        }

        ProductStoreRepository.getProductCache().forEach {
            it.productModels?.forEach { model ->
                if (model.productId == productId) {
                    return model
                }
            }
        }

        val response = ProductApiRepository.productPidSearch(productId)
        response.data?.forEach {
            if (it.productId == productId) {
                return it
            }
        }

        return null
    }

    /**
     * Posts the virtual device list, using an empty list when the response carries no data.
     */
    fun loadVirtualDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = DeviceApiRepository.listVirtualDevice()
            if (data.isSuccess) {
                virtualDeviceArray.postValue(data.data ?: ArrayList())
            } else {
                netError.postValue(data)
            }
        }
    }

    /**
     * DeleteDeviceAction is invoked with this coroutine's scope.
     */
    fun deleteDevice(allList: List<DeviceDetailDTO>, deleteList: List<DeviceDetailDTO>) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteDeviceAction(allList, deleteList, this@DeviceViewModel)(this)
        }
    }

    /**
     * Both arguments must be non-null; a null makes the !! throw inside the coroutine, so
     * BindDeviceAction never runs.
     */
    fun bindDevice(deviceId: String?, bindCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            BindDeviceAction(bindCode!!, deviceId!!, this@DeviceViewModel)()
        }
    }

    /**
     * Writes each map entry into the device's propertyStatus through
     * BaseVcooPointCode.changeDataPoint, passing the push time and isRemote, then notifies. A
     * device without property status is left untouched and nothing is posted.
     */
    internal fun changePoint(
        dto: DeviceDetailDTO,
        map: Map<String, Any>,
        isRemote: Boolean,
        time: String?
    ) {
        if (dto.bean?.propertyStatus.isNullOrEmpty()) {
            return
        }
        for ((key, value) in map) {
            BaseVcooPointCode.changeDataPoint(
                dto.bean!!.propertyStatus,
                key, value.toString(), "阿里推送修改数据点", time, isRemote
            )
        }
        dto.changeProperty()
        deviceNotify.postValue(dto)
    }

    fun getDevicePropertyStatus(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadDevicePropertyStatus(deviceId)
        }
    }

    /**
     * Returns the value of the first data point whose identifier equals key. A missing key and a
     * null value both give an empty string, which getRctrl and getIsControlable treat as unset.
     */
    fun getData(dataPoints: List<PropertyStatus>, key: String): String {
        dataPoints.forEach {
            if (it.identifier == key) {
                return it.value ?: ""
            }
        }
        return ""
    }

    /**
     * Reports the first stored after-sale WiFi mapping to the server. Nothing is sent when the
     * stored JSON is empty, parses to no entries, or there is no token.
     */
    fun sendMapping(isShowLoading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val mappingList = APP.saleAfterMapping
            if (TextUtils.isEmpty(mappingList)) {
                return@launch
            }
            // Any exception from parsing or from the request is caught, which ends the work
            // without posting anything.
            try {
                val allData: ArrayList<WifiMappingBean> = GsonUtils.fromJson(
                    mappingList,
                    WifiMappingListType().type
                )
                if (allData.size == 0 || TextUtils.isEmpty(APP.token)) {
                    return@launch
                }
                val wifiMappingBean = allData[0]
                val request = DeviceReportMappingRequestDTO()
                request.let {
                    it.productId = wifiMappingBean.productId
                    val mac = wifiMappingBean.phoneMac
                    // When the stored phone MAC is blank after trimming, the phone's own MAC address supplies the
                    // value instead.
                    it.phoneMac = if (TextUtils.isEmpty(mac.trim { c -> c <= ' ' })) {
                        DeviceUtils.getMacAddress()
                    } else {
                        wifiMappingBean.phoneMac
                    }
                    it.newDeviceMac = wifiMappingBean.newDeviceMac
                    it.oldDeviceMac = wifiMappingBean.oldDeviceMac
                    it.allocId = wifiMappingBean.allocId
                    it.jsonPvDataId = wifiMappingBean.jsonPvDataId
                }
                val data = DeviceApiRepository.postReportMapping(request)
                try {
                    if (data.isSuccess) {
                        if (APP.isDevelop()) {
                            ToastUtils.showToast(ApplicationContext.application, "上报映射关系成功")
                        }
                        // Only on success is sendResult called, with the entry that was sent and
                        // the whole list.
                        sendResult(isShowLoading, allData, wifiMappingBean)
                    }
                } catch (ex: Exception) {

                }
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Starts an IO coroutine for the two-argument sendResult with a mutable copy of allData;
     * isShowLoading is not forwarded.
     */
    fun sendResult(isShowLoading: Boolean, allData: List<WifiMappingBean>, wifiMappingBean: WifiMappingBean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            sendResult(wifiMappingBean, allData.toMutableList())
        }
    }

    /**
     * Returns true when the device must not be controlled right now. If remote control is off, it
     * shows the consent dialog and returns true; agreeing sends rctrl_flag "2" as a command. If
     * signal priority blocks control, it shows a toast and returns true. A device with null
     * propertyStatus returns false.
     */
    fun isRCTRL(context: Context, device: DeviceDetailDTO, toast: Boolean): Boolean {
        device.propertyStatus?.let {
            if (!getRctrl(it)) {
                DialogUtils.showRCTRLDialog(
                    context,
                    device.deviceId,
                    object : DialogUtils.AgreeRCTRLCallBack {
                        override fun agree() {
                            val map = LinkedHashMap<String, String>()
                            map["rctrl_flag"] = "2"
                            val json = GsonUtils.toJson(map)
                            postDeviceRrpc(device, json!!)
                        }
                    }).show()
                return true
            }
            if (!getIsControlable(it)) {
                ToastUtils.showToast(context, context.getString(R.string.string_signal_priority_invalid), false)
                return true
            }
        }
        return false
    }

    /**
     * Blocks only when the feature is enabled, rctrl_flag is "1" and rctrl is "0"; any other
     * combination, including missing values, allows control.
     */
    private fun getRctrl(list: List<PropertyStatus>): Boolean {
        if (!APP.useRCTRL) {
            return true
        }

        val value = getData(list, "rctrl")
        val rctrlFlagValue = getData(list, "rctrl_flag")

        if (!TextUtils.isEmpty(rctrlFlagValue) && rctrlFlagValue == "1" && value == "0") {
            return false
        }
        return true
    }

    /**
     * A non-empty priority decides alone: a value starting with "1" blocks and anything else
     * allows, so priority "10" gives false even with isControlable "0". Without a priority,
     * control is allowed only when isControlable is empty or "0".
     */
    private fun getIsControlable(list: List<PropertyStatus>): Boolean {
        val isControlable = getData(list, "isControlable")
        val value = getData(list, "priority")
        var isControlAble = false
        if (TextUtils.isEmpty(isControlable) || isControlable == "0") {
            isControlAble = true
        }
        if (!TextUtils.isEmpty(value)) {
            isControlAble = !value.startsWith("1")
        }
        return isControlAble
    }

    /**
     * This and the launchers below move a suspend helper onto an IO coroutine in viewModelScope,
     * so the work is cancelled when the ViewModel is cleared.
     */
    fun getDeviceDetail(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadDeviceDetail(this, deviceId)
        }
    }

    fun getSearchKey(productKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSearchKey(productKey)
        }
    }

    fun queryError(device: DeviceDetailDTO, errorType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchDeviceErrors(device, errorType)
        }
    }
}
