/*
 * Pages through trial-product entries for an optional type filter, posting each batch to newData
 * with a replace flag for page one, the end-of-list signal to isEndTips and failed responses to
 * netError. loadMore fetches on the IO dispatcher and drops any call made while isLoading is set.
 * refresh resets the filter, isEnd and currentPage, then calls loadMore.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.model.LiveRefreshData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductTryViewModel : UserActionViewModel() {
    private var selectType: String? = null
    private val pageSize = 20
    @Volatile
    private var isEnd = false
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)

    val isEndTips = MutableLiveData<Boolean>()
    val newData = MutableLiveData<LiveRefreshData<LiveTryNewDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoading.compareAndSet(false, true)) {
                return@launch
            }
            if (isEnd) {
                // Once isEnd is set, each call answers with an empty, non-replacing batch instead
                // of sending another request.
                newData.postValue(LiveRefreshData(false, arrayListOf()))
                isLoading.set(false)
                return@launch
            }
            val resp = LiveApiRepository.listTrial(ProductCaseReqDTO(selectType?.let { listOf(it) }, currentPage, pageSize))
            if (resp.isSuccess()) {
                val items = resp.data?.list ?: arrayListOf()
                newData.postValue(LiveRefreshData(currentPage == 1, items))
                // For example, 20 items on page 1 move currentPage to 2, while 12 items set isEnd
                // and fire isEndTips.
                if (items.isNotEmpty() && items.size >= pageSize) {
                    currentPage++
                } else {
                    isEnd = true
                    isEndTips.postValue(true)
                }
            } else {
                netError.postValue(resp)
            }
            // The flag is released after both success and failure, so a failed page can be tried
            // again with the same currentPage.
            isLoading.set(false)
        }
    }

    fun refresh(selectType: String?) {
        this.selectType = selectType
        isEnd = false
        currentPage = 1
        loadMore()
    }
}
