/*
 * Pages through clean-product entries for an optional type filter and posts each batch to newData,
 * with isEndTips marking the last page and netError carrying failed responses. loadMore fetches on
 * the IO dispatcher and lets one fetch through at a time by way of isLoading. refresh resets the
 * filter and page state, bumps generation so a fetch already waiting on its request throws its
 * result away, and then asks for page one.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCleanDTO
import cn.aldevia.vatti.business.lives.model.LiveRefreshData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductCleanViewModel : UserActionViewModel() {
    private var selectType: String? = null
    private val pageSize = 20
    @Volatile
    private var isEnd = false
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)
    private val generation = AtomicInteger(0)

    val isEndTips = MutableLiveData<Boolean>()
    val newData = MutableLiveData<LiveRefreshData<ProductCleanDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoading.compareAndSet(false, true)) {
                return@launch
            }
            val gen = generation.get()
            if (isEnd) {
                // Past the last page, each call still posts an empty batch that does not replace
                // the list, so observers get a reply rather than nothing.
                newData.postValue(LiveRefreshData(false, arrayListOf()))
                isLoading.set(false)
                return@launch
            }
            val resp = LiveApiRepository.listClean(ProductCaseReqDTO(selectType?.let { listOf(it) }, currentPage, pageSize))
            if (gen != generation.get()) {
                // A refresh started since this request; its result is discarded and the newer
                // request owns isLoading.
                return@launch
            }
            if (resp.isSuccess()) {
                val items = resp.data?.list ?: arrayListOf()
                // The flag is true only for page one, which tells observers to replace their list
                // instead of appending to it.
                newData.postValue(LiveRefreshData(currentPage == 1, items))
                // With pageSize 20, a batch of 20 moves currentPage from 1 to 2, while a batch of
                // 7, or an empty one, sets isEnd and fires isEndTips.
                if (items.isNotEmpty() && items.size >= pageSize) {
                    currentPage++
                } else {
                    isEnd = true
                    isEndTips.postValue(true)
                }
            } else {
                netError.postValue(resp)
            }
            isLoading.set(false)
        }
    }

    fun refresh(selectType: String?) {
        this.selectType = selectType
        isEnd = false
        currentPage = 1
        generation.incrementAndGet()
        isLoading.set(false)
        loadMore()
    }
}
