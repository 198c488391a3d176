package cn.aldevia.vatti.app

import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Blocking facade over the DataStore `store`: every getter and setter runs through runBlocking, so
 * each call suspends the calling thread until the read or write completes.
 */
object AppStoreRepository {


    fun getFamilyId(): String {
        return runBlocking { store.data.firstOrNull()?.familyId } ?: ""
    }

    fun getFamilyInfo(): String {
        return runBlocking { store.data.firstOrNull()?.familyInfo } ?: ""
    }

    fun getHealthTag(): String {
        val json = runBlocking { store.data.firstOrNull()?.healthJson }
        return json ?: ""
    }

    fun canTipsUpdate(): Long {
        val time = runBlocking { store.data.firstOrNull()?.appTipsTime ?: 0L }
        return time
    }

    /**
     * The stored flag is inverted, so enablePush(true) writes disableAliPush = false.
     */
    fun enablePush(enable: Boolean) = runBlocking {
        store.updateData { store ->
            store.toBuilder().setDisableAliPush(!enable).build()
        }
    }

    fun cacheUserPhone(phone: String?) = runBlocking {
        store.updateData { store ->
            store.toBuilder().setUserPhone(phone ?: "").build()
        }
    }

    fun cacheWeather(array: List<FamilyWeatherDTO>) = runBlocking {
        store.updateData { store ->
            store.toBuilder().setWeatherJson(JsonUtils.format(array) ?: "").build()
        }
    }

    fun deniedSet(): Set<String> {
        // Unlike the getters, first() throws if the data flow ends without emitting, instead of
        // falling back to a default.
        return runBlocking { store.data.first().deniedArrayList.toSet() }
    }

}
