/*
 * Keeps each family's scene cache in the shared app DataStore as one JSON string. Every read
 * parses the whole array, and every add writes the whole array back through updateScenes.
 * runBlocking makes each call block its caller until the store is read or written.
 */
package cn.aldevia.vatti.business.device.store

import androidx.datastore.core.DataStore
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreEntity
import cn.aldevia.vatti.app.getAppStore
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.model.ScenesCache
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

object ScenesStoreRepository {
    private val store: DataStore<AppStoreEntity> = getAppStore(AppHolder.context)

    // Scene caches are stored as one JSON array, read back keyed by family id
    private fun scenesCache(): MutableMap<String, ScenesCache> {
        val scenesJson = runBlocking {
            store.data.firstOrNull()?.scenesJson
        }
        // Null entries in the parsed array are dropped.
        val list = JsonUtils.parseArray(scenesJson, ScenesCache::class.java).filterNotNull()
        val map = LinkedHashMap<String, ScenesCache>()
        for (cache in list) {
            // If two entries share a family id, the later one wins.
            map[cache.familyId] = cache
        }
        return map
    }

    fun addScenesCache(familyId: String, data: ScenesCache) {
        val cache = scenesCache()
        // Only the values are written back, so on the next read this entry is keyed by
        // data.familyId rather than by this argument.
        cache[familyId] = data
        // An empty string is stored if formatting yields null.
        updateScenes(JsonUtils.format(cache.values.toMutableList()) ?: "")
    }

    fun findCacheScenes(familyId: String?): ScenesCache? {
        if (familyId.isNullOrBlank()) return null
        return scenesCache()[familyId]
    }

    fun updateScenes(json: String) {
        runBlocking {
            store.updateData {
                // toBuilder keeps every other field of the app store unchanged.
                it.toBuilder().setScenesJson(json).build()
            }
        }
    }
}
