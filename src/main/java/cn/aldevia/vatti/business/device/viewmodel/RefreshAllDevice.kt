/*
 * Refreshes the device cache for every family in the app store: one async job per family fills a
 * shared map, and the cache is updated once all the jobs finish.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * App全部设备信息
 */
suspend fun CoroutineScope.refreshAllDevice() {
    val allDevices = mutableMapOf<String, List<DeviceDetailDTO>>()
    val familys = AppStoreRepository.familyArray
    val jobs = mutableListOf<Deferred<*>>()
    for (family in familys) {
        jobs.add(async {
            loadFamilyDevices(family, allDevices)
        })
    }

    // Awaiting each job before updateCache keeps a partly filled map from being cached.
    for (job in jobs) {
        job.await()
    }
    DeviceStoreRepository.updateCache(allDevices)
}
