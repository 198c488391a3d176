/*
 * Keeps each family's device list in the app DataStore as one JSON array of DeviceCache entries,
 * and reads and writes it synchronously through runBlocking. Every read parses the whole JSON into
 * a map keyed by family id. Every write replaces the whole JSON, so addDeviceCache reads, changes
 * and writes back the full map. Lookups run convertBean on the devices they return.
 */
package cn.aldevia.vatti.business.device.store

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.appStore
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.model.DeviceCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object DeviceStoreRepository {

    private val store = AppHolder.context.appStore


    /**
     * Blocks the calling thread until the first DataStore value arrives; if a family id appears
     * twice in the JSON, the later list wins.
     */
    fun deviceCache(): MutableMap<String, MutableList<DeviceDetailDTO>> {
        val cacheJson = runBlocking {
            store.data.first()?.deviceJson
        }
        val cacheList = JsonUtils.parseArray(cacheJson, DeviceCache::class.java)
            .filterNotNull()
        val result = mutableMapOf<String, MutableList<DeviceDetailDTO>>()
        cacheList.forEach { cache ->
            result[cache.familyId] = cache.deviceArray
        }
        return result
    }

    fun updateCache(map: Map<String, List<DeviceDetailDTO>>) {
        val cacheList = mutableListOf<DeviceCache>()
        map.forEach { (familyId, deviceArray) ->
            cacheList.add(DeviceCache(familyId, deviceArray.toMutableList()))
        }
        val cacheJson= JsonUtils.format(cacheList)
        // A null format result is stored as an empty string.
        updateDevice(cacheJson?:"")
    }

    /**
     * 获取设备缓存数据
     * @param familyId 家庭ID
     * @return 该家庭下的设备缓存列表
     */
    fun findCacheDevice(familyId: String?): MutableList<DeviceDetailDTO> {
        if (familyId.isNullOrBlank()) return mutableListOf()

        // A family with no entry gets a new empty list, which is not saved back to the store.
        val cache:MutableList<DeviceDetailDTO> = deviceCache()[familyId].run { this?: mutableListOf() }
        cache.forEach { it.convertBean() }
        return cache
    }

    fun findCacheDeviceById(familyId: String?, deviceTid: String?): DeviceDetailDTO? {
        if (familyId.isNullOrBlank()||deviceTid.isNullOrBlank()) return null

        val cacheList:MutableList<DeviceDetailDTO> = deviceCache()[familyId].run { this?: mutableListOf() }
        val listDevice = cacheList.filter {
            it.deviceId == deviceTid
        }
        // Only the first device whose deviceId matches is returned.
        val device = listDevice.firstOrNull() ?: return null
        device.convertBean()
        return device
    }

    fun addDeviceCache(familyId: String?, array: List<DeviceDetailDTO>) {
        val cache = deviceCache()
        // familyId must be non-null or the !! throws; any existing list for that family is
        // replaced, not merged.
        cache[familyId!!] = array.toMutableList()
        updateCache(cache)
    }


    fun updateDevice(json:String) {
        runBlocking {
            // Only deviceJson changes; the builder keeps the entity's other fields.
            store.updateData {
                it.toBuilder()
                    .setDeviceJson(json)
                    .build()
            }
        }
    }


}
