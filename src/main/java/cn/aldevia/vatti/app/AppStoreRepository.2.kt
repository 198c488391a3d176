package cn.aldevia.vatti.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dataStore delegate keeps a single DataStore per file for the process; opening the same file
 * through a second instance would fail.
 */
val Context.appStore: DataStore<AppStoreEntity> by dataStore(
    fileName = "vatti_app_store.pb",
    serializer = AppStoreSerializer
)

internal object AppStoreRepository {
    // Every update throws UninitializedPropertyAccessException if init has not run.
    lateinit var store: DataStore<AppStoreEntity>

    // Binds the repository to the app's DataStore; must run before any update.
    fun init(context: Context) {
        store = context.appStore
    }

    // updateData runs the transform atomically and returns the newly written entity.
    suspend fun updateUserInfo(info: UserInfoDTO): AppStoreEntity = withContext(Dispatchers.IO) {
        store.updateData { appStoreEntity ->
            val userInfoDTOJson = JsonUtils.format(info) ?: ""
            appStoreEntity.toBuilder()
                .setUserInfo(userInfoDTOJson)
                .build()
        }
    }

    suspend fun updateLiveBanner(list: List<LiveBannerDTO>): AppStoreEntity = withContext(Dispatchers.IO) {
        store.updateData { appStoreEntity ->
            val liveBannerJson = JsonUtils.format(list) ?: ""
            appStoreEntity.toBuilder()
                .setLiveBannerJson(liveBannerJson)
                .build()
        }
    }

    suspend fun updateHealthTag(json: String): AppStoreEntity = withContext(Dispatchers.IO) {
        store.updateData { entity ->
            entity.toBuilder()
                .setHealthJson(json)
                .build()
        }
    }

    /**
     * 存储 tips 展示时间
     */
    suspend fun updateTipsTime(): AppStoreEntity = withContext(Dispatchers.IO) {
        store.updateData { appStoreEntity ->
            appStoreEntity.toBuilder()
                .setAppTipsTime(System.currentTimeMillis())
                .build()
        }
    }
}
