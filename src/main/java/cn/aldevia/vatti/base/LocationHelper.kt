package cn.aldevia.vatti.base

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.LocationUpdateEvent
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * One-shot positioning through the AMap location SDK. The last fix is kept in the app store and
 * announced as a LocationUpdateEvent.
 */
object LocationHelper {

    /**
     * The SDK may only run once the user agreed to the privacy policy; it is told either way.
     */
    fun updatePrivacyAgree(agree: Boolean) {
        // The policy is always reported as shown and as holding the privacy text; only the
        // agreement depends on the user.
        AMapLocationClient.updatePrivacyShow(AppHolder.context, true, true)
        AMapLocationClient.updatePrivacyAgree(AppHolder.context, agree)
    }

    fun getCacheLocation(): LocationInfo? = AppStoreRepository.getLocation()

    /** getCacheLocation() in property form. */
    val cacheLocation: LocationInfo?
        @JvmName("cacheLocation") get() = getCacheLocation()

    /**
     * Asks for one fix; nothing happens before the privacy agreement or when the SDK refuses.
     */
    fun requestUpdates() {
        if (!AppStoreRepository.hasAgreePrivacy()) return
        // The constructor can throw, for example when the privacy calls were not made first; the
        // request is then dropped after logging.
        val client = try {
            AMapLocationClient(AppHolder.context)
        } catch (e: Exception) {
            LogUtils.e("location client: $e")
            return
        }
        client.setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
        client.setLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                // Only errorCode 0 counts as a fix; the cache takes longitude first, then
                // latitude.
                AppStoreRepository.cacheLocation(LocationInfo(location.longitude, location.latitude))
                LiveBus.post(LocationUpdateEvent(location.longitude, location.latitude, location.address, location.city))
            } else {
                LogUtils.e("location failed: ${location?.errorCode} ${location?.errorInfo}")
            }
            // Each request builds its own client, and it is destroyed after the single answer, fix
            // or failure alike.
            client.onDestroy()
        }
        client.startLocation()
    }
}
