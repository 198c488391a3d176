/*
 * Keeps the app's cached settings and session data in one protobuf DataStore file and offers
 * blocking getters and setters over it. AppStoreRepository has to be bound with init before any
 * read or write, because store is lateinit. Each read takes the first value of store.data inside
 * runBlocking, and each write runs updateData inside runBlocking, so every call blocks its thread
 * until DataStore is done. Lists and objects are saved as JSON strings through JsonUtils and
 * parsed again on every read. The token and user id are also held in volatile fields, so repeat
 * calls can skip the store.
 */
package cn.aldevia.vatti.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.LocationInfo
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.device.store.ScenesStoreRepository
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * The dataStore delegate gives one DataStore for this file name per process, and
 * AppStoreSerializer turns the stored bytes into AppStoreEntity and back.
 */
val Context.appStore: DataStore<AppStoreEntity> by dataStore(
    fileName = "vatti_app_store.pb",
    serializer = AppStoreSerializer
)

/**
 * The app's one DataStore, for the repositories that keep their caches in it.
 */
@JvmName("appStoreOf")
fun getAppStore(context: Context): DataStore<AppStoreEntity> = context.appStore

object AppStoreRepository {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var store: DataStore<AppStoreEntity>

    /**
     * Holds the id parsed from the stored user info. updateUserInfo and logout clear it, so the
     * next userId() parses the new user.
     */
    @Volatile
    private var currentUserId: String? = null

    /**
     * Null means the token has not been loaded yet. An empty string means it was loaded or set,
     * and there is no token.
     */
    @Volatile
    private var accessToken: String? = null

    // Binds the repository to the app's DataStore; must run before any update.
    fun init(context: Context) {
        store = context.appStore
    }

    fun getFamilyId(): String {
        // If the flow ends without a value, firstOrNull gives null and the method returns an empty
        // string.
        return runBlocking { store.data.firstOrNull()?.familyId } ?: ""
    }

    /** getFamilyId() in property form. */
    val familyId: String
        @JvmName("familyId") get() = getFamilyId()

    fun getFamilyInfo(): String {
        return runBlocking { store.data.firstOrNull()?.familyInfo } ?: ""
    }

    fun getHealthTag(): MutableList<UserHealthTagDTO> {
        val json: String? = runBlocking { store.data.first().healthJson }
        return JsonUtils.parseArray(json, UserHealthTagDTO::class.java).filterNotNull().toMutableList()
    }

    /**
     * Notify tips
     */
    fun canTipsUpdate(): Boolean {
        val time = runBlocking { store.data.first().appTipsTime }
        // Three days is 259,200,000 ms, which fits in an Int. A tip shown two days ago gives
        // 172,800,000, so the result is false. An unset time of 0 gives true.
        return System.currentTimeMillis() - time > 3 * 24 * 60 * 60 * 1000
    }

    fun enablePush(enable: Boolean) = runBlocking {
        // The flag is stored inverted and isPushEnable negates it back. An unset protobuf boolean
        // reads false, so push counts as enabled until it is turned off.
        store.updateData { store ->
            store.toBuilder().setDisableAliPush(!enable).build()
        }
    }

    fun cacheUserPhone(phone: String?) = runBlocking {
        // A null phone is stored as an empty string.
        store.updateData { store ->
            store.toBuilder().setUserPhone(phone ?: "").build()
        }
    }

    fun cacheWeather(map: Map<String, FamilyWeatherDTO>) {
        // Only the values are stored. weatherCache rebuilds the keys from each item's areaCode,
        // so the map keys themselves are not kept.
        val list = map.values.toMutableList()
        runBlocking {
            store.updateData { it.toBuilder().setWeatherJson(JsonUtils.format(list)).build() }
        }
    }

    /**
     * Returns a fresh copy, so changes to it reach the store only through updateDenied.
     */
    fun deniedSet(): MutableSet<String> = runBlocking { store.data.first().deniedArrayList.toMutableSet() }

    fun currentFamily(): FamilyResultDTO? {
        val familyId = getFamilyId()
        // A blank id, an empty family cache, or an id that matches no family all give null.
        if (familyId.isNullOrBlank()) return null
        val families = familyArray
        if (families.isEmpty()) return null
        return families.find { it.familyId == familyId }
    }

    fun updateFamily(families: List<FamilyResultDTO>?) {
        // A null or empty list is stored as an empty string rather than as an empty JSON array.
        val json = families?.takeIf { it.isNotEmpty() }?.let { JsonUtils.format(it) } ?: ""
        runBlocking {
            store.updateData { it.toBuilder().setFamilyInfo(json).build() }
        }
    }

    /**
     * cache data update
     */
    fun updateFamilyId(id: String) {
        runBlocking {
            store.updateData { it.toBuilder().setFamilyId(id).build() }
        }
        // Runs after the write, so currentFamily sees the new id. An id that matches no cached
        // family sets the name to null.
        APP.familyName = currentFamily()?.name
    }

    /**
     * Parses the stored JSON on every access, and nothing is cached in memory.
     */
    val familyArray: List<FamilyResultDTO>
        get() = JsonUtils.parseArray(getFamilyInfo(), FamilyResultDTO::class.java).filterNotNull()

    val weatherCache: MutableMap<String, FamilyWeatherDTO>
        get() {
        val map = mutableMapOf<String, FamilyWeatherDTO>()
        runBlocking { store.data.first().weatherJson }?.let {
            val weather = JsonUtils.parseArray(it, FamilyWeatherDTO::class.java)
            weather?.filterNotNull()?.forEach { item ->
                map[item.areaCode!!] = item
            }
        }

        return map
    }

    /**
     * Locations
     */
    fun cacheLocation(location: LocationInfo?) {
        runBlocking {
            store.updateData {
                // Both coordinates are stored as decimal strings. A null location, or a null
                // coordinate, stores an empty string.
                it.toBuilder()
                    .setLongitude(location?.longitude?.toString() ?: "")
                    .setLatitude(location?.latitude?.toString() ?: "")
                    .build()
            }
        }
    }

    fun getLocation(): LocationInfo? {
        val longitude: String? = runBlocking { store.data.first().longitude }
        val latitude: String? = runBlocking { store.data.first().latitude }
        return if (longitude.isNullOrBlank() || latitude.isNullOrBlank()) null
        else LocationInfo(longitude.toDouble(), latitude.toDouble())
    }

    fun updateAgreePrivacy(agree: Boolean) {
        // Tell LocationHelper about the user's choice.
        LocationHelper.updatePrivacyAgree(agree)
        runBlocking {
            store.updateData { it.toBuilder().setIsAgree(agree).build() }
        }
    }

    fun hasAgreePrivacy(): Boolean = runBlocking { store.data.first().isAgree } == true

    fun addDenied(permissions: List<String>) {
        val list = deniedSet()
        // The set drops duplicates and keeps insertion order. With [CAMERA] stored, adding
        // [CAMERA, LOCATION] gives [CAMERA, LOCATION].
        list.addAll(permissions)
        updateDenied(list.toList())
    }

    fun removeDenied(permissions: List<String>) {
        val list = deniedSet()
        list.removeAll(permissions.toSet())
        updateDenied(list.toList())
    }

    private fun updateDenied(deny: List<String>) {
        runBlocking {
            // The list is cleared before the add, so the new list replaces the stored one instead
            // of being appended to it.
            store.updateData { it.toBuilder().clearDeniedArray().addAllDeniedArray(deny).build() }
        }
    }

    /**
     * Account
     */

    fun cacheToken(token: String?) {
        // A null token becomes an empty string, which marks the cache as loaded.
        accessToken = token ?: ""
        runBlocking {
            store.updateData { it.toBuilder().setAccessToken(accessToken).build() }
        }
    }

    fun getToken(): String? {
        // Only the first call, or a call after the cache was reset to null, reads the store.
        if (accessToken == null) {
            val token: String? = runBlocking { store.data.first().accessToken }
            accessToken = token
        }

        // When nothing is stored and APP holds a token, it is written through cacheToken. This sets
        // the cache and the store together, so later calls skip the fallback.
        if (accessToken.isNullOrEmpty() && !APP.token.isNullOrEmpty()) {
            // Fall back to the token kept by APP
            cacheToken(APP.token)
        }

        // Can be an empty string when neither the store nor APP holds a token.
        return accessToken
    }

    /** getToken() in property form. */
    val token: String?
        @JvmName("token") get() = getToken()

    /**
     * A blank token counts as logged out.
     */
    fun hasLogin() = !getToken().isNullOrBlank()

    fun isPushEnable(): Boolean = !runBlocking { store.data.first().disableAliPush }

    /** isPushEnable() in property form. */
    val isPushEnable: Boolean
        @JvmName("pushEnable") get() = isPushEnable()

    val userPhone: String?
        @JvmName("userPhone") get() = runBlocking { store.data.first().userPhone }

    fun getUserPhone(): String = userPhone ?: ""

    fun updateUserInfo(user: UserInfoDTO?) {
        // The cached id is cleared before the write, so a user switch is never answered with the
        // old id.
        currentUserId = null
        runBlocking {
            store.updateData {
                it.toBuilder().setUserInfo(user?.let { info -> JsonUtils.format(info) } ?: "").build()
            }
        }
    }

    fun getUserInfo(): UserInfoDTO? {
        val userStr: String? = runBlocking { store.data.first().userInfo }
        // A null string is replaced with an empty one before it is parsed.
        return JsonUtils.parse(userStr ?: "", UserInfoDTO::class.java)
    }

    /** getUserInfo() in property form. */
    val userInfo: UserInfoDTO?
        @JvmName("userInfo") get() = getUserInfo()

    fun userId(): String {
        // A blank id is not cached, so a user without an id is parsed again on each call.
        if (currentUserId.isNullOrBlank()) {
            currentUserId = getUserInfo()?.id
        }

        return currentUserId ?: ""
    }

    fun updateTipsTime() {
        runBlocking {
            // Stores the current time, and canTipsUpdate measures its three-day window from this
            // value.
            store.updateData { it.toBuilder().setAppTipsTime(System.currentTimeMillis()).build() }
        }
    }

    fun hasTipsBluetooth(): Boolean = runBlocking { store.data.first().hasTipsBluetooth }

    fun updateBluetoothTips(show: Boolean) {
        runBlocking {
            store.updateData { it.toBuilder().setHasTipsBluetooth(show).build() }
        }
    }

    // ===== Banner =====
    fun bannerCache(): MutableList<BannerPropertyDTO> =
        JsonUtils.parseArray(runBlocking { store.data.first().bannerJson }, BannerPropertyDTO::class.java)
            .filterNotNull().toMutableList()

    fun updateBanner(list: List<BannerPropertyDTO>) {
        runBlocking {
            // Replaces the whole stored list with the new one.
            store.updateData { it.toBuilder().setBannerJson(JsonUtils.format(list)).build() }
        }
    }

    fun liveBannerCache(): MutableList<LiveBannerDTO> =
        JsonUtils.parseArray(runBlocking { store.data.first().liveBannerJson }, LiveBannerDTO::class.java)
            .filterNotNull().toMutableList()

    fun updateLiveBanner(list: List<LiveBannerDTO>) {
        runBlocking {
            store.updateData { it.toBuilder().setLiveBannerJson(JsonUtils.format(list)).build() }
        }
    }

    fun updateHealthTag(tags: List<UserHealthTagDTO>?) {
        // Follows the same rule as updateFamily: a null or empty list is stored as an empty
        // string.
        val json = tags?.takeIf { it.isNotEmpty() }?.let { JsonUtils.format(it) } ?: ""
        runBlocking {
            store.updateData { it.toBuilder().setHealthJson(json).build() }
        }
    }

    fun logout() {
        currentUserId = null
        // After this the cached token is empty rather than null, so getToken does not read the
        // store again.
        cacheToken("")
        cacheUserPhone("")
        updateFamily(null)
        // This runs after updateFamily(null). The blank id makes currentFamily return null, so
        // APP.familyName becomes null.
        updateFamilyId("")
        updateUserInfo(null)
        updateHealthTag(null)
        // The device and scene caches in the other repositories are given empty strings.
        DeviceStoreRepository.updateDevice("")
        ScenesStoreRepository.updateScenes("")
    }
}
