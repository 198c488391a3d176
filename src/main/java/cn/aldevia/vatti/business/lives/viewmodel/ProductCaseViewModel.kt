/*
 * Pages through product cases, optionally filtered by one type. loadMore runs one request at a
 * time, guarded by isLoading. A full page advances currentPage, and a short or empty page sets
 * isEnd and posts isEndTips. refresh bumps generation and resets paging. A load that sees
 * generation change drops its result and calls loadMore again, so the new filter gets loaded.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.model.LiveRefreshData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ProductCaseViewModel : UserActionViewModel() {
    /**
     * A page with fewer items than this marks the end.
     */
    private val pageSize = 20
    private var selectType: String? = null
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)

    @Volatile
    private var isEnd = false

    /**
     * A load keeps its own copy of this value to tell whether a refresh happened while it was
     * running.
     */
    @Volatile
    private var generation = 0

    val newData = MutableLiveData<LiveRefreshData<ProductCaseDTO>>()
    val isEndTips = MutableLiveData<Boolean>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // A call made while another load runs returns at once, and the running load's
            // generation check picks up any refresh.
            if (isLoading.compareAndSet(false, true).not()) {
                return@launch
            }
            val gen = generation

            if (isEnd) {
                // At the end an empty non-reload batch is still posted, so observers get a reply.
                newData.postValue(LiveRefreshData(isReload = false, array = arrayListOf()))
                isLoading.set(false)
                if (gen != generation) loadMore()
                return@launch
            }

            val listData = LiveApiRepository.listProductCase(
                ProductCaseReqDTO(selectType?.let { listOf(it) }, currentPage, pageSize)
            )
            // The lock is released first so the recursive loadMore can take it.
            if (gen != generation) {
                isLoading.set(false)
                loadMore()
                return@launch
            }
            if (listData.isSuccess) {
                val list = listData.data?.list ?: arrayListOf()

                // isReload is true only for page 1, the first load after a refresh.
                newData.postValue(LiveRefreshData(isReload = currentPage == 1, array = list))

                if (list.isNullOrEmpty() || list.size < pageSize) {
                    isEnd = true
                    isEndTips.postValue(true)
                } else {
                    // For example, 20 items moves to page 2, while 7 items ends the paging.
                    currentPage++
                }
            } else {
                // currentPage stays the same, so the next loadMore retries this page.
                netError.postValue(listData)
            }
            isLoading.set(false)
            if (gen != generation) loadMore()
        }

    }

    fun refresh(selectType: String?) {
        generation++
        this.selectType = selectType
        isEnd = false
        currentPage = 1
        // A refresh issued while a load is running starts once that load ends; that load's result is discarded.
        loadMore()
    }
}
