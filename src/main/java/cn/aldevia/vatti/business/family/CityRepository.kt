/*
 * Reads and writes the hot-city list kept in the app's DataStore. hotCities parses the stored JSON
 * into area records and turns them into picker entries. updateHotCities serializes a list back
 * into the same field, so a later hotCities call sees it.
 */
package cn.aldevia.vatti.business.family

import com.zaaach.citypicker.model.HotCity
import androidx.datastore.core.DataStore
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreEntity
import cn.aldevia.vatti.app.getAppStore
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.family.api.model.FamilyAreaDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 城市管理数据仓库
 */
object CityRepository {

    private val store: DataStore<AppStoreEntity> = getAppStore(AppHolder.context)

    // === 磁盘存储读写 ===

    fun hotCities(): List<HotCity> {
        // Blocks the calling thread until the first stored value is available.
        val hotCityJson = runBlocking { store.data.first()?.hotCity }
        // Stored entries keep only name and code, with an empty province; when nothing parses, a
        // fixed list of nine cities is returned instead.
        return JsonUtils.parseArray(hotCityJson, FamilyAreaDTO::class.java).toList().let { disk ->
            if (disk.isNotEmpty()) disk.map { HotCity(it.name, "", it.adcode) }.toMutableList()
            else listOf(
                HotCity("上海", "上海", "310000"),
                HotCity("杭州", "浙江", "330100"),
                HotCity("青岛", "山东", "370200"),
                HotCity("武汉", "湖北", "420100"),
                HotCity("广州", "广东", "440100"),
                HotCity("深圳", "广东", "440300"),
                HotCity("重庆", "重庆", "500000"),
                HotCity("成都", "四川", "510100"),
                HotCity("西安", "陕西", "610100")
            )
        }
    }

    /**
     * 保存热门城市到磁盘
     */
    suspend fun updateHotCities(list: List<FamilyAreaDTO>) {
        store.updateData { it.toBuilder().setHotCity(JsonUtils.format(list)).build() }
    }
}
