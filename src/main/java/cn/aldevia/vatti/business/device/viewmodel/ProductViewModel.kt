/*
 * Loads the product catalogue, keyword and id search results, the user's bound products, the
 * search history and a product's manual link, each inside its own IO coroutine, and publishes
 * every result to its LiveData with postValue. A failed request is posted to netError instead. For
 * the catalogue, the categories are fetched first, then the products of each category are fetched
 * at the same time, filled back into the categories, filtered, and compared with the local cache.
 * The search history is kept as JSON in ProductStoreRepository, and every change to it ends by
 * reading it back with listSearchHistory.
 */
package cn.aldevia.vatti.business.device.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.device.api.ProductApiRepository
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.store.ProductStoreRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductViewModel : BaseViewModel() {
    //所有产品
    val allProducts = MutableLiveData<List<ProductCategoryDTO>?>()

    //关键词搜索结果
    val searchProducts = MutableLiveData<List<ProductModelDTO>?>()

    //指定搜索结果
    val searchResult = MutableLiveData<ProductModelDTO?>()

    //用户已绑定产品
    val bindProducts = MutableLiveData<List<ProductModelDTO>?>()

    //搜索历史
    val historyProducts = MutableLiveData<List<ProductModelDTO>?>()

    //产品介绍地址
    val introduceUrl = MutableLiveData<String?>()

    /**
     * 过滤入口
     */
    private fun filterProducts(temp: List<ProductCategoryDTO>, force: Boolean) {
        //如果是工程师账号，过滤掉 source 为 1 的产品
        if (AppHolder.isEngineer) {
            // This changes the passed categories in place. A category whose productModels is null
            // stays null here and is then dropped by the empty check below.
            temp.forEach {
                it.productModels = it.productModels?.filter { product ->
                    product.source != 1
                }?.toMutableList()
            }
        }
        //过滤掉品类下无产品的项
        val clearCategories = temp.filter { !it.productModels.isNullOrEmpty() }
        //与本地缓存相同时不更新，force为true时强制更新
        if (force || JsonUtils.format(clearCategories) !=
            ProductStoreRepository.getProductJson()
        ) {
            // The catalogue is posted only when force is true or its JSON differs from the cached
            // JSON. listProduct passes false, so an unchanged catalogue posts nothing.
            allProducts.postValue(clearCategories)
        }
        //仅非工程师账号写入本地缓存
        if (!AppHolder.isEngineer) {
            // The cache is written after the comparison above, so that comparison always sees the
            // previous cache. Engineer accounts therefore compare against whatever a non-engineer
            // session last stored.
            ProductStoreRepository.cacheProduct(clearCategories)
        }
    }

    /**
     * 分别获取下属产品
     */
    fun listProduct() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ProductApiRepository.listCategory()
            // On failure allProducts is left as it was and only netError changes.
            if (!result.isSuccess) {
                netError.postValue(result)
                return@launch
            }
            val categories = result.data
            if (categories.isNullOrEmpty()) {
                // An empty result is posted straight away and skips filtering and caching, so the
                // cache keeps its old content.
                allProducts.postValue(ArrayList())
                return@launch
            }
            val map: MutableMap<String, List<ProductModelDTO>> = LinkedHashMap()
            val deferred = categories.map {
                async {
                    // Each async inherits Dispatchers.IO, so the per-category requests run in
                    // parallel. A category whose request fails or returns no data is left out of
                    // the map.
                    val devicesResult = ProductApiRepository.listDevice(it.id!!)
                    if (devicesResult.isSuccess && devicesResult.data != null) {
                        //各分类请求并发执行，写入需同步
                        synchronized(map) {
                            map[it.id!!] = devicesResult.data!!
                        }
                    }
                }
            }
            // All children must finish before the map is read. An exception thrown in any child
            // cancels this whole launch.
            deferred.forEach { it.await() }
            //填充对应分类下的产品
            categories.forEach {
                // Categories missing from the map keep whatever productModels listCategory
                // returned.
                if (map.containsKey(it.id!!)) {
                    it.productModels = map[it.id!!]?.toMutableList()
                }
            }
            filterProducts(categories, false)
        }
    }

    /**
     * 返回本地缓存的产品分类
     * 工程师账号过滤掉 source 为 1 的产品，并去掉无产品的分类
     */
    fun listProductSync(): List<ProductCategoryDTO> {
        // Runs on the caller's thread and applies the same filtering as filterProducts, but never
        // posts or writes the cache.
        val category = ProductStoreRepository.getProductCache()
        //如果是工程师账号，过滤掉 source 为 1 的产品
        if (AppHolder.isEngineer) {
            category.forEach { section ->
                section.productModels = section.productModels?.filter {
                    it.source != 1
                }?.toMutableList()
            }
        }
        //过滤无产品的分类
        return category.filter { !it.productModels.isNullOrEmpty() }
    }

    /**
     * 历史记录添加数据
     */
    fun addHistory(product: ProductModelDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyList = ProductStoreRepository.getHistory()
            // The product is put at the front, then deduplicated by id. A LinkedHashMap keeps a
            // key's first position but its last value. For example, with history [B, A] and adding
            // A, the list becomes [A(new), B, A(old)], which stores as [A(old), B]. The history
            // has no size limit.
            historyList.add(0, product)
            //插入首位后按产品id去重
            val filtList = LinkedHashMap<String, ProductModelDTO>()
            historyList.forEach {
                filtList[it.productId!!] = it
            }
            val right = filtList.values.toList()
            ProductStoreRepository.updateHistory(JsonUtils.format(right))
            // This starts a new coroutine that reads the saved history back and posts it.
            listSearchHistory()
        }
    }

    /**
     * 清除历史记录
     */
    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passing null clears the saved history.
            ProductStoreRepository.updateHistory(null)
            listSearchHistory()
        }
    }

    /**
     * 拉取用户已绑定产品
     */
    fun listBindProduct() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ProductApiRepository.lisUserProduct()
            if (result.isSuccess) {
                bindProducts.postValue(result.data ?: ArrayList())
            } else {
                netError.postValue(result)
            }
        }
    }

    /**
     * 读取搜索历史
     */
    fun listSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            historyProducts.postValue(ProductStoreRepository.getHistory())
        }
    }

    /**
     * 根据产品id，获取产品介绍网址
     */
    fun loadIntroduce(product: ProductModelDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ProductApiRepository.productDetail(product.productId!!)
            if (result.isSuccess) {
                // Takes the first detail entry and, within it, the first sub-page named "manual"
                // with non-blank content. If there is none, null is posted.
                val url = result.data?.firstOrNull()?.subPageList?.firstOrNull {
                    it.name == "manual" && !it.content.isNullOrBlank()
                }?.content
                introduceUrl.postValue(url)
            } else {
                netError.postValue(result)
            }
        }
    }

    /**
     * 通过指定id查找产品
     */
    fun searchById(productId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ProductApiRepository.listProduct(productId)
            if (result.isSuccess) {
                val keyList = result.data
                if (keyList.isNullOrEmpty()) {
                    searchResult.postValue(null)
                } else {
                    var specific: ProductModelDTO? = null
                    for (product in keyList) {
                        // Only an exact productId match counts. If the list has no such product,
                        // null is posted.
                        if (product.productId == productId) {
                            specific = product
                            break
                        }
                    }
                    searchResult.postValue(specific)
                }
            } else {
                this@ProductViewModel.netError.postValue(result)
            }
        }
    }

    /**
     * 搜索关键词获取结果
     */
    fun searchProduct(keyword: String, introduce: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ProductApiRepository.keywordSearch(keyword, introduce)
            if (result.isSuccess) {
                // Null data is posted as an empty list, so observers can tell an empty result from
                // a failure, which goes to netError.
                searchProducts.postValue(result.data ?: ArrayList())
            } else {
                netError.postValue(result)
            }
        }
    }
}
