/*
 * Caches product categories and a product-model history as JSON strings in the product DataStore.
 * The category calls block through runBlocking, while the history calls are suspend functions and
 * must be called from a coroutine. Reads parse JSON arrays and drop null entries, and writes store
 * an empty string when the input or the formatted JSON is null.
 */
package cn.aldevia.vatti.business.device.store

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object ProductStoreRepository {

    private val store = AppHolder.context.productStore


    fun cacheProduct(array: List<ProductCategoryDTO>) {
        runBlocking {
            // Replaces only productJson and leaves historyJson in the stored entity as it was.
            store.updateData {
                it.toBuilder()
                    .setProductJson(JsonUtils.format(array)?:"")
                    .build()
            }
        }

    }

    suspend fun getHistory(): MutableList<ProductModelDTO> {
        val historyJson = store.data.first()?.historyJson
        return  JsonUtils.parseArray<ProductModelDTO>(historyJson, ProductModelDTO::class.java)
            .filterNotNull()
            .toMutableList()
    }

    /**
     * 更新历史产品
     */
    suspend fun updateHistory(json:String?) {
         store.updateData {
            val builder = it.toBuilder()
                 .setHistoryJson(json ?: "")
            builder.build()
        }
    }

    fun getProductCache():MutableList<ProductCategoryDTO>{
        return JsonUtils.parseArray<ProductCategoryDTO>(getProductJson(), ProductCategoryDTO::class.java)
            .filterNotNull().toMutableList()
    }

    fun getProductJson():String?{
        return runBlocking {
            store.data.first()?.productJson
        }
    }
}
