/*
 * Backs the device overview page. It loads banners, the selected family's devices and that
 * family's scenes from the network, keeps the latest devices and scenes in memory and in the
 * stores, and publishes a flat list of page rows through overviewArray. refreshData runs the
 * requested loads in parallel and cancels any earlier refresh; it rebuilds the rows only when
 * every load succeeded and the family is still the selected one. Loading devices also starts a
 * separate firmware check, whose results live in two caches shared by all instances and are merged
 * into later device lists. Failed requests go to netError, and save outcomes go to saveResult.
 */
package cn.aldevia.vatti.business.device.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.SceneApiRepository
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTACheckDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTADTO
import cn.aldevia.vatti.business.device.api.model.DevicePageRequestDTO
import cn.aldevia.vatti.business.device.api.model.FirmwareInfoDTO
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.ScenesCache
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.device.store.ScenesStoreRepository
import cn.aldevia.vatti.business.device.ui.model.OverviewModel
import cn.aldevia.vatti.business.device.ui.model.OverviewType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OverviewViewModel : BaseViewModel() {
    /**
     * Holds the scenes and recommendations in use. It is replaced by cacheData, or by a refresh
     * that requested scenes and succeeded. While it is null, buildData gets null lists and shows
     * the scene title without a count.
     */
    private var cacheScenes: ScenesCache? = null
    /**
     * Holds the running refresh so that a new refreshData call can cancel it. It is set back to
     * null when a refresh completes or fails.
     */
    private var refreshJob: Job? = null

    /**主页轮播图*/
    val bannerArray = MutableLiveData<List<BannerPropertyDTO>>()

    /**主页数据*/
    val overviewArray = MutableLiveData<List<OverviewModel>>()

    /**是否保存成功*/
    val saveResult = MutableLiveData<Boolean>()

    /**
     * Holds the devices of the selected family in stored order. Callers get copies because
     * buildData reverses the list it is given.
     */
    private val cacheDevice = mutableListOf<DeviceDetailDTO>()

    /**
     * Produces the page rows in a fixed order: device title, then devices or an empty row, the
     * virtual device row, scene title, scenes, and finally the recommend title and recommendations
     * if there are any. For devices [A, B, C] and two scenes, the rows are: title with 3, C, B, A,
     * virtual row, scene title with "·2", then the two scenes.
     */
    private fun buildData(
        oldDeviceArray: MutableList<DeviceDetailDTO>,
        sceneArray: List<ScenesDetailDTO>?,
        recommendSceneArray: List<ScenesDetailDTO>?
    ): MutableList<OverviewModel> {
        val context = AppHolder.context
        return arrayListOf<OverviewModel>().apply {
            add(OverviewModel(OverviewType.TitleFirst, context.getString(R.string.overview_device_with_count, oldDeviceArray.size)))
            if (oldDeviceArray.isEmpty()) {
                add(OverviewModel(OverviewType.DeviceEmpty))
            } else {
                // Reverses the argument in place, so the rows list devices in the opposite order
                // to the list passed in.
                oldDeviceArray.reverse()
                oldDeviceArray.forEach {
                    add(OverviewModel(it))
                }
            }
            add(OverviewModel(OverviewType.DeviceVirtual))
            if (sceneArray.isNullOrEmpty()) {
                // With no scenes the count argument is empty, so the title carries no number.
                add(OverviewModel(context.getString(R.string.overview_scenes_with_count, "")))
            } else {
                add(OverviewModel(context.getString(R.string.overview_scenes_with_count, "·" + sceneArray.size)))
                sceneArray.forEach {
                    add(OverviewModel(OverviewType.Scenes, it))
                }
            }
            // The centre title is added only when there is at least one recommendation. A null
            // list adds neither the title nor any rows.
            if (!recommendSceneArray.isNullOrEmpty()) add(OverviewModel(OverviewType.TitleCenter))
            recommendSceneArray?.forEach {
                add(OverviewModel(OverviewType.RecommendScenes, it))
            }
        }
    }

    /**
     * Asks the server for wifi and mcu firmware information for every device, in parallel, and
     * stores each answer in the shared caches by device ID. It runs in its own coroutine, so the
     * caller does not wait for it.
     */
    private fun checkOTA(familyId: String, deviceArray: List<DeviceDetailDTO>) {
        if (deviceArray.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Works on a copy made through JSON, so the version fields set below are not written
            // into the caller's device objects.
            val tmpDevice = JsonUtils.parseArray(JsonUtils.format(deviceArray), DeviceDetailDTO::class.java).toList()
            val wifiParams = DeviceOTACheckDTO("wifi")
            val mcuParams = DeviceOTACheckDTO("mcu")
            tmpDevice.forEach { dev ->
                DeviceOTADTO(dev).also {
                    wifiParams.devices.add(it)
                    mcuParams.devices.add(it)
                }
            }
            // Either failed check sets this. If both fail, whichever finishes last is the one
            // reported.
            var tmpError: NetResultData<*>? = null
            val asyncArray = arrayListOf<Deferred<Unit?>>()
            asyncArray.add(async {
                val result = DeviceApiRepository.checkOTA(wifiParams)
                if (result.isSuccess) {
                    result.data?.forEach {
                        otaWiFiCache[it.deviceId!!] = it
                    }
                } else {
                    tmpError = result
                }
            })
            asyncArray.add(async {
                val result = DeviceApiRepository.checkOTA(mcuParams)
                if (result.isSuccess) {
                    result.data?.forEach {
                        otaMCUCache[it.deviceId!!] = it
                    }
                } else {
                    tmpError = result
                }
            })

            asyncArray.forEach {
                it.join()
            }

            tmpError?.let { netError.postValue(it) }
            // If neither cache holds any firmware, there is nothing to merge, so the device list
            // is not rewritten.
            if (otaWiFiCache.isEmpty() && otaMCUCache.isEmpty()) return@launch

            tmpDevice.forEach { dev ->
                dev.wifiVer = otaWiFiCache[dev.deviceId]?.copy()
                dev.mcuVer = otaMCUCache[dev.deviceId]?.copy()
            }
            val deviceResult = postDevice(familyId, tmpDevice.toList())

            // The family may have been switched while the checks ran. Devices for another family
            // are still stored by postDevice but are not shown.
            if (familyId != AppStoreRepository.getFamilyId()) return@launch
            if (deviceResult.isNullOrEmpty()) return@launch
            cacheDevice.clear()
            cacheDevice.addAll(deviceResult)
            overviewArray.postValue(
                buildData(
                    cacheDevice.toMutableList(),
                    cacheScenes?.scenesArray?.toList(),
                    cacheScenes?.recommendArray?.toList()
                )
            )
        }
    }

    /**
     * Converts each device with convertBean and stores the list for the given family. It returns
     * the list only if that family is still selected, so callers update the page only for the
     * current family.
     */
    private fun postDevice(familyId: String?, deviceArray: List<DeviceDetailDTO>): List<DeviceDetailDTO>? {
        deviceArray.forEach {
            it.convertBean()
        }
        DeviceStoreRepository.addDeviceCache(familyId, deviceArray)
        if (AppStoreRepository.getFamilyId() == familyId) return deviceArray
        return null
    }

    /**
     * Loads all devices of a family. The first request asks for one page of loadCountEach items;
     * if the reported total is larger, it requests again with the total as the page size. For 350
     * devices: page size 200 reports a total of 350, then a second call with page size 350
     * finishes. Failures are passed to caller and yield null.
     */
    private suspend fun loadDevice(
        familyId: String?,
        loadCountEach: Int = 200,
        caller: (NetResultData<*>) -> Unit
    ): List<DeviceDetailDTO>? {
        val id = familyId
        if (id.isNullOrBlank()) return null
        val bodyDTO = DevicePageRequestDTO(
            familyId = id,
            currentPage = 1,
            pageSize = loadCountEach
        )
        bodyDTO.signObj()
        val deviceResult = DeviceApiRepository.listDevice(bodyDTO)
        if (!deviceResult.isSuccess) {
            caller.invoke(deviceResult)
            return null
        }
        val deviceArray = deviceResult.data?.list as? MutableList<DeviceDetailDTO> ?: arrayListOf()
        // An empty family still writes an empty device list to the store, replacing the devices
        // stored before.
        if (deviceArray.isEmpty()) return postDevice(id, arrayListOf())

        val total = deviceResult.data!!.totalRecords
        if (total <= loadCountEach) {
            // Fills in versions from earlier checks straight away, before the new check reports.
            deviceArray.forEach {
                it.wifiVer = otaWiFiCache[it.deviceId]?.copy()
                it.mcuVer = otaMCUCache[it.deviceId]?.copy()
            }
            checkOTA(id, deviceArray)
            return postDevice(id, deviceArray)
        } else {
            //按总数重新一次性加载
            return loadDevice(id, total, caller)
        }
    }

    /**
     * Gathers the properties of all banners into one list. The list is posted and stored only when
     * its JSON differs from the stored banners, so an unchanged list is neither posted nor saved
     * again.
     */
    private suspend fun refreshBanner() {
        val result = DeviceApiRepository.listBanner()
        if (!result.isSuccess) {
            netError.postValue(result)
            return
        }
        val bannerArray = arrayListOf<BannerPropertyDTO>()
        result.data?.list?.forEach { banner ->
            banner.properties?.let { bannerArray.addAll(it) }
        }
        if (JsonUtils.format(AppStoreRepository.bannerCache()) == JsonUtils.format(bannerArray)) {
            return
        }
        this@OverviewViewModel.bannerArray.postValue(bannerArray)
        AppStoreRepository.updateBanner(bannerArray)
    }

    fun cacheBanner(): List<BannerPropertyDTO> = AppStoreRepository.bannerCache()
    /**
     * Fills the in-memory device and scene caches from the stores for the selected family and
     * builds the overview from a copy of the devices, so cacheDevice keeps the stored order.
     */
    fun cacheData(): MutableList<OverviewModel> {
        cacheDevice.clear()
        cacheDevice.addAll(DeviceStoreRepository.findCacheDevice(AppStoreRepository.getFamilyId()))

        cacheScenes = ScenesStoreRepository.findCacheScenes(AppStoreRepository.getFamilyId())
        return buildData(
            cacheDevice.toMutableList(),
            cacheScenes?.scenesArray,
            cacheScenes?.recommendArray
        )
    }

    /**
     * Saves a new scene with sceneStatus set to 1, then reloads the scenes of the scene's family
     * whether or not the save worked. On failure only netError is posted; saveResult is never set
     * to false here.
     */
    fun createScene(dto: ScenesDetailDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val bodyDTO = SaveDevSceneRequestDTO(dto).apply {
                sceneStatus = 1
            }
            val result = SceneApiRepository.saveUserDevScene(bodyDTO)
            if (!result.isSuccess) {
                netError.postValue(result)
            } else {
                saveResult.postValue(true)
            }
            refreshData(dto.familyId, listOf(RefreshType.Scene))
        }
    }

    /**
     * Returns a copy, so changes made by the caller do not touch the cached devices.
     */
    fun getDeviceArray(): MutableList<DeviceDetailDTO> {
        return cacheDevice.toMutableList()
    }

    /**
     * Writes the edited device list to memory and the store before the server call. On success the
     * rows are rebuilt from it. On failure the error is posted and the devices are reloaded from
     * the server to replace the local edit. A family must be selected, otherwise getFamilyId()!!
     * throws.
     */
    fun modifyDevice(
        srcArray: List<DeviceDetailDTO>,
        dto: DeviceModifyRequestDTO
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.getFamilyId()!!
            cacheDevice.clear()
            cacheDevice.addAll(srcArray)
            DeviceStoreRepository.addDeviceCache(familyId, srcArray)

            val modifyResult = DeviceApiRepository.modifyDevice(dto)
            if (modifyResult.isSuccess) {
                overviewArray.postValue(
                    buildData(
                        cacheDevice.toMutableList(),
                        cacheScenes?.scenesArray,
                        cacheScenes?.recommendArray
                    )
                )
            } else {
                netError.postValue(modifyResult)
                refreshData(familyId, listOf(RefreshType.Device))
            }
        }
    }

    /**
     * Reloads the requested parts for a family, the selected one by default. It does nothing for a
     * null or blank ID.
     */
    fun refreshData(
        familyId: String? = AppStoreRepository.getFamilyId(),
        types: List<RefreshType>
    ) {
        val id = familyId
        if (id.isNullOrBlank()) return
        // Cancelling the earlier refresh keeps an older, slower load from posting rows after a
        // newer one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            val asyncArray = arrayListOf<Deferred<Unit>>()
            var deviceArray: List<DeviceDetailDTO>? = null
            var scenesData: ScenesCache? = null
            var errorData: NetResultData<*>? = null
            types.forEach {
                when (it) {
                    RefreshType.Banner -> {
                        asyncArray.add(async(Dispatchers.IO) { refreshBanner() })
                    }

                    RefreshType.Device -> {
                        asyncArray.add(async(Dispatchers.IO) {
                            deviceArray = loadDevice(id) {
                                errorData = it
                            }
                        })
                    }

                    RefreshType.Scene -> {
                        // Uses a fresh cache object, so scene results replace the earlier ones
                        // instead of being added to them. Both scene requests fill it
                        // concurrently.
                        scenesData = ScenesCache(id)
                        asyncArray.add(async(Dispatchers.IO) {
                            val scenesResult = SceneApiRepository.listScenes(id)
                            if (scenesResult.isSuccess) {
                                if (!scenesResult.data.isNullOrEmpty()) {
                                    scenesData?.scenesArray?.addAll(scenesResult.data!!)
                                }
                            } else {
                                errorData = scenesResult
                            }
                        })
                        asyncArray.add(async(Dispatchers.IO) {
                            val result = SceneApiRepository.listRecommend(id)
                            if (result.isSuccess) {
                                if (!result.data.isNullOrEmpty()) {
                                    scenesData?.recommendArray?.addAll(result.data!!)
                                }
                            } else {
                                errorData = result
                            }
                        })
                    }
                }
            }
            // Waits for every load before any state changes, so the rows are built from one
            // complete result.
            asyncArray.forEach { it.join() }
            errorData?.let { netError.postValue(it) }
            // Any failure drops all results of this refresh, including parts that loaded, and
            // keeps the previous caches.
            if (errorData != null) {
                refreshJob = null
                return@launch
            }
            // Results for a family that is no longer selected are discarded.
            if (id != AppStoreRepository.getFamilyId()) return@launch
            scenesData?.also {
                cacheScenes = it
            }
            // Devices are replaced only when they were requested and loadDevice returned a list; a
            // null result keeps the cached devices. With an empty type list, the rows are rebuilt
            // from the current caches alone.
            deviceArray?.apply {
                cacheDevice.clear()
                cacheDevice.addAll(deviceArray!!)
            }
            overviewArray.postValue(
                buildData(
                    cacheDevice.toMutableList(),
                    cacheScenes?.scenesArray?.toList(),
                    cacheScenes?.recommendArray?.toList()
                )
            )
            // Scenes are persisted after the rows are posted, and only when this refresh requested
            // them.
            scenesData?.also {
                ScenesStoreRepository.addScenesCache(id, it)
            }
            refreshJob = null
        }
    }

    /**
     * Saves the scene for the selected family, overwriting the family ID in the request. With no
     * family selected, nothing is saved or posted. Otherwise saveResult receives true or false,
     * and a successful save also starts a scene refresh.
     */
    fun saveUserDevScene(bean: SaveDevSceneRequestDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.getFamilyId() ?: return@launch
            if (familyId.isBlank()) return@launch
            bean.familyId = familyId
            val result = SceneApiRepository.saveUserDevScene(bean)
            if (!result.isSuccess) {
                netError.postValue(result)
            } else {
                refreshData(familyId, listOf(RefreshType.Scene))
            }
            saveResult.postValue(result.isSuccess)
        }
    }

    /**
     * Chooses which loads refreshData starts. Scene covers both the user scenes and the
     * recommendations.
     */
    enum class RefreshType {
        Banner,
        Device,
        Scene
    }

    /**
     * These caches belong to the class, not to an instance, so firmware results outlive a single
     * view model and are shared by all of them. Entries are overwritten and never removed here.
     */
    companion object {
        //OTA固件信息缓存，以设备ID为键
        private val otaWiFiCache = mutableMapOf<String, FirmwareInfoDTO>()
        private val otaMCUCache = mutableMapOf<String, FirmwareInfoDTO>()
    }
}
