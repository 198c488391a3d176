/*
 * Pages through recommended-product entries for an optional type filter, posting batches to
 * newData, the end-of-list signal to isEndTips and failed responses to netError. loadMore fetches
 * on the IO dispatcher and stores its own coroutine Job in loadJob. refresh cancels that job,
 * resets the filter and page state, and fetches page one.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.api.model.ProductRecommendDTO
import cn.aldevia.vatti.business.lives.model.LiveRefreshData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProductRecommendViewModel : UserActionViewModel() {
    private var selectType: String? = null
    private val pageSize = 20
    @Volatile
    private var isEnd = false
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)
    @Volatile
    private var loadJob: Job? = null

    val isEndTips = MutableLiveData<Boolean>()
    val newData = MutableLiveData<LiveRefreshData<ProductRecommendDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // Concurrent calls are dropped while isLoading is held; refresh cancels the running
            // load and releases the flag before fetching again.
            if (!isLoading.compareAndSet(false, true)) {
                return@launch
            }
            // This is set only after the flag is won, so loadJob names the coroutine that holds
            // isLoading, and calls that were dropped never overwrite it.
            loadJob = coroutineContext[Job]
            if (isEnd) {
                newData.postValue(LiveRefreshData(false, arrayListOf()))
                isLoading.set(false)
                return@launch
            }
            val resp = LiveApiRepository.listRecommend(ProductCaseReqDTO(selectType?.let { listOf(it) }, currentPage, pageSize))
            // Checked after the request, so a load cancelled by refresh returns without posting
            // data or touching currentPage or isEnd.
            if (!isActive) {
                return@launch
            }
            if (resp.isSuccess()) {
                val items = resp.data?.list ?: arrayListOf()
                newData.postValue(LiveRefreshData(currentPage == 1, items))
                // A full page of 20 advances currentPage. A shorter or empty batch sets isEnd, and
                // after that loadMore posts only empty, non-replacing batches until refresh.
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
        // Cancelling first means an old coroutine still waiting on its request fails its isActive
        // check instead of posting a page for the previous selectType.
        loadJob?.cancel()
        this.selectType = selectType
        isEnd = false
        currentPage = 1
        isLoading.set(false)
        loadMore()
    }
}
