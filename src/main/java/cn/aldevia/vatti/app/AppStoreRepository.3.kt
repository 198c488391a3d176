package cn.aldevia.vatti.app

import androidx.datastore.core.DataStore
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
import kotlinx.coroutines.runBlocking

@Suppress("unused")
object AppStoreRepository {
    private val store: DataStore<AppStoreEntity> = getAppStore(AppHolder.context)

    @Volatile
    private var currentUserId: String? = null

    @Volatile
    private var accessToken: String? = null

    fun currentFamily(): FamilyResultDTO? {
        val familyId = getFamilyId()
        if (familyId.isNullOrBlank()) return null
        val families = getFamilyArray()
        if (families.isEmpty()) return null
        // The result is null when the stored id matches no cached family.
        return families.find { it.familyId == familyId }
    }

    fun updateFamily(families: List<FamilyResultDTO>?) {
        // A null or empty list is stored as "", the same value logout writes.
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
        // APP.familyName is refreshed after the new id is stored, because currentFamily() reads
        // the id back from the store. With an empty id it becomes null.
        APP.familyName = currentFamily()?.name
    }

    fun getFamilyArray(): List<FamilyResultDTO> {
        return JsonUtils.parseArray(getFamilyInfo(), FamilyResultDTO::class.java).filterNotNull()
    }

    fun getFamilyId(): String? {
        return runBlocking { store.data.first().familyId }
    }

    fun cacheWeather(map: Map<String, FamilyWeatherDTO>) {
        // Only the values are stored. getWeatherCache rebuilds the keys from each item's areaCode,
        // so the map keys themselves are not kept.
        val list = map.values.toMutableList()
        runBlocking {
            store.updateData { it.toBuilder().setWeatherJson(JsonUtils.format(list)).build() }
        }
    }

    fun getWeatherCache(): MutableMap<String, FamilyWeatherDTO> {
        val map = mutableMapOf<String, FamilyWeatherDTO>()
        runBlocking { store.data.first().weatherJson }?.let {
            val weather = JsonUtils.parseArray(it, FamilyWeatherDTO::class.java)
            weather?.filterNotNull()?.forEach { item ->
                map[item.areaCode!!] = item
            }
        }

        return map
    }

    fun getFamilyInfo(): String? = runBlocking { store.data.first().familyInfo }

    /**
     * Locations
     */
    fun cacheLocation(location: LocationInfo?) {
        runBlocking {
            store.updateData {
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
            store.updateData { it.toBuilder().setAgreePrivacy(agree).build() }
        }
    }

    fun hasAgreePrivacy(): Boolean = runBlocking { store.data.first().agreePrivacy } == true

    fun addDenied(permissions: List<String>) {
        // Duplicates collapse because the list is handled as a set before being written back.
        val list = deniedSet()
        list.addAll(permissions)
        updateDenied(list.toList())
    }

    fun removeDenied(permissions: List<String>) {
        val list = deniedSet()
        list.removeAll(permissions.toSet())
        updateDenied(list.toList())
    }

    fun deniedSet(): MutableSet<String> = runBlocking { store.data.first().deniedList.toMutableSet() }

    private fun updateDenied(deny: List<String>) {
        runBlocking {
            // The list is cleared first, so the stored list is replaced rather than appended to.
            store.updateData { it.toBuilder().clearDenied().addAllDenied(deny).build() }
        }
    }

    /**
     * Account
     */

    fun cacheToken(token: String?) {
        // The cache is set to "" rather than null for a null token, so getToken treats it as
        // already loaded and does not read the store again.
        accessToken = token ?: ""
        runBlocking {
            store.updateData { it.toBuilder().setAccessToken(accessToken).build() }
        }
    }

    fun getToken(): String? {
        // A null cache means the store has not been read yet. An empty string means it was read or
        // set and holds no token, so the store is not re-read in that case.
        if (accessToken == null) {
            val token: String? = runBlocking { store.data.first().accessToken }
            accessToken = token
        }

        // When nothing is stored, the token from APP is written through cacheToken. This sets the
        // cache and the store together, so later calls skip the fallback.
        if (accessToken.isNullOrEmpty()) {
            // Fall back to the token kept by APP
            cacheToken(APP.token)
        }

        return accessToken
    }

    fun hasLogin() = !getToken().isNullOrBlank()

    /**
     * The stored flag is negated, so push counts as enabled until it is explicitly disabled.
     */
    fun isPushEnable(): Boolean = !runBlocking { store.data.first().disablePush }

    fun enablePush(enable: Boolean) {
        runBlocking {
            store.updateData { it.toBuilder().setDisablePush(!enable).build() }
        }
    }

    val userPhone: String?
        get() = runBlocking { store.data.first().userPhone }

    fun cacheUserPhone(phone: String?) {
        runBlocking {
            store.updateData { it.toBuilder().setUserPhone(phone ?: "").build() }
        }
    }

    fun updateUserInfo(user: UserInfoDTO?) {
        // The cached id is cleared so the next userId() call re-reads it from the newly stored
        // user info.
        currentUserId = null
        runBlocking {
            store.updateData {
                it.toBuilder().setUserInfoJson(user?.let { info -> JsonUtils.format(info) } ?: "").build()
            }
        }
    }

    fun getUserInfo(): UserInfoDTO? {
        val userStr: String? = runBlocking { store.data.first().userInfoJson }
        return JsonUtils.parse(userStr ?: "", UserInfoDTO::class.java)
    }

    fun userId(): String {
        // The id is re-read while blank, so a user without an id makes every call parse the stored
        // JSON again.
        if (currentUserId.isNullOrBlank()) {
            currentUserId = getUserInfo()?.id
        }

        return currentUserId ?: ""
    }

    /**
     * Notify tips
     */
    fun canTipsUpdate(): Boolean {
        val time = runBlocking { store.data.first().tipsTime }
        // Tips may show again only after three days: 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. The
        // product is Int arithmetic, which still fits below Int.MAX_VALUE.
        return System.currentTimeMillis() - time > 3 * 24 * 60 * 60 * 1000
    }

    fun updateTipsTime() {
        runBlocking {
            store.updateData { it.toBuilder().setTipsTime(System.currentTimeMillis()).build() }
        }
    }

    fun hasTipsBluetooth(): Boolean = runBlocking { store.data.first().tipsBluetooth }

    fun updateBluetoothTips(visible: Boolean) {
        runBlocking {
            store.updateData { it.toBuilder().setTipsBluetooth(visible).build() }
        }
    }

    // ===== Banner =====
    fun bannerCache(): MutableList<BannerPropertyDTO> =
        JsonUtils.parseArray(runBlocking { store.data.first().bannerJson }, BannerPropertyDTO::class.java)
            .filterNotNull().toMutableList()

    fun updateBanner(list: List<BannerPropertyDTO>) {
        runBlocking {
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

    fun getHealthTag(): MutableList<UserHealthTagDTO> {
        val json: String? = runBlocking { store.data.first().healthTagJson }
        return JsonUtils.parseArray(json, UserHealthTagDTO::class.java).filterNotNull().toMutableList()
    }

    fun updateHealthTag(tags: List<UserHealthTagDTO>?) {
        val json = tags?.takeIf { it.isNotEmpty() }?.let { JsonUtils.format(it) } ?: ""
        runBlocking {
            store.updateData { it.toBuilder().setHealthTagJson(json).build() }
        }
    }

    fun logout() {
        // Order matters here. updateFamily(null) empties the family list before
        // updateFamilyId(""), so APP.familyName ends up null.
        currentUserId = null
        cacheToken("")
        cacheUserPhone("")
        updateFamily(null)
        updateFamilyId("")
        updateUserInfo(null)
        updateHealthTag(null)
        DeviceStoreRepository.updateDevice("")
        ScenesStoreRepository.updateScenes("")
    }
}
