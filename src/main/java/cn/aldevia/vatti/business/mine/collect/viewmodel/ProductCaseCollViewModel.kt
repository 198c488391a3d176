/*
 * Pages through the user's collected ProductCase items, requesting twenty per call, and publishes
 * each page through newData with a flag saying whether it starts a fresh list. loadMore runs
 * requests on the IO dispatcher and advances currentPage after a full page. A short or empty page
 * marks the end instead. refresh resets paging and bumps loadGen so that a request still in flight
 * discards its result.
 */
package cn.aldevia.vatti.business.mine.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.LiveUserCollReqDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseDTO
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.viewmodel.UserActionViewModel
import cn.aldevia.vatti.business.mine.collect.model.CollRefreshData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductCaseCollViewModel : UserActionViewModel() {

    @Volatile private var isEnd = false
    private val pageSize = 20
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)
    @Volatile private var loadGen = 0

    private var selectType: LiveCategory = LiveCategory.ProductCase

    val isEndTips = MutableLiveData<Boolean>()

    val newData = MutableLiveData<CollRefreshData<ProductCaseDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // A call made while another load holds the flag returns at once.
            if (!isLoading.compareAndSet(false, true)){
                return@launch
            }
            val gen = loadGen
            // Once the end is reached, each call posts an empty non-reload batch instead of
            // requesting again.
            if (isEnd) {
                newData.postValue(CollRefreshData(false, mutableListOf()))
                isLoading.set(false)
                return@launch
            }
            val dto = LiveUserCollReqDTO(selectType, currentPage, pageSize)
            val result = LiveApiRepository.collectionCaseList(dto)
            // If a refresh ran during the request, loadGen has moved and this stale result is
            // dropped. isLoading is left untouched because refresh already cleared it and a newer
            // load may now hold it.
            if (gen != loadGen) return@launch
            if (result.isSuccess) {
                result.data?.list.run {
                    val list = this ?: mutableListOf()

                    newData.postValue(CollRefreshData(currentPage == 1, list))

                    // For example, 20 items on page 1 moves the next request to page 2, while 7
                    // items or none ends paging and posts the end tip.
                    if (list.isNotEmpty() && list.size >= pageSize) {
                        currentPage++
                    } else {
                        isEnd = true
                        isEndTips.postValue(true)
                    }
                }
            } else {
                // The page number stays put, so the next loadMore retries the same page.
                netError.postValue(result)
            }
            isLoading.set(false)
        }
    }
    /**
     * Resets paging, then reloads page 1; a load already in flight is superseded and its result
     * discarded.
     */
    fun refresh() {
        loadGen += 1
        isLoading.set(false)
        isEnd = false
        currentPage = 1
        loadMore()
    }
}
